/**
 * Menu item 3: opens the Posting chapter.
 */
public final class PostingAction implements ScreenCommandListener {

	private LockScreen lockScreen;

	public PostingAction(MenuScreen menuScreen, LockScreen lockScreen) {
		this.lockScreen = lockScreen;
	}

	/**
	 * The chapter's screen shows itself.
	 */
	public void commandAction(CommandEvent e) {
		// Each choice builds a new chapter screen, and none is reused.
		new PostingHelpScreen(lockScreen);
	}
}
