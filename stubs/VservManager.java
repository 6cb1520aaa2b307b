/*
 * Plain stand-in for the Vserv ad SDK: it shows no ad of its own. showAtStart stands for the start
 * ad having run, showAtEnd for the end ad.
 */
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

/**
 * Runs the start and end ads around the MIDlet.
 */
public final class VservManager implements Runnable {

	/** Set once the start ad has run: the MIDlet's startApp then goes on to its own start. */
	public static boolean startMainApp;

	private final MIDlet midlet;

	/**
	 * @param config - the ad's zone and look, which a stand-in that shows no ad does not read
	 */
	public VservManager(MIDlet midlet, Hashtable config) {
		this.midlet = midlet;
	}

	/**
	 * The start ad has run: the MIDlet's startApp runs again, on a thread of its own as after an
	 * ad, and starts the app.
	 */
	public void showAtStart() {
		startMainApp = true;
		new Thread(this).start();
	}

	public void run() {
		((LockScreen) midlet).startApp();
	}

	/**
	 * The end ad has run: the MIDlet ends.
	 */
	public void showAtEnd() {
		midlet.notifyDestroyed();
	}
}
