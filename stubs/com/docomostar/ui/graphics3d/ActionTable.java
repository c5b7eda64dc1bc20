/*
 * Stand-in for the phone's action table: the blank model has no frames.
 */
package com.docomostar.ui.graphics3d;

public class ActionTable extends Object3D {

	public int getMaxFrame(int action){
		return 0;
	}

}
