/*
 * Pushes one card whose paint fills the screen black and draws ani.gif with its top-left corner at
 * 0,10.
 */
package vallaza;

import org.kwis.msp.lcdui.Card;
import org.kwis.msp.lcdui.Display;
import org.kwis.msp.lcdui.Graphics;
import org.kwis.msp.lcdui.Image;
import org.kwis.msp.lcdui.Jlet;
import org.kwis.msp.lwc.AnnunciatorComponent;

/**
* jlet에서 copyPaste를 이용한 게임 구현 예제 입니다.
*/
public class CopyPasteTest extends Jlet{
	protected void destroyApp(boolean arg0) {
		
	}
	protected void startApp(String[] arg0) {
		AnnunciatorComponent m_anc = new AnnunciatorComponent(false);
		m_anc.show();
		
		draw();
	}
	private void draw(){
		Display dis = Display.getDefaultDisplay();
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
				// Created again on every paint; a failed load leaves image null.
				image = Image.createImage("ani.gif");
			}catch(Exception e){}
			
			g.drawImage(image,0,10,4);
		}
		
	}	
}
