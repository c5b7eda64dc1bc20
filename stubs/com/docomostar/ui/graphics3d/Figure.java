/*
 * Stand-in for the phone's 3D figure: it keeps what it is given, as nothing renders it.
 */
package com.docomostar.ui.graphics3d;

public class Figure extends Object3D {

	public int blendMode;
	public int transparency;
	public int time;

	public void setPerspectiveCorrectionEnabled(boolean enabled){}

	public void setBlendMode(int blendMode){
		this.blendMode = blendMode;
	}

	public void setTransparency(int transparency){
		this.transparency = transparency;
	}

	public void setTime(int time){
		this.time = time;
	}

}
