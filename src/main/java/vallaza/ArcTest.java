/*
 * Pushes one card whose paint clears the screen to white, then draws a full circle outline, a
 * filled 45-degree sector and a rounded rectangle. Each shape gets a red guide line and a text
 * label.
 */
package vallaza;

import org.kwis.msp.lcdui.Card;
import org.kwis.msp.lcdui.Display;
import org.kwis.msp.lcdui.Graphics;
import org.kwis.msp.lcdui.Jlet;
import org.kwis.msp.lwc.AnnunciatorComponent;
import org.kwis.msp.lwc.ShellComponent;

/**
* jlet 에서 호를 그리는 방법에 대한 예제입니다.
*/
public class ArcTest extends Jlet{
Display dis = null;
ShellComponent sh = null;

	protected void destroyApp(boolean arg0) {
		
	}

	protected void startApp(String[] arg0) {
		AnnunciatorComponent m_anc = new AnnunciatorComponent(false);
		m_anc.show();
		
		draw();
	}
	private void draw(){
		dis = Display.getDefaultDisplay();
		MyCard card = new MyCard();
		
		dis.pushCard(card);
	}
	public class MyCard extends Card {
		int x = 10;
		int y = 10;
		
		public MyCard() {
			super(true);
		}

		public void paint(Graphics g){
			g.setColor(0xFFFFFF);
			
			g.fillRect(0,0,getWidth(),getHeight());
			g.setColor(0x0);
			// Start angle 0 with a sweep of 360 inside a 30x30 box at 10,10 draws a full circle.
			g.drawArc(10,10,30,30,0,360);
			g.setColor(0xFF0000);
			g.drawLine(10,40,40,40);
			g.setColor(0);
			g.drawString("width 40", 10,40,4);
			
	
			g.setColor(0x9EF80);
			// Filled sector of the ellipse in the 80x80 box at 70,20, starting at 90 degrees and
			// sweeping 45 degrees, matching the two labels drawn below it.
			g.fillArc(70,20,80,80,90,45);
			g.setColor(0x0);
			g.drawString("90도부터",60,0,4);
			g.drawString("45도만큼",60,10,4);
			
			// Rounded rectangle, 50x50, with 20 for both corner arc width and arc height; the red
			// line at x 64 marks the height of the corner area.
			g.drawRoundRect(10, 70, 50, 50, 20, 20);
			g.setColor(0xFF0000);
			g.drawLine(64,70,64,90);
			g.setColor(0);
			g.drawString("arcHeight",90,70,1);
			g.drawString("10",90,80,1);
			
		}
	}
	
}
