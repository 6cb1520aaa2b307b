/**
 * Menu item 2: opens the Homescreen chapter.
 */
public final class HomescreenAction implements ScreenCommandListener {

	private LockScreen lockScreen;

	public HomescreenAction(MenuScreen menuScreen, LockScreen lockScreen) {
		this.lockScreen = lockScreen;
	}

	/**
	 * The chapter's screen shows itself.
	 */
	public void commandAction(CommandEvent e) {
		// Each choice builds a new chapter screen, and none is reused.
		new HomescreenScreen(lockScreen);
	}
}
