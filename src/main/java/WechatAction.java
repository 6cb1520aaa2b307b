/**
 * Menu item 6: opens the Wechat Features chapter.
 */
public final class WechatAction implements ScreenCommandListener {

	private LockScreen lockScreen;

	public WechatAction(MenuScreen menuScreen, LockScreen lockScreen) {
		this.lockScreen = lockScreen;
	}

	/**
	 * The chapter's screen shows itself.
	 */
	public void commandAction(CommandEvent e) {
		// Each choice builds a new chapter screen, and none is reused.
		new WechatFeaturesScreen(lockScreen);
	}
}
