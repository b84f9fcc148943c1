/* Stands in for the phone platform: drawing on the screen or an image, through AWT's Graphics2D. */
package org.kwis.msp.lcdui;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

public class Graphics {
	private final Graphics2D g;
	private int color = 0;
	private int alpha = 255;
	private boolean xor = false;
	private Font font = Font.getDefaultFont();

	Graphics(Graphics2D g) {
		this.g = g;
		g.setColor(Color.BLACK);
		g.setFont(font.awt);
	}

	public void setColor(int rgb) {
		color = rgb & 0xFFFFFF;
		g.setColor(new Color(color));
	}

	public void setColor(int r, int g, int b) {
		setColor((r << 16) | (g << 8) | b);
	}

	public int getColor() {
		return color;
	}

	/** Blends all that is drawn after it: 0 clear to 255 opaque. */
	public void setAlpha(int alpha) {
		this.alpha = alpha;
		setXORMode(xor);
	}

	/** On, each drawn pixel is XORed with the pixel under it. */
	public void setXORMode(boolean on) {
		xor = on;
		g.setPaintMode();
		if(on) g.setXORMode(Color.BLACK);
		else g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha / 255f));
	}

	/** 0 solid, 1 dotted. */
	public void setStrokeStyle(int style) {
		g.setStroke(style == 1 ? new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10, new float[] {2, 2}, 0) : new BasicStroke());
	}

	public void setFont(Font font) {
		this.font = font;
		g.setFont(font.awt);
	}

	public Font getFont() {
		return font;
	}

	public void setClip(int x, int y, int w, int h) {
		g.setClip(x, y, w, h);
	}

	public void drawLine(int x1, int y1, int x2, int y2) {
		g.drawLine(x1, y1, x2, y2);
	}

	public void drawRect(int x, int y, int w, int h) {
		g.drawRect(x, y, w, h);
	}

	public void fillRect(int x, int y, int w, int h) {
		g.fillRect(x, y, w, h);
	}

	public void drawRoundRect(int x, int y, int w, int h, int arcW, int arcH) {
		g.drawRoundRect(x, y, w, h, arcW, arcH);
	}

	public void drawArc(int x, int y, int w, int h, int start, int angle) {
		g.drawArc(x, y, w, h, start, angle);
	}

	public void fillArc(int x, int y, int w, int h, int start, int angle) {
		g.fillArc(x, y, w, h, start, angle);
	}

	/** Anchor bits: LEFT 4, HCENTER 1, RIGHT 8; TOP 16 (or none), BOTTOM 32, BASELINE 64. */
	public void drawString(String s, int x, int y, int anchor) {
		int w = font.stringWidth(s), ascent = font.metrics.getAscent();
		int top = (anchor & 64) != 0 ? y - ascent : (anchor & 32) != 0 ? y - font.getHeight() : y;
		g.drawString(s, left(x, w, anchor), top + ascent);
	}

	public void drawImage(Image img, int x, int y, int anchor) {
		int top = (anchor & 32) != 0 ? y - img.getHeight() : y;
		g.drawImage(img.awt, left(x, img.getWidth(), anchor), top, null);
	}

	private static int left(int x, int w, int anchor) {
		return (anchor & 1) != 0 ? x - w / 2 : (anchor & 8) != 0 ? x - w : x;
	}
}
