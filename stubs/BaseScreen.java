/*
 * Stand-in for the app's UI toolkit, built on javax.microedition.lcdui.
 */
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;

/**
 * A screen: a Form whose parts are laid by its layout, with soft-key commands that reach its
 * CommandListener or ScreenCommandListener, and MenuItems that are chosen with FIRE.
 * Transitions, styles and the full-screen and back settings are kept and go no further.
 */
public class BaseScreen extends Form {

	/** Until when the screen with a delay that was shown last stays. */
	private static long heldUntil;

	private final Style style = new Style();
	private LayoutPanel body = new LayoutPanel();
	private String title;
	private boolean titleHidden, backHidden, fullScreen;
	private Timing transition, hideTransition, timing, delay;
	private CommandListener listener;
	private ScreenCommandListener screenListener;

	public BaseScreen() {
		this(null);
	}

	public BaseScreen(String title) {
		super(null);
		setTitle(title);
		super.setCommandListener(new javax.microedition.lcdui.CommandListener() {
			public void commandAction(javax.microedition.lcdui.Command command, Displayable d) {
				CommandEvent event = new CommandEvent(command);
				if (listener != null) {
					listener.handleCommand(event);
				}
				if (screenListener != null) {
					screenListener.commandAction(event);
				}
			}
		});
		super.setItemStateListener(new ItemStateListener() {
			public void itemStateChanged(Item item) {
				if (item instanceof MenuItem) {
					((MenuItem) item).choose();
				}
			}
		});
	}

	/**
	 * Makes this the current screen, once the screen with a delay shown before it has stayed that
	 * long. While an AlertDialog is open, this screen goes behind it.
	 */
	public void show() {
		long wait = heldUntil - System.currentTimeMillis();
		if (wait > 0) {
			try {
				Thread.sleep(wait);
			} catch (InterruptedException e) {
			}
		}
		heldUntil = delay == null ? 0 : System.currentTimeMillis() + delay.millis;
		if (AlertDialog.open != null) {
			AlertDialog.open.showOver(this);
		} else {
			DeviceInfo.show(this);
		}
	}

	public void setTitle(String title) {
		this.title = title;
		super.setTitle(titleHidden ? null : title);
	}

	public void setShowTitle(boolean show) {
		titleHidden = !show;
		setTitle(title);
	}

	public void setTitleVisible(boolean visible) {
		setShowTitle(visible);
	}

	public void setBackVisible(boolean visible) {
		backHidden = !visible;
	}

	public void setFullScreen(boolean fullScreen) {
		this.fullScreen = fullScreen;
	}

	public Style getStyle() {
		return style;
	}

	public Style getScreenStyle() {
		return style;
	}

	public void add(Object part) {
		body.add(part);
		layOut();
	}

	public void addComponent(Object part) {
		add(part);
	}

	public void setLayout(BorderLayout layout) {
		body = new LayoutPanel(layout);
		layOut();
	}

	public void addToLayout(String region, Object part) {
		body.add(region, part);
		layOut();
	}

	private void layOut() {
		deleteAll();
		body.appendTo(this);
	}

	public void setCommandListener(CommandListener listener) {
		this.listener = listener;
	}

	public void setCommandListener(ScreenCommandListener listener) {
		screenListener = listener;
	}

	public void setTransition(Timing transition) {
		this.transition = transition;
	}

	public void setHideTransition(Timing hideTransition) {
		this.hideTransition = hideTransition;
	}

	public void setTiming(Timing timing) {
		this.timing = timing;
	}

	/**
	 * Once shown, the screen stays at least this long before a later show() replaces it.
	 */
	public void setDelay(Timing delay) {
		this.delay = delay;
	}
}
