/*
 * Stand-in for the app's UI toolkit, built on javax.microedition.lcdui.
 */

/**
 * The look of a screen or a part. lcdui draws its own look, so a style is kept and goes no
 * further.
 */
public final class Style {

	int color;
	int width;
	int arcWidth, arcHeight;
	Style border;

	public void setColor(int color) {
		this.color = color;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	/**
	 * Sets the border, such as a rounded one from StyleFactory.
	 */
	public void setStyle(Style border) {
		this.border = border;
	}
}
