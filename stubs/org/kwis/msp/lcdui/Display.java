/* Stands in for the phone platform: the one 240 x 320 screen, its card stack and its event thread. */
package org.kwis.msp.lcdui;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Display {
	/** Key names, raw key code -1 - index, and the game action of each. */
	static final String[] KEYS = {"UP", "LEFT", "RIGHT", "DOWN", "FIRE", "SOFT1", "SOFT2", "SOFT3",
			"SIDE_UP", "SIDE_DOWN", "SIDE_SEL", "CLEAR"};
	static final int[] ACTIONS = {1, 2, 5, 6, 8, 90, 91, 92, 96, 97, 98, 99};

	static Display current = new Display();

	final BufferedImage screen = new BufferedImage(240, 320, BufferedImage.TYPE_INT_RGB);
	final ExecutorService events = Executors.newSingleThreadExecutor();
	final List<Card> cards = new ArrayList<Card>();
	Card docked = null;
	volatile boolean repaintQueued = false;

	public static Display getDefaultDisplay() {
		return current;
	}

	public static int getGameAction(int key) {
		return key < 0 && key >= -ACTIONS.length ? ACTIONS[-1 - key] : 0;
	}

	public int getWidth() {
		return screen.getWidth();
	}

	public int getHeight() {
		return screen.getHeight();
	}

	public void pushCard(Card card) {
		cards.add(card);
		repaint();
	}

	public void setDockedCard(Card card, int position) {
		docked = card;
		repaint();
	}

	/** Queues one paint of the whole screen; repaints queued before it runs share it. */
	void repaint() {
		if(repaintQueued || events.isShutdown()) return;
		repaintQueued = true;
		events.execute(() -> {
			repaintQueued = false;
			java.awt.Graphics2D g = screen.createGraphics();
			g.setColor(java.awt.Color.WHITE);
			g.fillRect(0, 0, getWidth(), getHeight());
			g.dispose();
			for(Card card : cards) paint(card);
			if(docked != null) paint(docked);
		});
	}

	private void paint(Card card) {
		java.awt.Graphics2D g = screen.createGraphics();
		g.translate(card.x, card.y);
		card.paint(new Graphics(g));
		g.dispose();
	}

	/** Queues one key event for the top card, handed down the stack while keyNotify returns false. */
	void key(int type, int key) {
		events.execute(() -> {
			for(int i = cards.size() - 1; i >= 0 && !cards.get(i).keyNotify(type, key); i--);
		});
	}
}
