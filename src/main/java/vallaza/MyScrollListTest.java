/*
 * Shows a scroll list on a card and changes its contents with a command button. startApp runs load
 * to show the shell and button, then draw, which pushes the card. The card's constructor builds a
 * ScrollList from the mode-0 items. Each button press moves to the next mode, rebuilds the items
 * and hands them to the list. keyNotify turns key presses into list moves and toggles the selected
 * row, and ScrollList calls drawScrollList back to repaint.
 */
package vallaza;

import org.kwis.msp.lcdui.Card;
import org.kwis.msp.lcdui.Display;
import org.kwis.msp.lcdui.Graphics;
import org.kwis.msp.lcdui.Image;
import org.kwis.msp.lcdui.Jlet;
import org.kwis.msp.lwc.ActionListener;
import org.kwis.msp.lwc.AnnunciatorComponent;
import org.kwis.msp.lwc.ButtonComponent;
import org.kwis.msp.lwc.Component;
import org.kwis.msp.lwc.ShellComponent;

public class MyScrollListTest extends Jlet implements ActionListener {
	ShellComponent sh = null;
	ButtonComponent btn = null;
	MyCard card = null;

	/**
	 * Selects the item set, cycling 0, 1, 2.
	 */
	int m_scrollmode = 0;

	protected void destroyApp(boolean unconditional) {
	}

	protected void startApp(String[] args) {
		AnnunciatorComponent m_anc = new AnnunciatorComponent(false);
		m_anc.show();
		load();
		draw();
	}

	private void draw() {
		Display dis = Display.getDefaultDisplay();
		card = new MyCard();
		dis.pushCard(card);
	}

	private void load() {
		sh = new ShellComponent();

		btn = new ButtonComponent("모드변경", null);
		btn.setActionListener(this, null);
		sh.setCommand(btn, false);
		sh.show();
	}

	class MyCard extends Card implements ScrollListAdaptor {
		ScrollList scroll = null;
		ListItem[] m_listsItem = null;

		public MyCard() {
			super(true);
			// Leaves 20 pixels above for the heading and 20 below. ScrollList uses rows 17 pixels
			// high, so a card 220 high gives a list of 180 and 180 / 17 = 10 visible rows.
			scroll = new ScrollList(this, 0, 20, getWidth(), getHeight() - 40, getListItems(m_scrollmode));
			// With the highlight off, up and down scroll the view and leave the selection at the
			// first row.
			scroll.setSelectionMode(false); //테이블 모드 처리
			scroll.setMarqueActive(false); //마키 처리 하지 않는다.
		}
		
		/**
		 * The result is also kept in m_listsItem.
		 */
		public ListItem[] getListItems(int mode) {
            Image img1 = null;
            Image img2 = null;

            switch(mode) {
            //모드 0번
            case 0:
                //textwrap
                m_listsItem = ScrollList.getItemArray("이 모드는 TextBox처럼 사용할 수 있는 모드 입니다. "
                        + "우리나리 위피가 세계의 모바일 표준으로 발전하는 날을 기대해 봅니다.",
                        getWidth() - 10, img1);
                // Mode 0 checks scroll for null because the constructor calls this before scroll
                // is assigned. Modes 1 and 2 call scroll directly, which works only once the card
                // is built, as it is when action switches modes.
                if (scroll != null) scroll.setSelectionMode(false);
                break;
            case 1:
                try {
                    img2 = Image.createImage("girl.png"); //비활성화
                    img1 = Image.createImage("sball.png"); //활성화
                } catch(Exception e) {}

                // The rows start inactive, so each shows img2 until it is selected and toggled.
                m_listsItem = new ListItem[4];
                m_listsItem[0] = new ListItem(img1, img2, " 홍길동", null, false);
                m_listsItem[1] = new ListItem(img1, img2, " 김철호", null, false);
                m_listsItem[2] = new ListItem(img1, img2, " 강지훈", null, false);
                m_listsItem[3] = new ListItem(img1, img2, " 최민지", null, false);

                scroll.setSelectionMode(true);
                break;
            case 2:
                try {
                    img2 = Image.createImage("checkbox_off.png"); //비활성화
                    img1 = Image.createImage("checkbox_on.png"); //활성화
                } catch(Exception e) {}

                m_listsItem = new ListItem[7];
                m_listsItem[0] = new ListItem(img1, img2, " 대한민국 위피", null, false);
                m_listsItem[1] = new ListItem(img1, img2, " 자바스테이션", null, false);
                m_listsItem[2] = new ListItem(img1, img2, " 퀄컴 블루", null, false);
                m_listsItem[3] = new ListItem(img1, img2, " XCE SK_VM", null, false);
                m_listsItem[4] = new ListItem(img1, img2, " 신지 GVM", null, false);
                m_listsItem[5] = new ListItem(img1, img2, " MAP", null, false);
                m_listsItem[6] = new ListItem(img1, img2, " K-JAVA", null, false);

                scroll.setSelectionMode(true);
                break;
            }
            return m_listsItem;
        }

        public void paint(Graphics g) {
            g.setColor(0xffffff);
            g.setColor(0);
            g.drawString("SCROLLLIST", 5, 0, 4);

            scroll.drawList(g);
        }
        
        /**
         * Type 2 is handled as a key press. Any key press, mapped or not, repaints the card, and
         * the method always returns false.
         */
        public boolean keyNotify(int type, int key) {
            if (type == 2) { //키 눌림
                switch(Display.getGameAction(key)) {
                case 1: //위
                    scroll.moveUp();
                    break;
                case 5: //오른쪽
                    scroll.moveRight();
                    break;
                case 2: //왼쪽
                    scroll.moveLeft(); 
                    break;
                case 6: //아래
                    scroll.moveDown();
                    break;
                case 90: //선택
                    // In modes 1 and 2 the toggle swaps the row between its two images. Mode-0
                    // rows carry no images, so no change shows there.
                    ListItem listitem = scroll.SelectPressed();
                    listitem.isActive = !listitem.isActive; //활성 상태를 뒤집는다.
                    break;
                }
                repaint();
            }
            return false;
        }
        
        /**
         * ScrollList calls this back to have the card redrawn.
         */
        public void drawScrollList() {
            repaint();
        }
	}

	public void action(Component cmp, Object data) {
		// 0 goes to 1, 1 to 2, and 2 wraps back to 0.
		m_scrollmode += 1;
		m_scrollmode %= 3;
		
		// ItemChanged puts the selection and the first visible row back to 0, recomputes the row
		// layout and moves the scrollbar thumb to the top.
		card.scroll.ItemChanged(card.getListItems(m_scrollmode)); //모드에 맞는 아이템으로 교체한다.
        card.repaint();
    }
}
