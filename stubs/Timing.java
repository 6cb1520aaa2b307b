/*
 * Stand-in for the app's UI toolkit, built on javax.microedition.lcdui.
 */

/**
 * A transition or a delay. lcdui shows no transitions: only a screen's delay is acted on.
 */
public final class Timing {

	final int type;
	final boolean forward;
	final int millis;

	Timing(int type, boolean forward, int millis) {
		this.type = type;
		this.forward = forward;
		this.millis = millis;
	}
}
