/*
 * Pushes one card that paints a black screen, then draws the same image sixteen times through a
 * 4x4 grid of clip rectangles. Only the part of the image under each cell shows, so the image
 * appears cut into separated tiles.
 */
package vallaza;

import org.kwis.msp.lcdui.Card;
import org.kwis.msp.lcdui.Display;
import org.kwis.msp.lcdui.Graphics;
import org.kwis.msp.lcdui.Image;
import org.kwis.msp.lcdui.Jlet;
import org.kwis.msp.lwc.AnnunciatorComponent;

/**
* jlet 에서 화면 영역을 선택해서 출력하는 예제입니다.
*/
public class ClipTest extends Jlet{
Display dis = null;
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
		
		public MyCard() {
			super(true);
		}

		public void paint(Graphics g){
			g.setColor(0x0);
			g.fillRect(0,0,getWidth(),getHeight());
			
			Image image = null;
			try {
				// The image is created again on every paint; if that fails, image stays null.
				image = Image.createImage("ani.gif");
			}catch(Exception e){}
			for(int row=0; row <4; row++){
				for(int col=0; col <4; col++){
					// Each cell is 30x30 on a 40-pixel pitch, which leaves 10-pixel gaps; for
					// example, row 1 and column 2 clip to x 90, y 50.
					g.setClip(10+(col*40),10+(row*40),30,30);
					// The image is always drawn at the same spot, 0,10, so the clip alone decides
					// which part of it each cell shows.
					g.drawImage(image,0,10,4);
					
				}
			}
		}
		
	}	
}
