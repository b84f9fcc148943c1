/* Stands in for the phone platform: a phone font, drawn and measured through an AWT font. */
package org.kwis.msp.lcdui;

import java.awt.FontMetrics;
import java.awt.font.TextAttribute;
import java.awt.image.BufferedImage;
import java.util.Map;

public class Font {
	private static final java.awt.Graphics2D MEASURE = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics();
	private static final Font DEFAULT = getFont(0, 0, 0);

	final java.awt.Font awt;
	final FontMetrics metrics;

	private Font(java.awt.Font awt) {
		this.awt = awt;
		metrics = MEASURE.getFontMetrics(awt);
	}

	public static Font getDefaultFont() {
		return DEFAULT;
	}

	/** face 0 system, 32 monospace, 64 proportional; style bits 1 bold, 2 italic, 4 underlined; size 0 medium, 8 small, 16 large. */
	public static Font getFont(int face, int style, int size) {
		String name = face == 32 ? java.awt.Font.MONOSPACED : face == 64 ? java.awt.Font.SANS_SERIF : java.awt.Font.DIALOG;
		java.awt.Font awt = new java.awt.Font(name, style & 3, size == 8 ? 8 : size == 16 ? 13 : 10);
		if((style & 4) != 0) awt = awt.deriveFont(Map.of(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON));
		return new Font(awt);
	}

	public int getHeight() {
		return metrics.getHeight();
	}

	public int stringWidth(String s) {
		return metrics.stringWidth(s);
	}

	public int charsWidth(char[] c, int offset, int length) {
		return metrics.charsWidth(c, offset, length);
	}
}
