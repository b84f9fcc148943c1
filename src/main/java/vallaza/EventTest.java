/*
 * Pushes a card that prompts for any key. keyNotify stores three strings: the raw key code, the
 * name of its game action, and the event type, then asks for a repaint. paint draws each string in
 * a box sized to its text.
 */
package vallaza;

import org.kwis.msp.lcdui.Card;
import org.kwis.msp.lcdui.Display;
import org.kwis.msp.lcdui.Font;
import org.kwis.msp.lcdui.Graphics;
import org.kwis.msp.lcdui.Jlet;
import org.kwis.msp.lwc.AnnunciatorComponent;

/**
* jlet의 이벤트 처리에 대한 예제입니다.
*/
public class EventTest extends Jlet{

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
		Font font = null;
		String keyinput = null;
		String actioninput = null;
		String typestr = null;
	
		public MyCard() {
			super(true);
		}

		public void paint(Graphics g){
			
			g.setColor(0xFFFFFF);
			g.fillRect(0,0,getWidth(),getHeight());
			g.setColor(0x0);
			g.drawString("아무키나 입력하세요!",0,10,4);
			
			//이벤트가 발생하면
			if(keyinput != null){
				//입력된 키를 표시
				int width = Font.getDefaultFont().stringWidth(keyinput);
				// Box width is the text width plus 10, giving 5 pixels of margin on each side of
				// text drawn at x 10; rows are 23 pixels apart.
				g.drawRect(5,30,width+10,20);
				g.drawString(keyinput,10,35,4);
				//맵핑된 키값 표시
				width = Font.getDefaultFont().stringWidth(actioninput);
				g.drawRect(5,53,width+10,20);
				g.drawString(actioninput,10,58,4);
				//이벤트의 종류를 표시
				width = Font.getDefaultFont().stringWidth(typestr);
				g.drawRect(5,76,width+10,20);
				g.drawString(typestr,10,81,4);
			}
		}
		public boolean keyNotify(int type, int key){
			//입력된 키값 전달
			keyinput = "값 "+key +"전달 되었습니다.";
			//매핑된 값
			String tmp = null;
			// A game action not listed here leaves tmp null, and the concatenation below then
			// yields the text null followed by the suffix.
			switch(Display.getGameAction(key)) {
			case 1: tmp = "UP"; break;
			case 6: tmp = "DOWN";break;
			case 2: tmp = "LEFT"; break;
			case 5: tmp = "RIGHT"; break;
			case 8: tmp = "FIRE"; break;
			case 90: tmp = "SOFT1"; break;
			case 91: tmp = "SOFT2"; break;
			case 92: tmp = "SOFT3"; break;
			case 96 : tmp = "SIDE_UP"; break;
			case 97 : tmp = "SIDE_DOWN"; break;
			case 98 : tmp = "SIDE_SEL"; break;
			case 99 : tmp = "CLEAR"; break;
			}
			actioninput = tmp +" 눌려 졌습니다";
			
			// Type values 1 to 4 are named; any other type keeps the previous typestr.
			if(type == 1) {
				typestr = "KEY_PRESSED";
			}else if(type == 2){
				typestr = "KEY_RELEASED";
			}else if(type == 3) {
				typestr = "KEY_REPEATED";
			}else if(type == 4) {
				typestr = "KEY_TYPED";
			}
			
			repaint();
			return true;
		}
	}
}
