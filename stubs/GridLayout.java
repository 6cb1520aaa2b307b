/*
 * Stand-in for the app's UI toolkit, built on javax.microedition.lcdui.
 */

/**
 * Lays the parts of a panel in order, columns to a row. lcdui's Form puts them one to a row on
 * this phone, so the columns are kept and go no further.
 */
public final class GridLayout {

	final int columns;

	public GridLayout(int columns) {
		this.columns = columns;
	}
}
