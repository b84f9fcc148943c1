/*
 * Pushes a card that shows a prebuilt off-screen image with an animated image on top. The
 * constructor loads both images, makes a card-sized buffer and has mixImg paint it once; paint
 * then only copies the buffer, and notify keeps the animation repainting.
 */
package vallaza;

import org.kwis.msp.lcdui.Card;
import org.kwis.msp.lcdui.Display;
import org.kwis.msp.lcdui.Graphics;
import org.kwis.msp.lcdui.Image;
import org.kwis.msp.lcdui.ImageObserver;
import org.kwis.msp.lcdui.Jlet;
import org.kwis.msp.lwc.AnnunciatorComponent;

public class ImageTest2 extends Jlet{
	
	protected void destroyApp(boolean unconditional) {}

	protected void startApp(String[] args) {
		AnnunciatorComponent m_anc = new AnnunciatorComponent(false);
		m_anc.show();
		draw();
	}
	
	private void draw() {
		Display dis = Display.getDefaultDisplay();
		MyCard card = new MyCard();
		dis.pushCard(card);
	}
	
	public class MyCard extends Card implements ImageObserver{
		Image image_girl = null;
		Image image_ball = null;
		Image image_mix = null;
		
		public MyCard() {
			super(true);
			try {
				image_girl = Image.createImage("ani.png");
			} catch(Exception e){}
			
			try {
				image_ball = Image.createImage("sp25.gif");
			} catch(Exception e){}
			
			try {
				image_mix = Image.createImage(getWidth(), getHeight());
			} catch(Exception e){}
			
			mixImg();
		}
		
		private void mixImg() {
			Graphics g = image_mix.getGraphics();
			g.setColor(0xFF30EF); //보라색
			g.fillRect(0, 0, getWidth(), getHeight());
			
			//9번 반복 처리한다.
			for(int i = 0; i < 3; i++) {
				for(int j = 0; j < 3; j++) {
					// Each clip is a 40x40 window on a 50-pixel grid that starts at -10, so the
					// image drawn at one spot shows through nine windows with 10-pixel gaps; i=2,
					// j=1 gives the window at x 40, y 90.
					g.setClip(-10+50*j, -10+50*i, 40, 40); //클립 영역만큼만 이미지를 그린다.
					g.drawImage(image_girl, 0, 10, 4);
				}
			}
			//해제처리 한다.
			g.setClip(0, 0, getWidth(), getHeight());
		}
		
		public void paint(Graphics g) {
			g.setColor(0xFFFFFF);
			g.fillRect(0, 0, getWidth(), getHeight());
			g.drawImage(image_mix, 0, 10, 4);
			g.drawImage(image_ball, 80, 70, 4);
			// Passing the card as observer makes notify call repaint, and each paint calls play
			// again.
			image_ball.play(this);
		}

		public void notify(Image img, int status) {
			repaint();
		}
	}
}
