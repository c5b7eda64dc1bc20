/*
 * Stand-in for the phone's transform: a 4 by 4 matrix, row by row; each call multiplies on the right.
 */
package com.docomostar.ui.util3d;

public class Transform {

	private float[] m = {1,0,0,0, 0,1,0,0, 0,0,1,0, 0,0,0,1};

	public float get(int index){
		return m[index];
	}

	// Sets the view matrix of a camera at position looking at look.
	public void lookAt(Vector3D position,Vector3D look,Vector3D up){
		float[] p = {position.x,position.y,position.z};
		float[] f = unit(look.x-p[0],look.y-p[1],look.z-p[2]);
		float[] s = unit(f[1]*up.z-f[2]*up.y,f[2]*up.x-f[0]*up.z,f[0]*up.y-f[1]*up.x);
		float[] u = {s[1]*f[2]-s[2]*f[1],s[2]*f[0]-s[0]*f[2],s[0]*f[1]-s[1]*f[0]};
		m = new float[16];
		for (int i=0;i<3;i++){
			m[i] = s[i];
			m[4+i] = u[i];
			m[8+i] = -f[i];
			m[3] -= s[i]*p[i];
			m[7] -= u[i]*p[i];
			m[11] += f[i]*p[i];
		}
		m[15] = 1;
	}

	public void scale(float x,float y,float z){
		multiply(new float[]{x,0,0,0, 0,y,0,0, 0,0,z,0, 0,0,0,1});
	}

	public void rotate(float x,float y,float z,float degrees){
		float[] a = unit(x,y,z);
		x = a[0];
		y = a[1];
		z = a[2];
		double r = Math.toRadians(degrees);
		float c = (float)Math.cos(r), s = (float)Math.sin(r), t = 1-c;
		multiply(new float[]{
			t*x*x+c,t*x*y-s*z,t*x*z+s*y,0,
			t*x*y+s*z,t*y*y+c,t*y*z-s*x,0,
			t*x*z-s*y,t*y*z+s*x,t*z*z+c,0,
			0,0,0,1});
	}

	private void multiply(float[] b){
		float[] r = new float[16];
		for (int i=0;i<16;i++)
			for (int k=0;k<4;k++) r[i] += m[i/4*4+k]*b[k*4+i%4];
		m = r;
	}

	private static float[] unit(float x,float y,float z){
		float l = (float)Math.sqrt(x*x+y*y+z*z);
		return new float[]{x/l,y/l,z/l};
	}

}
