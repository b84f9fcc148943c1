/*
 * Stands in for the phone platform: a shell shows its form and its command on a card of its own.
 * FIRE presses the form's first button; the command's soft key presses the command.
 */
package org.kwis.msp.lwc;

import org.kwis.msp.lcdui.Card;
import org.kwis.msp.lcdui.Display;
import org.kwis.msp.lcdui.Graphics;

public class ShellComponent extends ContainerComponent {
	private ButtonComponent command = null;
	private boolean onSoft1 = false;

	private final Card card = new Card() {
		public void paint(Graphics g) {
			ShellComponent.this.paint(g);
			if(command != null) {
				g.setColor(0x404040);
				g.fillRect(0, getHeight() - 20, getWidth(), 20);
				g.setColor(0xFFFFFF);
				g.drawString(command.text, onSoft1 ? 5 : getWidth() - 5, getHeight() - 3, onSoft1 ? 4 | 32 : 8 | 32);
			}
		}

		public boolean keyNotify(int type, int key) {
			int action = Display.getGameAction(key);
			ButtonComponent pressed = type != 1 ? null : action == 8 ? firstButton()
					: command != null && action == (onSoft1 ? 90 : 91) ? command : null;
			if(pressed != null) pressed.press();
			return pressed != null;
		}
	};

	/** true puts the command on SOFT1, false on SOFT2. */
	public void setCommand(ButtonComponent command, boolean onSoft1) {
		this.command = command;
		this.onSoft1 = onSoft1;
	}

	public void show() {
		Display.getDefaultDisplay().pushCard(card);
	}

	public Card getCard() {
		return card;
	}
}
