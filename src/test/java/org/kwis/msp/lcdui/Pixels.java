package org.kwis.msp.lcdui;

/** Test helper: reads what is drawn on an image. */
public class Pixels {
	public static int argb(Image img, int x, int y) {
		return img.awt.getRGB(x, y);
	}
}
