/* Stands in for the phone platform: a framed button with an image and a text. */
package org.kwis.msp.lwc;

import org.kwis.msp.lcdui.Graphics;
import org.kwis.msp.lcdui.Image;

public class ButtonComponent extends Component {
	final String text;
	private final Image image;
	private ActionListener listener = null;
	private Object data = null;

	public ButtonComponent(String text, Image image) {
		this.text = text;
		this.image = image;
	}

	public void setActionListener(ActionListener listener, Object data) {
		this.listener = listener;
		this.data = data;
	}

	void press() {
		if(listener != null) listener.action(this, data);
	}

	void paint(Graphics g) {
		g.setColor(0);
		g.drawRect(x, y, w - 1, h - 1);
		int textX = x + 3;
		if(image != null) {
			g.drawImage(image, textX, y + (h - image.getHeight()) / 2, 4);
			textX += image.getWidth() + 3;
		}
		g.drawString(text, textX, y + (h - g.getFont().getHeight()) / 2, 4);
	}

	ButtonComponent firstButton() {
		return this;
	}
}
