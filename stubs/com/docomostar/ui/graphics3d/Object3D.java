/*
 * Stand-in for the phone's 3D objects: the model format is not rebuilt, so createInstance reads
 * the data and returns a Group of a Figure and an ActionTable.
 */
package com.docomostar.ui.graphics3d;

import java.io.IOException;
import java.io.InputStream;

public class Object3D {

	public static Object3D createInstance(InputStream in) throws IOException {
		while (in.read() >= 0);
		return new Group(new Object3D[]{new Figure(),new ActionTable()});
	}

}
