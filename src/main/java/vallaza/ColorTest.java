/*
 * Pushes one card whose paint fills the screen white, then draws an 8x8 grid of small squares.
 * Each square gets a different red, green and blue mix, with each channel stepping through four
 * levels.
 */
package vallaza;

import org.kwis.msp.lcdui.Card;
import org.kwis.msp.lcdui.Display;
import org.kwis.msp.lcdui.Graphics;
import org.kwis.msp.lcdui.Jlet;
import org.kwis.msp.lwc.AnnunciatorComponent;
import org.kwis.msp.lwc.ShellComponent;

/**
* jlet 에서 색상을 다루는 방법에 대한 예제입니다.
*/
public class ColorTest extends Jlet {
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
			int r = 0;
			int g1 = 0;
			int b = 0;
			g.setColor(0xFFFFFF);
			
			g.fillRect(0,0,getWidth(),getHeight());
			
			// 64 squares, each 8x8 on a 10-pixel pitch starting at 20,20; row i, column j sits at
			// 20+j*10, 20+i*10.
			for (int i = 0; i < 8; i++) {
				for (int j = 0; j < 8; j++) {
					g.setColor(r,g1,b);
					g.fillRect(20+(j*10),20+(i*10),8,8);
					
					// r steps 0, 68, 136, 204; the next step gives 272, which is over 255, so r
					// wraps to 0 and green steps. Blue steps the same way each time green wraps,
					// giving 4x4x4 = 64 distinct colours, one per square.
					r += 0x44;
					
					if (r > 255) {
						r = 0;
						g1 += 0x44;
						if (g1 > 255) {
							g1 = 0;
							b += 0x44;
						}	
					}
					
				}
			}
		}
	}
	
}
