/*
 * Starts the phone and checks the loading screen, its hold before the menu, the menu's six chapter
 * labels in order, its banner image and its two soft keys.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Start: the start ad passes, the loading screen shows, then the menu.
 */
public class StartTest {

	@Test
	public void startShowsLoadingScreenThenMenuWithSixChaptersAndBanner() {
		Phone.start(Phone.JAD);
		BaseScreen loading = Phone.await(BaseScreen.class);
		assertEquals("Loading ...", loading.getTitle());
		assertTrue(VservManager.startMainApp);
		long shown = System.currentTimeMillis();
		MenuScreen menu = Phone.await(MenuScreen.class);
		// Under a second, to leave slack: the clock starts only once the loading screen has been
		// seen.
		assertTrue("the loading screen stays a second", System.currentTimeMillis() - shown > 800);

		String[] chapters = { "1.Getting Started", "2.Homescreen",
				"3.Posting messages and replying to existing ones.", "4.Posts settings.",
				"5.Other Settings", "Wechat Features" };
		// The chapters plus one banner.
		assertEquals(chapters.length + 1, menu.size());
		for (int i = 0; i < chapters.length; i++) {
			assertEquals(chapters[i], ((MenuItem) menu.get(i)).getString(0));
		}
		assertNotNull("the banner shows an ad", ((AdView) menu.get(6)).getImage(0));
		assertEquals(2, Phone.commands().size());
	}
}
