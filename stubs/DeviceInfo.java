/*
 * Stand-in for the app's UI toolkit, built on javax.microedition.lcdui.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

/**
 * The toolkit's start: the MIDlet whose Display shows every screen.
 */
public final class DeviceInfo {

	private static DeviceInfo instance = new DeviceInfo();
	private MIDlet midlet;
	Displayable shown;

	public static void setMidlet(MIDlet midlet) {
		instance.midlet = midlet;
	}

	public static DeviceInfo get() {
		return instance;
	}

	/**
	 * The Display of the MIDlet given to setMidlet.
	 */
	static Display display() {
		return Display.getDisplay(instance.midlet);
	}

	/**
	 * Makes the screen current, unless the toolkit made it current last: lcdui hides a screen
	 * that is set current twice in a row.
	 */
	static void show(Displayable screen) {
		if (instance.shown != screen) {
			instance.shown = screen;
			display().setCurrent(screen);
		}
	}

	/**
	 * The width of the screen that is shown now.
	 */
	public int getWidth() {
		return display().getCurrent().getWidth();
	}
}
