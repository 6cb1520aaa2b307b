/*
 * Stand-in for the app's UI toolkit, built on javax.microedition.lcdui.
 */

/**
 * Makes Timings.
 */
public final class TimingFactory {

	public static final int NONE = 0;
	public static final int SLIDE = 1;

	public static Timing create(int millis) {
		return create(NONE, true, millis);
	}

	public static Timing create(int type, boolean forward, int millis) {
		return new Timing(type, forward, millis);
	}

	public static Timing slide(int millis) {
		return create(SLIDE, true, millis);
	}
}
