import javax.microedition.io.ConnectionNotFoundException;

/**
 * Help item: asks the phone to open the support website.
 */
public final class SupportAction implements ScreenCommandListener {

	private HelpAboutScreen helpScreen;

	public SupportAction(HelpAboutScreen helpScreen) {
		this.helpScreen = helpScreen;
	}

	public void commandAction(CommandEvent e) {
		try {
			helpScreen.lockScreen.platformRequest(helpScreen.homepageUrl);
		} catch (ConnectionNotFoundException ex) {
			// When the phone can't handle the URL, it is only printed and the Help screen stays.
			ex.printStackTrace();
		}
	}
}
