/*
 * Moves a ball image one step each time a button is pressed. startApp runs load, which builds a
 * shell holding a form with the button, and then draw, which creates the card and pushes it. The
 * button's action calls moveBall on the owner's card, so the card must exist before the first
 * press. The card stores the ball position and direction, and notify repaints it while the image
 * plays.
 */
package vallaza;

import org.kwis.msp.lcdui.Card;
import org.kwis.msp.lcdui.Display;
import org.kwis.msp.lcdui.Graphics;
import org.kwis.msp.lcdui.Image;
import org.kwis.msp.lcdui.ImageObserver;
import org.kwis.msp.lcdui.Jlet;
import org.kwis.msp.lwc.ActionListener;
import org.kwis.msp.lwc.AnnunciatorComponent;
import org.kwis.msp.lwc.ButtonComponent;
import org.kwis.msp.lwc.Component;
import org.kwis.msp.lwc.FormComponent;
import org.kwis.msp.lwc.ShellComponent;

public class MovingBall extends Jlet {
	Display dis = null;
	ShellComponent sh = null;
	MyContainerComponent frm = null;
	MyCard card = null;

	protected void destroyApp(boolean unconditional) {
	}

	protected void startApp(String[] args) {
		AnnunciatorComponent m_anc = new AnnunciatorComponent(false);
		m_anc.show();
		load();
		draw();
	}

	private void draw() {
		dis = Display.getDefaultDisplay();
		card = new MyCard();

		dis.pushCard(card);
	}

	private void load() {
		sh = new ShellComponent();
		frm = new MyContainerComponent(this);
		sh.addComponent(frm);
		sh.show();
	}

	public class MyCard extends Card implements ImageObserver {
		int x = 10;
		int y = 10;
		boolean direction_X = true;
		boolean direction_Y = true;
		Image image = null;

		public MyCard() {
            // Reads dis, so draw must assign it before it builds the card.
            super(dis, 0, 0, dis.getWidth(), dis.getHeight(), true);
            try {
                image = Image.createImage("sp25.gif");
            } catch (Exception e) {
            }
        }

		/**
		 * Each call moves x by 10 and y by 7, then flips a direction once that coordinate is out
		 * of range.
		 */
		public void moveBall() {
			//X 값 설정
			if (direction_X == true) {
				x += 10;
			} else {
				x -= 10;
			}
			
			// The test runs after the step, so the ball overshoots by one step: starting at 10, x
			// climbs to 80, flips, and falls to -10 before it turns again.
			if (x < 0 || x > 70) {
				direction_X = !direction_X;
			}
			
			//Y 값 설정
			if (direction_Y == true) {
				y += 7;
			} else {
				y -= 7;
			}
			
			// y starts at 10 and reaches 101 after 13 steps, which flips it, and it falls to -4
			// before rising again.
			if (y < 0 || y > 100) {
				direction_Y = !direction_Y;
			}
			
			
			repaint();
		}

		public void paint(Graphics g) {
			// The alpha is set before the image is drawn, so it applies to the ball.
			g.setAlpha(150); //알파 값을 명확하게 넣을 수 있으면 투명으로 처리하게 된다는 것을 알 수 있다.
			g.setColor(0xffffff);
			g.drawImage(image, x, y, 4);
			image.play(this);
		}
		public void notify(Image img, int status) { //이미지 발생 시점에 이벤트 처리
			repaint();
		}
	}

	static class MyContainerComponent extends FormComponent implements
			ActionListener {
		public MyButtonComponent btn;
		private final MovingBall owner;

		public MyContainerComponent(final MovingBall owner) {
			this.owner = owner;

			Image img_enter = null;

			try {
                img_enter = Image.createImage("sball.png");
            } catch (Exception e) {
            }

            // MyButtonComponent is an inner class of MovingBall, so this static form needs the
            // owner instance to create it.
            btn = owner.new MyButtonComponent("공 이동", img_enter);
            btn.setActionListener(this, null);
            addComponent(btn);

        }

        /**
         * Places the button at 10,80 with a size of 100x30.
         */
        public void layout() {
            btn.setBounds(10, 80, 100, 30);
        }

        public void action(Component cmp, Object data) {
            // moveBall already calls repaint, so the card is asked to repaint twice.
            owner.card.moveBall();
            owner.card.repaint();
        }
    }

    class MyButtonComponent extends ButtonComponent {
        public MyButtonComponent(final String text, final Image image) {
            super(text, image);
        }

        /**
         * Writes the position and size straight into the inherited x, y, w and h fields.
         */
        public void setBounds(final int x, final int y, final int width,
                final int height) {
            this.x = x;
            this.y = y;
            this.w = width;
            this.h = height;
        }
    }
}
