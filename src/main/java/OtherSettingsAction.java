/**
 * Menu item 5: opens the Other Settings chapter.
 */
public final class OtherSettingsAction implements ScreenCommandListener {

	private LockScreen lockScreen;

	public OtherSettingsAction(MenuScreen menuScreen, LockScreen lockScreen) {
		this.lockScreen = lockScreen;
	}

	/**
	 * The chapter's screen shows itself.
	 */
	public void commandAction(CommandEvent e) {
		// Each choice builds a new chapter screen, and none is reused.
		new OtherSettingsScreen(lockScreen);
	}
}
