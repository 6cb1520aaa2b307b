import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Help opens the Help screen, whose Facebook item asks the phone to open facebookUrl.
 */
public class HelpTest {

	@Test
	public void helpFacebookItemAsksPhoneToOpenFacebookUrl() {
		Phone.start(Phone.JAD);
		Phone.await(MenuScreen.class);
		Phone.press("Help");
		HelpAboutScreen help = Phone.await(HelpAboutScreen.class);
		// Facebook is the Help screen's first item, chosen with FIRE alone.
		Phone.choose(0);
		assertEquals(help.facebookUrl, Phone.awaitUrl());
	}
}
