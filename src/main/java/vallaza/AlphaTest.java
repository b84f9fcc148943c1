/*
 * Shows the annunciator, then load builds a shell that holds a form with one image button, then
 * draw pushes a full-screen card whose paint draws nothing. The order in startApp matters for the
 * card: MyCard reads the outer dis field in its constructor, and draw assigns dis just before
 * building it.
 */
package vallaza;

import org.kwis.msp.lcdui.Card;
import org.kwis.msp.lcdui.Display;
import org.kwis.msp.lcdui.Graphics;
import org.kwis.msp.lcdui.Image;
import org.kwis.msp.lcdui.Jlet;
import org.kwis.msp.lwc.AnnunciatorComponent;
import org.kwis.msp.lwc.ButtonComponent;
import org.kwis.msp.lwc.FormComponent;
import org.kwis.msp.lwc.ShellComponent;

/**
* jlet 에서 알파값 사용법에 대한 예제입니다.
*/
public class AlphaTest extends Jlet{
Display dis = null;
ShellComponent sh = null;

	protected void destroyApp(boolean arg0) {
		
	}

	protected void startApp(String[] arg0) {
		AnnunciatorComponent m_anc = new AnnunciatorComponent(false);
		m_anc.show();
		
		load();
		
		draw();
	}
	private void draw(){
		// dis must be set before new MyCard, because the MyCard constructor passes dis and its
		// width and height to super.
		dis = Display.getDefaultDisplay();
		MyCard card = new MyCard();
		
		dis.pushCard(card);
	}
	private void load(){
		sh = new ShellComponent();
      
        Image img_enter = null;
        try {
        	// If girl.png cannot be created, the exception is swallowed and img_enter stays null.
        	img_enter = Image.createImage("girl.png");
        }catch(Exception e){}
        new MyButtonComponent("공 이동",img_enter);
        MyContainerComponent frm = new MyContainerComponent();
        sh.addComponent(frm);
        sh.show();
	}
	public class MyCard extends Card {
		
		
		public MyCard() {
			// Sizes the card to the whole display: origin 0,0 and the display's full width and
			// height.
			super(dis, 0, 0, dis.getWidth(), dis.getHeight(), true);
		}

		public void paint(Graphics g){
			
		}
		
	}
	/**
	 * Form holding a single button, which layout places at x 10, y 55, 100 wide and 30 high.
	 */
	class MyContainerComponent extends FormComponent {
      public MyButtonComponent btn = null;
      public MyContainerComponent(){
       Image img_enter = null;
        try {
        	img_enter = Image.createImage("girl.png");
        }catch(Exception e){}
         btn = new MyButtonComponent("공 이동",img_enter);
         addComponent(btn);
      }
      public void layout() {
            btn.setBounds(10, 55, 100, 30);
      }      
	}
	class MyButtonComponent extends ButtonComponent {
		public MyButtonComponent(String text, Image image){
			super(text, image);
		}
		/**
		 * Writes the inherited x, y, w and h fields directly with the given values.
		 */
		public void setBounds(int rx, int ry, int rw, int rh) {
		      this.x = rx; 
		      this.y = ry;
		      this.w = rw;
		      this.h = rh;
		}
	}
}
