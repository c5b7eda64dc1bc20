/*
 * Stand-in for the phone's group of 3D objects.
 */
package com.docomostar.ui.graphics3d;

public class Group extends Object3D {

	private Object3D[] elements;

	Group(Object3D[] elements){
		this.elements = elements;
	}

	public Object3D getElement(int index){
		return elements[index];
	}

}
