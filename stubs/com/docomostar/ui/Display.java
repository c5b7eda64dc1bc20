/*
 * Stand-in for the phone's display: the current canvas, shown in a Swing window unless headless.
 */
package com.docomostar.ui;

import java.awt.GraphicsEnvironment;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class Display {

	private static Canvas current;

	public static void setCurrent(Canvas c){
		current = c;
		if (!GraphicsEnvironment.isHeadless()){
			JFrame f = new JFrame();
			f.add(new JLabel(new ImageIcon(c.screen)));
			f.addKeyListener(c);
			f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			f.pack();
			f.setVisible(true);
			c.frame = f;
		}
		c.paint(c.getGraphics());
	}

	public static Canvas getCurrent(){
		return current;
	}

}
