/**
 * Menu item 1: opens the Getting Started chapter.
 */
public final class GettingStartedAction implements ScreenCommandListener {

	private LockScreen lockScreen;

	public GettingStartedAction(MenuScreen menuScreen, LockScreen lockScreen) {
		this.lockScreen = lockScreen;
	}

	/**
	 * The chapter's screen shows itself.
	 */
	public void commandAction(CommandEvent e) {
		// Each choice builds a new chapter screen, and none is reused.
		new GettingStartedScreen(lockScreen);
	}
}
