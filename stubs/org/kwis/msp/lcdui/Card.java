/* Stands in for the phone platform: one screen of a Jlet, painted by the display. */
package org.kwis.msp.lcdui;

public abstract class Card {
	final Display display;
	final int x, y, w, h;

	public Card() {
		this(true);
	}

	public Card(boolean full) {
		this(Display.getDefaultDisplay(), 0, 0, Display.getDefaultDisplay().getWidth(),
				Display.getDefaultDisplay().getHeight(), full);
	}

	public Card(Display display, int x, int y, int w, int h, boolean full) {
		this.display = display;
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
	}

	public abstract void paint(Graphics g);

	public boolean keyNotify(int type, int key) {
		return false;
	}

	public void repaint() {
		display.repaint();
	}

	public int getWidth() {
		return w;
	}

	public int getHeight() {
		return h;
	}
}
