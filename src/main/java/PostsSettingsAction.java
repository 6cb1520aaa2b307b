/**
 * Menu item 4: opens the Posts settings chapter.
 */
public final class PostsSettingsAction implements ScreenCommandListener {

	private LockScreen lockScreen;

	public PostsSettingsAction(MenuScreen menuScreen, LockScreen lockScreen) {
		this.lockScreen = lockScreen;
	}

	/**
	 * The chapter's screen shows itself.
	 */
	public void commandAction(CommandEvent e) {
		// Each choice builds a new chapter screen, and none is reused.
		new PostsSettingsScreen(lockScreen);
	}
}
