/*
 * A Jlet that pushes a card which draws the same image and a red label twice. The first pair is
 * drawn in normal mode. The second pair, lower down, is drawn after XOR mode is switched on, so
 * the two renderings appear side by side.
 */
package vallaza;

import org.kwis.msp.lcdui.Card;
import org.kwis.msp.lcdui.Display;
import org.kwis.msp.lcdui.Graphics;
import org.kwis.msp.lcdui.Image;
import org.kwis.msp.lcdui.Jlet;
import org.kwis.msp.lwc.AnnunciatorComponent;

public class xorTest extends Jlet {
	Display dis = null;
	
	protected void destroyApp(boolean unconditional) {
	}

	protected void startApp(String[] args) {
		AnnunciatorComponent m_anc;

		m_anc = new AnnunciatorComponent(false);
		m_anc.show();
		draw();
	}

	private void draw() {
		dis = Display.getDefaultDisplay();
		MyCard card = new MyCard();
		
		dis.pushCard(card);
	}

	public class MyCard extends Card {
		Graphics m_g = null;
		
		public void paint(Graphics g) {
			g.setColor(0xFFFFFF);
			g.fillRect(0, 0, getWidth(), getHeight());
			g.setColor(0);
			
			Image image = null;
			
			// Any loading failure is swallowed, and image stays null.
			try {
				image = Image.createImage("sp25.gif");
			} catch(Exception e) {
				
			}
			
			g.drawImage(image, 30, 10, 4);
			g.setColor(0xff0000);
			g.drawString("정상 MODE 입니다", 10, 20, 4);
			
			// The mode stays set for the rest of this paint, so the second image and string are
			// XORed with the pixels already there instead of overwriting them.
			g.setXORMode(true); //XOR MODE로 세팅

			g.drawImage(image, 30, 70, 4);
			g.setColor(0xff0000);
			g.drawString("XOR MODE 입니다", 10, 60, 4);
		}
	}
}
