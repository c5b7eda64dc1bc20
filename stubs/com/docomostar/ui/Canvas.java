/*
 * Stand-in for the phone's canvas: a 480 by 480 screen, soft labels and the keypad state, fed by
 * the keys of the window that Display opens.
 */
package com.docomostar.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

public abstract class Canvas extends KeyAdapter {

	public BufferedImage screen = new BufferedImage(480,480,BufferedImage.TYPE_INT_RGB);
	public String[] softLabels = {"",""};
	JFrame frame;
	private Graphics graphics = new Graphics(this);
	private int keypadState;

	public Graphics getGraphics(){
		return graphics;
	}

	public int getKeypadState(){
		return keypadState;
	}

	public void setSoftLabel(int key,String label){
		softLabels[key] = label;
		if (frame != null) frame.setTitle(softLabels[0]+" | "+softLabels[1]);
	}

	public abstract void processEvent(int type,int param);

	public abstract void paint(Graphics g);

	public void keyPressed(KeyEvent e){
		key(e,0);
	}

	public void keyReleased(KeyEvent e){
		key(e,1);
	}

	// The arrows (37 to 40) are keys 16 to 19, F1 and F2 (112, 113) the soft keys 21 and 22.
	private void key(KeyEvent e,int type){
		int c = e.getKeyCode();
		int key = c>=37 && c<=40 ? c-21 : c==112 || c==113 ? c-91 : -1;
		if (key < 0) return;
		keypadState = type==0 ? keypadState|1<<key : keypadState&~(1<<key);
		processEvent(type,key);
	}

}
