/*
 * A Jlet that, on start, shows an annunciator component and pushes a card that paints a white
 * background, a black vertical line at x=50 and three labels drawn at that same x. Each label has
 * a different anchor value, so their placement against the line can be compared.
 */
package vallaza;

import org.kwis.msp.lcdui.Card;
import org.kwis.msp.lcdui.Display;
import org.kwis.msp.lcdui.Graphics;
import org.kwis.msp.lcdui.Jlet;
import org.kwis.msp.lwc.AnnunciatorComponent;

public class StringTest extends Jlet {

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
			// getWidth and getHeight cover the whole card, so the fill erases whatever was drawn
			// before.
			g.fillRect(0, 0, getWidth(), getHeight());
			g.setColor(0);
			
			g.drawLine(50, 10, 50, 90);
			g.drawString("50", 50, 90, 1);
			
			g.drawString("LEFT", 50, 20, 4);
			g.drawString("HCENTER", 50, 40, 1);
			g.drawString("RIGHT", 50, 60, 8);
		}
	}
}
