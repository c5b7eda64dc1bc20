/*
 * Stand-in for the phone's 3D drawing calls.
 */
package com.docomostar.ui.graphics3d;

import com.docomostar.ui.util3d.Transform;

public interface Graphics3D {

	void renderObject3D(Object3D object,Transform transform);

	void flushBuffer();

	void resetLights();

	void addLight(Light light,Transform transform);

}
