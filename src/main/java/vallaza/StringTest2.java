/*
 * The same setup as a plain text test, but the card draws three dotted horizontal lines from x=20
 * to x=100. Each line gets a label at its own y and a different anchor value.
 */
package vallaza;

import org.kwis.msp.lcdui.Card;
import org.kwis.msp.lcdui.Display;
import org.kwis.msp.lcdui.Graphics;
import org.kwis.msp.lcdui.Jlet;
import org.kwis.msp.lwc.AnnunciatorComponent;

public class StringTest2 extends Jlet {

	protected void destroyApp(boolean unconditional) {
	}

	protected void startApp(String[] args) {
		AnnunciatorComponent m_anc;

		m_anc = new AnnunciatorComponent(false);
		m_anc.show();
		draw();
	}

	private void draw() {
		Display dis = Display.getDefaultDisplay();
		MyCard card = new MyCard();
		
		dis.pushCard(card);
	}

	public class MyCard extends Card {
		int x = 10;
		int y = 10;

		public MyCard() {
			super(false);
		}

		public void paint(Graphics g) {
			g.setColor(0xFFFFFF);
			g.fillRect(0, 0, getWidth(), getHeight());
			g.setColor(0);
			
			// dotted stroke
			g.setStrokeStyle(1);
			// The stroke style set just above stays in effect, so all three lines are dotted.
			g.drawLine(20, 20, 100, 20);
			g.drawString("DOTTED TOP", 60, 20, 1);
			
			g.drawLine(20, 50, 100, 50);
			// Each label is placed at x=60, the midpoint of its line, and at the line's own y.
			// Only the anchor argument differs, so it alone decides how the text sits against the
			// line.
			g.drawString("DOTTED BASELINE", 60, 50, 65);
			
			g.drawLine(20, 80, 100, 80);
			g.drawString("DOTTED BOTTOM", 60, 80, 33);
		}
	}
}
