import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.device.DeviceFactory;
import org.microemu.device.ui.CommandUI;

/**
 * Runs the MIDlet on MicroEmulator's headless phone, one run a JVM, and acts on it as a user
 * would: soft keys, arrow keys and FIRE. Hears the URLs the phone is asked to open.
 */
final class Phone {

	static final String JAD = "target/guide.jad";
	/**
	 * A platformRequest is heard as a message starting with this text, followed by the URL.
	 */
	private static final String REQUEST = "MIDlet requests that the device handle the following URL: ";
	/**
	 * Vector's methods are synchronized, so the message listener can add while the test thread
	 * removes.
	 */
	static final List<String> urls = new Vector<String>();
	static MIDlet midlet;

	/** Starts LockScreen with the JAD's properties; returns once its startApp has returned. */
	static void start(String jad) {
		// Added before the MIDlet starts so that no request is missed. It is never removed, hence
		// one run a JVM.
		Message.addListener((level, title, text, error) -> {
			if (text.startsWith(REQUEST)) {
				urls.add(text.substring(REQUEST.length()));
			}
		});
		// The system class loader lets the tests see the same static state as the MIDlet, such as
		// VservManager and AdCanvas.
		Headless.main(new String[] { "--appclassloader", "system", "--propertiesjad", jad, "LockScreen" });
		midlet = MIDletBridge.getCurrentMIDlet();
	}

	static Displayable current() {
		return Display.getDisplay(midlet).getCurrent();
	}

	/** Waits for the current screen to be of the type, and returns it. */
	static <T> T await(Class<T> type) {
		long end = System.currentTimeMillis() + 10000;
		// Fails after ten seconds, naming the screen shown instead.
		while (!type.isInstance(current())) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("no " + type.getName() + " but " + current());
			}
			sleep(20);
		}
		return type.cast(current());
	}

	/** Waits for the phone to be asked to open a URL, and returns it. */
	static String awaitUrl() {
		long end = System.currentTimeMillis() + 10000;
		while (urls.isEmpty() && System.currentTimeMillis() < end) {
			sleep(20);
		}
		// Each URL is taken once, so a later wait sees only newer requests. Gives null after ten
		// seconds.
		return urls.isEmpty() ? null : urls.remove(0);
	}

	static DisplayAccess access() {
		return MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
	}

	/** The labels of the current screen's soft-key commands. */
	static List<String> commands() {
		List<String> labels = new Vector<String>();
		for (Object ui : access().getCurrentUI().getCommandsUI()) {
			labels.add(((CommandUI) ui).getCommand().getLabel());
		}
		return labels;
	}

	/** The current screen's command with this label. */
	static Command command(String label) {
		for (Object ui : access().getCurrentUI().getCommandsUI()) {
			if (((CommandUI) ui).getCommand().getLabel().equals(label)) {
				return ((CommandUI) ui).getCommand();
			}
		}
		throw new AssertionError("no command " + label + " on " + current());
	}

	/** Presses the soft key of the current screen's command with this label. */
	static void press(String label) {
		access().commandAction(command(label), current());
	}

	/** Chooses the focusable part that is index places below the first: DOWN that often, FIRE. */
	static void choose(int index) {
		for (int i = 0; i < index; i++) {
			key(Canvas.DOWN);
		}
		key(Canvas.FIRE);
	}

	static void key(int gameAction) {
		// Game actions become the emulated device's key codes through its input method.
		access().keyPressed(DeviceFactory.getDevice().getInputMethod().getKeyCode(gameAction));
	}

	static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			// An interrupt fails the test rather than being lost.
			throw new AssertionError(e);
		}
	}
}
