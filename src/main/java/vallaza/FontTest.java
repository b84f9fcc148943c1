/*
 * Pushes one card whose paint draws the same sample string in many fonts. The first line uses
 * getFont(0, 0, 0). Two 2x3 grids follow: one varies face and style, the other varies size and
 * style, and each combination is printed to the console.
 */
package vallaza;

import org.kwis.msp.lcdui.Card;
import org.kwis.msp.lcdui.Display;
import org.kwis.msp.lcdui.Font;
import org.kwis.msp.lcdui.Graphics;
import org.kwis.msp.lcdui.Jlet;
import org.kwis.msp.lwc.AnnunciatorComponent;

/**
* jlet 에서 폰트를 표시하는 방법에 대한 예제입니다.
*/
public class FontTest extends Jlet{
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
		public MyCard() {
			super(true);
		}
		public void paint(Graphics g){
			
			g.setColor(0xFFFFFF);
			g.fillRect(0,0,getWidth(),getHeight());
			g.setColor(0x0);
			font = Font.getFont(0, 0, 0);
			g.setFont(font);
			g.drawString("문자열ABC",30,0,4);
			int face = 32;
			int style = 1;
			// Faces 32 and 64 give the two columns, 60 pixels apart; styles 1, 2 and 4 give the
			// three rows at y 25, 40 and 55.
			for (int x = 1; x <=2; x++) {
				for (int y = 1; y <=3; y++) {
					System.out.println("face="+face+",style="+style);
					font =  Font.getFont(face, style, 0);
					style = style * 2;
					g.setFont(font);
					g.drawString("문자열ABC",0+(x-1)*60,25+(y-1)*15,4);
				}
				face = face * 2;
				// style is reset so each column repeats the same three styles.
				style = 1;
			}
			int size = 8;
			style = 1;

			// Face 0 with sizes 8 and 16 as columns and styles 1, 2 and 4 as rows; (y+3)*15 puts
			// these rows at y 85, 100 and 115, below the first grid.
			for (int x = 1; x <=2; x++) {
				for (int y = 1; y <=3; y++) {
					System.out.println("size="+size+",style="+style);
					font =  Font.getFont(0, style, size);
					style = style * 2;
					g.setFont(font);
					g.drawString("문자열ABC",0+(x-1)*60,25+(y+3)*15,4);
				}
				size = size * 2;
				style = 1;
			}	
			
		}
	}
}
