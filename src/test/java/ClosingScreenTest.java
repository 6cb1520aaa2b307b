import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/**
 * Exit on a chapter leads to the closing screen behind its exit dialog; Cancel shows it, Home
 * opens Getting Started.
 */
public class ClosingScreenTest {

	@Test
	public void chapterExitShowsHomeScreenBehindDialogThenCancelAndHome() {
		Phone.start(Phone.JAD);
		Phone.await(MenuScreen.class);
		// Index 2 is the third item, the Posting chapter.
		Phone.choose(2);
		Phone.await(PostingHelpScreen.class);
		Phone.press("Exit");
		AlertDialog dialog = Phone.await(AlertDialog.class);
		assertEquals("Exiting the app.", dialog.getString());

		Phone.press("Cancel");
		HomeScreen home = Phone.await(HomeScreen.class);
		// Cancel must bring back the home screen that owns this same dialog.
		assertSame(home.exitDialog, dialog);
		assertEquals("three banners and the text", 4, home.size());
		// Home on the closing screen leads to the Getting Started chapter.
		Phone.press("Home");
		Phone.await(GettingStartedScreen.class);
	}
}
