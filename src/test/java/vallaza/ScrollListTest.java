/*
 * Tests ScrollList directly. list builds all-active items whose repaint callback records
 * m_marquedStr, draw paints the list on a fresh 100 x 136 ARGB image, and move calls moveDown or
 * moveUp once per row. The tests read ScrollList's fields m_startXItem, m_SelectorPos and
 * m_marquedStr, and read pixels through Pixels.argb, which keeps the alpha byte, so THUMB and BAR
 * carry it too.
 */
package vallaza;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.Test;
import org.kwis.msp.lcdui.Font;
import org.kwis.msp.lcdui.Image;
import org.kwis.msp.lcdui.Pixels;

/**
 * ScrollList through its public calls, with the test as its ScrollListAdaptor.
 */
class ScrollListTest {
	static final int THUMB = 0xFF540000, BAR = 0xFFFFFFFF;
	/**
	 * Thread-safe because marquee steps add to it from ScrollList's own thread while the test
	 * reads it.
	 */
	final List<String> drawn = new CopyOnWriteArrayList<String>();
	ScrollList list;

	/** A list of 8 rows of 17 pixels on a page 100 pixels wide; each marquee step records the title shown. */
	ScrollList list(String... titles) {
		ListItem[] items = new ListItem[titles.length];
		for(int i = 0; i < titles.length; i++) items[i] = new ListItem(null, null, titles[i], null, true);
		// The lambda reads the field list when it is called, not when it is built, so it sees the
		// list assigned here.
		return list = new ScrollList(() -> drawn.add(list.m_marquedStr), 0, 0, 100, 8 * 17, items);
	}

	ScrollList list(int count) {
		String[] titles = new String[count];
		for(int i = 0; i < count; i++) titles[i] = "item " + i;
		return list(titles);
	}

	static Image draw(ScrollList list) {
		Image page = Image.createImage(100, 8 * 17);
		list.drawList(page.getGraphics());
		return page;
	}

	/**
	 * A negative count moves up by its magnitude; zero moves nothing.
	 */
	static void move(ScrollList list, int rows) {
		for(int i = 0; i < rows; i++) list.moveDown();
		for(int i = 0; i < -rows; i++) list.moveUp();
	}

	@Test
	void selectionModeMovesScrollsAndClamps() {
		ScrollList list = list(20);
		assertEquals(BAR, Pixels.argb(draw(list), 96, 60), "a longer list than a page shows the scrollbar");
		move(list, 7);
		assertEquals(7, list.currentIndex());
		assertEquals(0, list.m_startXItem);
		move(list, 3);
		assertEquals(10, list.currentIndex());
		// With 8 rows per page, index 10 becomes the last visible row once the page starts at 3
		// (rows 3..10).
		assertEquals(3, list.m_startXItem);
		assertEquals(1, list.m_SelectorPos);
		Image page = draw(list);
		// The thumb starts at y 17, one row below the top, matching m_SelectorPos 1; y 16 is still
		// bar.
		assertEquals(THUMB, Pixels.argb(page, 96, 17));
		assertEquals(BAR, Pixels.argb(page, 96, 16));
		move(list, 20);
		assertEquals(19, list.currentIndex());
		// 20 rows minus 8 per page means the page start stops at 12.
		assertEquals(12, list.m_startXItem);
		assertEquals(5, list.m_SelectorPos, "the thumb rests at the bottom");
		move(list, -5);
		assertEquals(14, list.currentIndex());
		// Index 14 is still within rows 12..19, so no scroll is needed.
		assertEquals(12, list.m_startXItem, "the page holds while the selection is on it");
		move(list, -20);
		assertEquals(0, list.currentIndex());
		assertEquals(0, list.m_startXItem);
		assertEquals(0, list.m_SelectorPos);
		assertEquals(THUMB, Pixels.argb(draw(list), 96, 1));
	}

	@Test
	void tableModeMovesTheFirstRowAndClamps() {
		ScrollList list = list(20);
		// In table mode a move shifts the first shown row, and the selection stays at 0.
		list.setSelectionMode(false);
		draw(list);
		move(list, 3);
		assertEquals(0, list.currentIndex());
		assertEquals(3, list.m_startXItem);
		assertEquals(3, list.m_SelectorPos);
		move(list, 20);
		assertEquals(12, list.m_startXItem);
		assertEquals(5, list.m_SelectorPos);
		move(list, -20);
		assertEquals(0, list.m_startXItem);
		assertEquals(0, list.m_SelectorPos);

		list = list(5);
		list.setSelectionMode(false);
		move(list, 2);
		assertEquals(0, list.m_startXItem, "a list shorter than a page does not scroll");
		// The fresh ARGB page is all zero where nothing is drawn, so 0 means no scrollbar pixel
		// was painted there.
		assertEquals(0, Pixels.argb(draw(list), 96, 60), "nor show a scrollbar");
	}

	@Test
	void selectCountAndChangeItems() {
		ScrollList list = list(20);
		list.m_listitems[1].isActive = false;
		list.m_listitems[3].isActive = false;
		assertEquals(2, list.getActiveCnt());
		move(list, 10);
		assertSame(list.m_listitems[10], list.SelectPressed());
		ListItem[] items = {new ListItem(null, null, "a", null, false), new ListItem(null, null, "b", null, true)};
		list.ItemChanged(items);
		assertEquals(0, list.currentIndex());
		assertEquals(0, list.m_startXItem);
		assertSame(items[0], list.SelectPressed());
		assertEquals(1, list.getActiveCnt());
	}

	@Test
	void getItemArrayWrapsAtTheWidthLimit() {
		Font f = Font.getDefaultFont();
		int a = f.stringWidth("a");
		// The limit minus 5 is 4a - 1: three a's fit and four do not, so each line ends on its
		// fourth a; 120 / 4 gives 30 lines.
		ListItem[] items = ScrollList.getItemArray("a".repeat(120), 5 + 4 * a - 1, null);
		assertEquals(30, items.length);
		assertEquals("aaaa", items[29].title);

		String text = "이 모드는 TextBox처럼 사용할 수 있는 모드 입니다. ".repeat(8);
		Image img = Image.createImage(2, 2);
		items = ScrollList.getItemArray(text, 60, img);
		assertTrue(items.length > 20);
		// Only the first line carries the image.
		assertSame(img, items[0].item_img1);
		assertNull(items[1].item_img1);
		StringBuilder all = new StringBuilder();
		for(int i = 0; i < items.length; i++) {
			String line = items[i].title;
			all.append(line);
			// Each line, less its last character, fits in 60 - 5 = 55; every line but the last
			// goes past 55, so a break falls just after the width is exceeded.
			assertTrue(f.stringWidth(line.substring(0, line.length() - 1)) <= 55, line);
			assertTrue(i == items.length - 1 || f.stringWidth(line) > 55, line);
		}
		// Joining the lines gives back the text, spaces included, so nothing is dropped or added.
		assertEquals(text, all.toString());
	}

	@Test
	void marqueeRotatesTheLongTitleUntilAMove() throws Exception {
		String first = "the first title, far wider than the list", second = "the second title, far wider than the list";
		ScrollList list = list(first, second);
		// Selects the second item, so the marquee rotates the second title.
		list.moveDown();
		list.startMarque();
		// Polls every 100 ms, for at most 8 s, until two steps are recorded.
		for(int i = 0; i < 80 && drawn.size() < 2; i++) Thread.sleep(100);
		// Each step moves one more leading character behind two spaces; for example, step 1 gives
		// "he second ...list  t".
		assertEquals(second.substring(1) + "  " + second.charAt(0), drawn.get(0));
		assertEquals(second.substring(2) + "  " + second.substring(0, 2), drawn.get(1));
		list.moveUp();
		// Leaves 1.2 s for the marquee to notice the move.
		Thread.sleep(1200);
		assertEquals(first, list.m_marquedStr, "the move stops the rotation and restores the title");
		list.stopMarque();
		// The marquee thread must end within 2 s of stopMarque.
		list.marquer.join(2000);
		assertFalse(list.marquer.isAlive());
	}
}
