import javax.microedition.io.ConnectionNotFoundException;

/**
 * Help item: asks the phone to open the Twitter page.
 */
public final class TwitterAction implements ScreenCommandListener {

	private HelpAboutScreen helpScreen;

	public TwitterAction(HelpAboutScreen helpScreen) {
		this.helpScreen = helpScreen;
	}

	public void commandAction(CommandEvent e) {
		try {
			helpScreen.lockScreen.platformRequest(helpScreen.twitterUrl);
		} catch (ConnectionNotFoundException ex) {
			// When the phone can't handle the URL, it is only printed and the Help screen stays.
			ex.printStackTrace();
		}
	}
}
