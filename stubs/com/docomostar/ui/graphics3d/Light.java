/*
 * Stand-in for the phone's light: it keeps its mode; the rest is for the renderer, not rebuilt.
 */
package com.docomostar.ui.graphics3d;

import com.docomostar.ui.util3d.Vector3D;

public class Light {

	public int mode;

	public static int getMaxLights(){
		return 8;
	}

	public void setMode(int mode){
		this.mode = mode;
	}

	public void setColor(int color){}
	public void setIntensity(float intensity){}
	public void setVector(Vector3D vector){}
	public void setPosition(Vector3D position){}
	public void setAttenuation(float constant,float linear,float quadratic){}
	public void setSpotAngle(float angle){}
	public void setSpotExponent(float exponent){}

}
