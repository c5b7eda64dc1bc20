/*
 * Stand-in for the phone's 3D vector.
 */
package com.docomostar.ui.util3d;

public class Vector3D {

	public float x, y, z;

	public Vector3D(float x,float y,float z){
		this.x = x;
		this.y = y;
		this.z = z;
	}

}
