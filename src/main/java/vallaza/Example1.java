/*
 * Pushes an anonymous card that draws black text on a background colour that changes with each key
 * event, and sets a second, empty card as the docked card. keyNotify only updates the colour field
 * and repaints; paint reads that field.
 */
package vallaza;

import org.kwis.msp.lcdui.Card;
import org.kwis.msp.lcdui.Display;
import org.kwis.msp.lcdui.Graphics;
import org.kwis.msp.lcdui.Jlet;

public class Example1 extends Jlet {

    protected void startApp(String[] args) {
        Display dis = Display.getDefaultDisplay();
        dis.pushCard(new Card(){
         int color = 0xFFFFFF;
         public void paint(Graphics g){
           g.setColor(color);
           g.fillRect(0,0,getWidth(),getHeight());
           g.setColor(0x0);
           g.drawString("Hello World !!! ",10,10,4);
         }
         public boolean keyNotify(int type, int code){
           // White wraps to black; otherwise each key adds 0x111111, so 15 steps lead from
           // 0x000000 through 0x111111 ... 0xEEEEEE back to 0xFFFFFF.
           if (color == 0xffffff) color = 0x0;
           else color += 0x111111;
           
           repaint();
           return true;
         }
        });
        
        dis.setDockedCard(new Card(){
         public void paint(Graphics g){
         }
        }, 32);
        
        
        
    }

    protected void pauseApp() {
        
    }

    protected void resumeApp() {
        
    }

    protected void destroyApp(boolean unconditional) {
        
    }

}
