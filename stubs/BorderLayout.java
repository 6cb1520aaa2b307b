/*
 * Stand-in for the app's UI toolkit, built on javax.microedition.lcdui.
 */

/**
 * Lays the parts of a panel or screen by region, top to bottom.
 */
public final class BorderLayout {

	static final String[] REGIONS = { "North", "Center", "South" };
}
