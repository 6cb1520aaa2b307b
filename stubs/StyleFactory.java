/*
 * Stand-in for the app's UI toolkit, built on javax.microedition.lcdui.
 */

/**
 * Makes border styles.
 */
public final class StyleFactory {

	/**
	 * A rounded border of the given corner arcs and colour.
	 */
	public static Style create(int arcWidth, int arcHeight, int color) {
		Style style = new Style();
		style.arcWidth = arcWidth;
		style.arcHeight = arcHeight;
		style.color = color;
		return style;
	}
}
