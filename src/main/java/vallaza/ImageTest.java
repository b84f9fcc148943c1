/*
 * Pushes one card that draws ani.gif and starts playing it with the card as observer. Each notify
 * raises a counter and repaints while the counter is under 10, and each repaint calls play again.
 */
package vallaza;

import org.kwis.msp.lcdui.Card;
import org.kwis.msp.lcdui.Display;
import org.kwis.msp.lcdui.Graphics;
import org.kwis.msp.lcdui.Image;
import org.kwis.msp.lcdui.ImageObserver;
import org.kwis.msp.lcdui.Jlet;
import org.kwis.msp.lwc.AnnunciatorComponent;

/**
* jlet 에서 이미지를 다루는 방법에 대한 예제입니다.
*/
public class ImageTest extends Jlet{
	public boolean  m_imgloaded = false;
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
	public class MyCard extends Card implements ImageObserver {
		Image image = null;
	    int cnt = 0;
		public MyCard() {
			super(true);
			try {
				// If creation fails, image stays null.
				image = Image.createImage("ani.gif");
			}catch(Exception e){}
		}
		
		public void paint(Graphics g){
			System.out.println("paint");
			g.setColor(0xFFFFFF);
			g.fillRect(0,0,getWidth(),getHeight());
			g.drawImage(image,0,10,4);
			// Called on every paint, with this card as the ImageObserver that receives notify.
			image.play(this);
		}
		public void notify(Image image, int code){
			cnt++;
			// After the 10th notify, notify asks for no more repaints.
			if(cnt < 10) repaint();
		}
		
	}
}
