/* Stands in for the phone platform: a part of a shell's form, at its bounds. */
package org.kwis.msp.lwc;

import org.kwis.msp.lcdui.Graphics;

public class Component {
	protected int x, y, w, h;

	public void setBounds(int x, int y, int w, int h) {
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
	}

	void paint(Graphics g) {
	}

	/** The first button at or under this component, or null. */
	ButtonComponent firstButton() {
		return null;
	}
}
