/*
 * Pushes a card that draws a half-transparent background image with a ball over it, and moves the
 * ball with direction keys. Loading the background with this card as observer leads to notify; the
 * first notify with code 1 enters moveball. That loop steps the ball every 300 ms until keyNotify
 * sets exitgame. keyNotify writes only direction and exitgame, and moveball reads them on each
 * pass.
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
* jlet 이벤트 핸들링 예제입니다.
*/
public class EventTest2 extends Jlet{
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
	public class MyCard extends Card implements ImageObserver{
		Image image_back = null;
	    Image image_ball = null;
	    int direction = 0;//정지 = 0,UP = -1,DOWN:1,LEFT:-2,RIGHT:2
	    /**
	     * Field initializers run after super(true), so getWidth and getHeight already give the
	     * card size here.
	     */
	    int posX = getWidth()/2;
	    int posY = getHeight()/2;
	    boolean exitgame = false;
	    boolean isfirst = true;
	
		public MyCard() {
			super(true);
			try {
				// loadImage registers this card as the observer, which is how notify and then
				// moveball get called.
				image_back = Image.loadImage("ani.png", this);
			}catch(Exception e){}
			 try {
				image_ball = Image.createImage("sball.png");
			 }catch(Exception e){}
		}
		private void moveball(){
			// Runs inside the notify call and returns only once exitgame is true.
			while(!exitgame) {
				try {
					Thread.sleep(300);//0.3초 정지
				}catch(Exception e){}
				//이동
				if(direction == 1) posY += 15;
				else if(direction == -1) posY -= 15;
				else if(direction == 2) posX += 15;
				else if(direction == -2) posX -= 15;
				//화면 밖으로 나가지 않도록 제한
				if(posX < 1) posX = 0 ;
				// Keeps the ball fully on screen; for example, a 240-wide card and a 20-wide ball
				// cap posX at 220.
				if(posX > getWidth() - image_ball.getWidth()) posX = getWidth() - image_ball.getWidth();
				if(posY < 1) posY = 0 ;
				if(posY > getHeight() - image_ball.getHeight()) posY = getHeight() - image_ball.getHeight();	
				repaint();
			}
		}
		public void paint(Graphics g){
			
			g.setColor(0xFFFFFF);
			g.fillRect(0,0,getWidth(),getHeight());
			
			// Background at alpha 150, then alpha back to 255 so the ball draws opaque.
			g.setAlpha(150);
			g.drawImage(image_back,0,0,4);
			g.setAlpha(255);
			if(!exitgame)
				g.drawImage(image_ball,posX,posY,4);
			else {
				g.setColor(0);
				g.drawString("게임을 종료합니다",10,50,4);
			}
		}
		public boolean keyNotify(int type, int key){
			//맵핑된값을 이용해 눌린 키값 처리
			switch(Display.getGameAction(key)) {
				// Direction codes: -1 up, 1 down, -2 left, 2 right; action 8 sets 0 and stops the
				// ball.
				case 1: direction = -1;break;
				case 6: direction = 1;break;
				case 2: direction = -2; break;
				case 5: direction = 2; break;
				case 8: direction = 0; break;
				// Setting exitgame ends the moveball loop after its current sleep, and paint then
				// shows the exit message instead of the ball.
				case 99 : exitgame = true; break;
			}
			return true;
		}
		public void notify(Image image, int code){
			if(code == 1) {
				// isfirst makes sure moveball is entered only once, even if notify reports code 1
				// again.
				if(isfirst){
					isfirst = false;
					moveball();
				}
			}
		}
	}
}
