import javax.microedition.io.ConnectionNotFoundException;

/**
 * Help item: asks the phone to open the Facebook page.
 */
public final class FacebookAction implements ScreenCommandListener {

	private HelpAboutScreen helpScreen;

	public FacebookAction(HelpAboutScreen helpScreen) {
		this.helpScreen = helpScreen;
	}

	public void commandAction(CommandEvent e) {
		try {
			helpScreen.lockScreen.platformRequest(helpScreen.facebookUrl);
		} catch (ConnectionNotFoundException ex) {
			// When the phone can't handle the URL, it is only printed and the Help screen stays.
			ex.printStackTrace();
		}
	}
}
