import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

/**
 * A menu item opens its chapter, and Back gives a new menu.
 */
public class ChapterTest {

	@Test
	public void menuItemOpensItsChapterAndBackGivesNewMenu() {
		Phone.start(Phone.JAD);
		MenuScreen menu = Phone.await(MenuScreen.class);
		// Wechat Features is the sixth chapter, five DOWN presses below the first.
		Phone.choose(5);
		WechatFeaturesScreen chapter = Phone.await(WechatFeaturesScreen.class);
		assertEquals("Wechat Features", chapter.getTitle());
		Phone.press("Back");
		assertNotSame(menu, Phone.await(MenuScreen.class));
	}
}
