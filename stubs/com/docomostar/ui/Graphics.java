/*
 * Stand-in for the phone's Graphics: 2D calls draw on the canvas's screen with java.awt; the 3D
 * calls draw nothing (the renderer is not rebuilt) and keep what they are given.
 */
package com.docomostar.ui;

import com.docomostar.ui.graphics3d.Graphics3D;
import com.docomostar.ui.graphics3d.Light;
import com.docomostar.ui.graphics3d.Object3D;
import com.docomostar.ui.util3d.Transform;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Vector;

public class Graphics implements Graphics3D {

	public static final int BLACK = 0;
	public static final int WHITE = 1;

	public Object3D object;
	public Transform transform;
	public Vector lights = new Vector();
	private Canvas canvas;
	private Graphics2D g;

	Graphics(Canvas canvas){
		this.canvas = canvas;
		g = canvas.screen.createGraphics();
	}

	public static int getColorOfName(int name){
		return name == WHITE ? 0xFFFFFF : 0;
	}

	public void setColor(int color){
		g.setColor(new Color(color));
	}

	public void fillRect(int x,int y,int width,int height){
		g.fillRect(x,y,width,height);
	}

	public void drawString(String s,int x,int y){
		g.drawString(s,x,y);
	}

	public void lock(){}

	public void unlock(boolean forcePaint){
		if (canvas.frame != null) canvas.frame.repaint();
	}

	public void renderObject3D(Object3D object,Transform transform){
		this.object = object;
		this.transform = transform;
	}

	public void flushBuffer(){}

	public void resetLights(){
		lights.removeAllElements();
	}

	public void addLight(Light light,Transform transform){
		lights.addElement(light);
	}

}
