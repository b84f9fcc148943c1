/*
 * Builds a card and a shell holding a form with one image button, shows the shell, pushes the
 * card, and prints both the shell's card and the pushed card. The card's paint draws a vertical
 * line at x 50 with three strings anchored to that same x, then an image at 10,10.
 */
package vallaza;

import org.kwis.msp.lcdui.Card;
import org.kwis.msp.lcdui.Display;
import org.kwis.msp.lcdui.Graphics;
import org.kwis.msp.lcdui.Image;
import org.kwis.msp.lcdui.Jlet;
import org.kwis.msp.lwc.AnnunciatorComponent;
import org.kwis.msp.lwc.ButtonComponent;
import org.kwis.msp.lwc.Component;
import org.kwis.msp.lwc.FormComponent;
import org.kwis.msp.lwc.ShellComponent;

/**
* jlet 사용시 좌표에 대한 예제입니다.
*/
public class CodinateTest extends Jlet{
Display dis = null;
ShellComponent sh = null;
/**
 * Kept as a field so the form outlives draw; it holds the only button.
 */
MyContainerComponent frm = null;
	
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
		
		sh = new ShellComponent();
        
        frm = new MyContainerComponent();
       
        sh.addComponent(frm);
        sh.show();
        
		// The shell is shown before the card is pushed; the printout after this line lets the two
		// cards be compared.
		dis.pushCard(card);
		
		System.out.println(" sh.getCard();= "+sh.getCard() +", mycard ="+card);
	}
	
	public class MyCard extends Card {
		int x = 10;
		int y = 10;
		public MyCard() {
			super(true);
		}
		public void moveBall(){
			
		}
		public void paint(Graphics g){
			// Alpha 150 is set once and applies to everything drawn later in this paint.
			g.setAlpha(150);
			g.setColor(0xFFFFFF);
			
			g.setColor(0x0);
			// Reference line from y 10 to y 90 at x 50; every string below is anchored to this x.
			g.drawLine(50,10,50,90);
			g.drawString("50",50,90,1);
			
			// Anchor 4 is used for the string labelled LEFT, 1 for HCENTER and 8 for RIGHT, so
			// each string's position relative to the line shows what its anchor does.
			g.drawString("LEFT", 50, 20, 4);
			
			g.drawString("HCENTER", 50, 40, 1);
			g.drawString("RIGHT", 50, 60, 8);
			
			Image image = null;
			try {
				// Created on each paint; if this fails, image stays null.
				image = Image.createImage("sp25.gif");
			}catch(Exception e){}
			g.drawImage(image, 10, 10, 4);
			
		}
	}
	class MyContainerComponent extends FormComponent {
      public MyButtonComponent btn = null;
      public MyContainerComponent(){
       Image img_enter = null;
        try {
        	img_enter = Image.createImage("sp25.png");
        }catch(Exception e){}
         btn = new MyButtonComponent("공 이동",img_enter);
         addComponent(btn);
      }
      /**
       * Puts the button at x 10, y 80, 100 wide and 30 high, below the sample text.
       */
      public void layout() {
            btn.setBounds(10, 80, 100, 30);
      }      
	}
	class MyButtonComponent extends ButtonComponent {
		public MyButtonComponent(String text, Image image){
			super(text, image);
		}
		public void setBounds(int rx, int ry, int rw, int rh) {
		      this.x = rx; 
		      this.y = ry;
		      this.w = rw;
		      this.h = rh;
		}
		/**
		 * Empty, so pressing the button does nothing.
		 */
		public void action(Component com, Object obj){
			
		}
	}
	
}
