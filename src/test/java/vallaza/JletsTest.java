/*
 * Runs each Jlet of the vallaza package through the Emulator. run swaps System.out for a buffer,
 * starts the named class on a fresh display, feeds it keys and waits, and returns a copy of the
 * screen once no repaint is queued; the captured output is left in the static field printed. Tests
 * then check single pixels with rgb, which drops the alpha byte so colours compare as 0xRRGGBB, or
 * whole rectangles with ink. Tests that call Emulator.input or Emulator.screen after run keep
 * working on the display that run started.
 */
package vallaza;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.kwis.msp.lcdui.Emulator;
import org.kwis.msp.lcdui.Font;

/**
 * Each Jlet started as the phone starts it, pressed with its keys, checked on its screen.
 */
class JletsTest {
	/**
	 * Each value is 24-bit so that it compares directly with the masked result of rgb.
	 */
	static final int WHITE = 0xFFFFFF, BLUE_ANI_GIF = 0x3366CC, GREEN_ANI_PNG = 0x33AA55, RED_SP25_GIF = 0xCC3333,
			ORANGE_SP25_PNG = 0xEE8800, PURPLE_SBALL = 0x8833CC, PINK_GIRL = 0xEE66AA;
	/**
	 * Overwritten by every run, so a test reads it only right after its own run.
	 */
	static String printed;

	/** Starts the Jlet, gives it the input, returns the screen; what it prints lands in printed. */
	static BufferedImage run(String jlet, String... input) throws Exception {
		// The old stream is kept so that finally can restore it even when start, input or screen
		// throws.
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Encoded as UTF-8 to match the decoding when printed is filled.
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		try {
			// Emulator.start shuts down the previous display and makes a new one, so screens from
			// earlier tests do not carry over.
			Emulator.start("vallaza." + jlet);
			Emulator.input(input);
			return Emulator.screen();
		} finally {
			System.setOut(out);
			// In finally, so printed holds the output even of a run that failed.
			printed = bytes.toString("UTF-8");
		}
	}

	/**
	 * The screen's getRGB also returns an alpha byte; masking it off makes black compare as 0, for
	 * example 0xFF000000 becomes 0.
	 */
	static int rgb(BufferedImage s, int x, int y) {
		return s.getRGB(x, y) & 0xFFFFFF;
	}

	/** Whether anything but white is drawn in the rectangle. */
	static boolean ink(BufferedImage s, int x, int y, int w, int h) {
		// Covers columns x to x+w-1 and rows y to y+h-1 and returns at the first non-white pixel;
		// for example, ink(s, 51, 20, 40, 12) scans x 51..90 and y 20..31. A zero width or height
		// gives false.
		for(int i = x; i < x + w; i++)
			for(int j = y; j < y + h; j++)
				if(rgb(s, i, j) != WHITE) return true;
		return false;
	}

	@Test
	void alphaTestShowsTheShellsButtonThroughItsCard() throws Exception {
		BufferedImage s = run("AlphaTest");
		assertEquals(0, rgb(s, 10, 60));
		assertEquals(0, rgb(s, 109, 84));
		assertEquals(PINK_GIRL, rgb(s, 15, 70));
	}

	@Test
	void arcTestDrawsCircleLineWedgeAndRoundRect() throws Exception {
		BufferedImage s = run("ArcTest");
		assertEquals(0, rgb(s, 10, 25));
		assertEquals(0xFF0000, rgb(s, 25, 40));
		assertEquals(0x09EF80, rgb(s, 99, 32), "inside the wedge from 90 spanning 45");
		assertEquals(WHITE, rgb(s, 131, 39), "outside the wedge");
		assertEquals(0, rgb(s, 10, 95));
		assertEquals(WHITE, rgb(s, 11, 71), "rounded corner");
	}

	@Test
	void clipTestShowsSixteenWindowsOntoTheImage() throws Exception {
		BufferedImage s = run("ClipTest");
		for(int row = 0; row < 4; row++)
			for(int col = 0; col < 4; col++) {
				// For col 1 and row 2, the points 50,90 and 79,119 must be blue, and the next
				// pixel, 80,120, must be black.
				assertEquals(BLUE_ANI_GIF, rgb(s, 10 + col * 40, 10 + row * 40));
				assertEquals(BLUE_ANI_GIF, rgb(s, 39 + col * 40, 39 + row * 40));
				assertEquals(0, rgb(s, 40 + col * 40, 40 + row * 40));
			}
		assertEquals(0, rgb(s, 170, 20), "the image is clipped outside the grid");
	}

	@Test
	void codinateTestDrawsAtAlphaOverTheShell() throws Exception {
		BufferedImage s = run("CodinateTest");
		int line = rgb(s, 50, 30);
		assertTrue(line != 0 && line != WHITE, "the line is blended");
		int sprite = rgb(s, 20, 20);
		assertTrue(sprite != RED_SP25_GIF && sprite != WHITE, "the sprite is blended");
		// Text anchored LEFT on the line at x 50 must lie in 51..90, and 36..49 must stay empty.
		assertTrue(ink(s, 51, 20, 40, 12) && !ink(s, 36, 20, 14, 12), "LEFT starts at the line");
		assertTrue(ink(s, 10, 60, 40, 12) && !ink(s, 51, 60, 40, 12), "RIGHT ends at the line");
		assertEquals(0, rgb(s, 10, 100));
		assertEquals(ORANGE_SP25_PNG, rgb(s, 20, 90));
		// printed reads "sh.getCard();= A, mycard =B"; removing the prefix and splitting leaves
		// the shell's card in cards[0] and the Jlet's own card in cards[1].
		String[] cards = printed.trim().replace("sh.getCard();= ", "").split(", mycard =");
		assertNotEquals("null", cards[0]);
		assertNotEquals(cards[0], cards[1]);
	}

	@Test
	void colorTestShowsSixtyFourColours() throws Exception {
		BufferedImage s = run("ColorTest");
		// The 64 sample points are 10 pixels apart, starting at 24,24; the set keeps only distinct
		// colours, so any repeated colour makes the count fall below 64.
		Set<Integer> colours = new HashSet<Integer>();
		for(int i = 0; i < 8; i++)
			for(int j = 0; j < 8; j++) colours.add(rgb(s, 24 + j * 10, 24 + i * 10));
		assertEquals(64, colours.size());
	}

	@Test
	void copyPasteTestDrawsTheImageOnBlack() throws Exception {
		BufferedImage s = run("CopyPasteTest");
		assertEquals(0, rgb(s, 100, 5));
		// The corners 0,10 and 199,209 pin the image at 200 by 200 pixels, starting at y 10.
		assertEquals(BLUE_ANI_GIF, rgb(s, 0, 10));
		assertEquals(BLUE_ANI_GIF, rgb(s, 199, 209));
		assertEquals(0, rgb(s, 200, 100));
	}

	@Test
	void eventTestShowsKeyActionAndType() throws Exception {
		// With no key pressed, the band at y 30..99 stays white.
		assertFalse(ink(run("EventTest"), 0, 30, 240, 70));
		BufferedImage s = run("EventTest", "SIDE_SEL");
		Font f = Font.getDefaultFont();
		assertEquals(0, rgb(s, 5, 40));
		// The checked x depends on the width of the expected text in the default font, so a
		// message of another length moves the black pixel.
		assertEquals(0, rgb(s, 15 + f.stringWidth("SIDE_SEL 눌려 졌습니다"), 63));
		assertEquals(0, rgb(s, 15 + f.stringWidth("KEY_RELEASED"), 86));
	}

	@Test
	void eventTest2MovesTheBallUntilFireAndEndsOnClear() throws Exception {
		// "400" names no key and is not a single digit, so input sleeps 400 ms.
		BufferedImage s = run("EventTest2", "400");
		assertEquals(PURPLE_SBALL, rgb(s, 120, 160));
		assertNotEquals(GREEN_ANI_PNG, rgb(s, 100, 100), "the background is blended");
		// Waits 200 ms, presses UP, waits 700 ms, presses FIRE, then waits 100 ms; the extra 700
		// ms below gives a second screen to compare with.
		s = run("EventTest2", "200", "UP", "700", "FIRE", "100");
		Emulator.input("700");
		BufferedImage stopped = Emulator.screen();
		int y = 0;
		while(rgb(s, 120, y) != PURPLE_SBALL) y++;
		// For example, y = 130 gives 160 - 130 = 30, which is two steps of 15.
		assertTrue(y < 160 && (160 - y) % 15 == 0, "moved up in steps of 15");
		assertEquals(PURPLE_SBALL, rgb(stopped, 120, y));
		// If the ball had kept moving after FIRE, the pixel above its old top would be purple 700
		// ms later.
		assertNotEquals(PURPLE_SBALL, rgb(stopped, 120, y - 1), "FIRE stopped it");
		Emulator.input("RIGHT", "3000");
		s = Emulator.screen();
		// 239 is the last column of the 240-wide screen.
		assertEquals(PURPLE_SBALL, rgb(s, 239, y));
		assertNotEquals(PURPLE_SBALL, rgb(s, 219, y), "it stops at the edge");
		Emulator.input("CLEAR", "400");
		s = Emulator.screen();
		assertNotEquals(PURPLE_SBALL, rgb(s, 239, y));
		assertTrue(ink(s, 10, 50, 60, 14));
	}

	@Test
	void example1StepsTheBackgroundOnEachKeyEvent() throws Exception {
		assertEquals(WHITE, rgb(run("Example1"), 100, 100));
		// "5" is sent as the key code '5' (53), a press followed by a release.
		assertEquals(0x111111, rgb(run("Example1", "5"), 100, 100));
	}

	@Test
	void fontTestDrawsEachFaceSizeAndStyle() throws Exception {
		BufferedImage s = run("FontTest");
		assertEquals("face=32,style=1 face=32,style=2 face=32,style=4 face=64,style=1 face=64,style=2 face=64,style=4 "
				+ "size=8,style=1 size=8,style=2 size=8,style=4 size=16,style=1 size=16,style=2 size=16,style=4",
				printed.trim().replaceAll("\\s+", " "));
		assertTrue(ink(s, 30, 0, 40, 15));
		for(int x = 0; x < 2; x++)
			for(int y = 0; y < 6; y++) assertTrue(ink(s, x * 60, 25 + y * 15 + (y / 3) * 15, 40, 12));
	}

	@Test
	void imageTestPaintsTenTimes() throws Exception {
		BufferedImage s = run("ImageTest", "2000");
		// With limit -1, trailing empty pieces are kept, so the number of pieces minus one counts
		// every "paint", even one at the very end.
		assertEquals(10, printed.split("paint", -1).length - 1);
		assertEquals(BLUE_ANI_GIF, rgb(s, 100, 100));
	}

	@Test
	void imageTest2DrawsClippedTilesAndTheSprite() throws Exception {
		BufferedImage s = run("ImageTest2");
		assertEquals(0xFF30EF, rgb(s, 5, 15));
		assertEquals(GREEN_ANI_PNG, rgb(s, 5, 30));
		assertEquals(0xFF30EF, rgb(s, 35, 30));
		assertEquals(GREEN_ANI_PNG, rgb(s, 95, 110));
		assertEquals(RED_SP25_GIF, rgb(s, 90, 80));
	}

	@Test
	void movingBallMovesOnEachButtonPress() throws Exception {
		BufferedImage s = run("MovingBall", "FIRE", "FIRE");
		int ball = rgb(s, 30, 24);
		assertTrue(ball != RED_SP25_GIF && ball != WHITE, "drawn at alpha");
		// The white pixels just left of and above 30,24 place the ball's top-left corner exactly
		// there.
		assertEquals(WHITE, rgb(s, 29, 24));
		assertEquals(WHITE, rgb(s, 30, 23));
		assertEquals(0, rgb(s, 10, 100), "over the shell's button");
	}

	@Test
	void myScrollListTestCyclesModesMovesAndToggles() throws Exception {
		BufferedImage s = run("MyScrollListTest");
		assertTrue(ink(s, 5, 0, 60, 14) && ink(s, 0, 20, 200, 14));
		s = run("MyScrollListTest", "SOFT2", "DOWN");
		assertEquals(0xA7CA94, rgb(s, 200, 40));
		assertEquals(PINK_GIRL, rgb(s, 5, 40));
		// Rows are 17 pixels high from y 20, so the fifth row starts at 88.
		assertFalse(ink(s, 0, 20 + 4 * 17, 200, 17), "four names");
		s = run("MyScrollListTest", "SOFT2", "SOFT2", "DOWN", "DOWN", "SOFT1", "UP");
		assertEquals(0xA7CA94, rgb(s, 200, 40));
		assertEquals(0x22AAAA, rgb(s, 5, 58), "the toggled row shows checkbox_on");
		assertEquals(0x999999, rgb(s, 5, 75));
		// 20 + 6 * 17 = 122 is where the seventh row starts.
		assertTrue(ink(s, 30, 20 + 6 * 17, 50, 14), "seven rows");
		s = run("MyScrollListTest", "SOFT2", "SOFT2", "SOFT2");
		// Three SOFT2 presses return to the mode shown at start.
		assertNotEquals(0xA7CA94, rgb(s, 200, 23), "back to mode 0, a table");
	}

	@Test
	void stringTestAnchorsOnTheLine() throws Exception {
		BufferedImage s = run("StringTest");
		assertEquals(0, rgb(s, 50, 15));
		assertTrue(ink(s, 51, 20, 40, 12) && !ink(s, 10, 20, 40, 12));
		assertTrue(ink(s, 10, 40, 40, 12) && ink(s, 51, 40, 40, 12));
		assertTrue(ink(s, 10, 60, 40, 12) && !ink(s, 51, 60, 40, 12));
	}

	@Test
	void stringTest2AnchorsLabelsOnDottedLines() throws Exception {
		BufferedImage s = run("StringTest2");
		// A solid line would give three equal neighbours at x 20..22; a dotted line changes colour
		// within them.
		for(int y = 20; y <= 80; y += 30) assertTrue(rgb(s, 20, y) != rgb(s, 21, y) || rgb(s, 21, y) != rgb(s, 22, y), "dotted");
		// TOP text hangs below the line at y 20; BASELINE and BOTTOM text sit above the lines at
		// 50 and 80.
		assertTrue(ink(s, 30, 21, 60, 12) && !ink(s, 30, 5, 60, 15), "TOP");
		assertTrue(ink(s, 30, 38, 60, 12) && !ink(s, 30, 51, 60, 15), "BASELINE");
		assertTrue(ink(s, 30, 68, 60, 12) && !ink(s, 30, 81, 60, 15), "BOTTOM");
	}

	@Test
	void xorTestDrawsTheSecondPairInXorMode() throws Exception {
		BufferedImage s = run("xorTest");
		assertEquals(RED_SP25_GIF, rgb(s, 40, 20));
		// The expected colour is the image's red XORed with the white under it.
		assertEquals(RED_SP25_GIF ^ WHITE, rgb(s, 40, 80));
	}
}
