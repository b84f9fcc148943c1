/*
 * Stands in for the phone platform: the phone's start.
 * java -cp target/classes org.kwis.msp.lcdui.Emulator <Jlet class> <screen.png> [KEY | milliseconds]...
 * starts the Jlet, presses each key (UP DOWN LEFT RIGHT FIRE SOFT1 SOFT2 SOFT3 SIDE_UP SIDE_DOWN
 * SIDE_SEL CLEAR 0-9) or waits that many milliseconds, then writes the screen once what is queued is
 * painted.
 */
package org.kwis.msp.lcdui;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import javax.imageio.ImageIO;

public class Emulator {
	public static void main(String[] args) throws Exception {
		start(args[0]);
		input(Arrays.copyOfRange(args, 2, args.length));
		ImageIO.write(screen(), "png", new File(args[1]));
		System.exit(0);
	}

	/** Creates the Jlet by its class name on a fresh display and runs its startApp on the event thread. */
	public static Jlet start(String name) throws Exception {
		Display.current.events.shutdown();
		Display.current = new Display();
		Jlet jlet = (Jlet) Class.forName(name).getDeclaredConstructor().newInstance();
		Display.current.events.submit(() -> jlet.startApp(new String[0])).get();
		return jlet;
	}

	/** Presses each named key, as a type 1 event then a type 2 event, or waits that many milliseconds. */
	public static void input(String... input) throws InterruptedException {
		for(String in : input) {
			int i = Arrays.asList(Display.KEYS).indexOf(in);
			int key = i >= 0 ? -1 - i : in.matches("[0-9]") ? in.charAt(0) : 0;
			if(key == 0) {
				Thread.sleep(Long.parseLong(in));
			} else {
				Display.current.key(1, key);
				Display.current.key(2, key);
			}
		}
	}

	/** A copy of the screen, taken once what is queued is painted. */
	public static BufferedImage screen() throws Exception {
		Display d = Display.current;
		BufferedImage shot;
		do {
			shot = d.events.submit(() -> d.repaintQueued ? null
					: new BufferedImage(d.screen.getColorModel(), d.screen.copyData(null), false, null)).get();
		} while(shot == null);
		return shot;
	}
}
