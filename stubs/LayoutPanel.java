/*
 * Stand-in for the app's UI toolkit, built on javax.microedition.lcdui.
 */
import java.util.Vector;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;

/**
 * A group of parts, lcdui Items or other panels, laid on the screen it is put on: by region
 * under a BorderLayout, in order otherwise.
 */
public class LayoutPanel {

	private final Object layout;
	private final Vector regions = new Vector();
	private final Vector parts = new Vector();

	public LayoutPanel() {
		this(null);
	}

	/**
	 * @param layout - a BorderLayout or a GridLayout
	 */
	public LayoutPanel(Object layout) {
		this.layout = layout;
	}

	/**
	 * A part given no region goes in the centre.
	 */
	public void add(Object part) {
		add("Center", part);
	}

	public void addItem(Object part) {
		add(part);
	}

	public void add(String region, Object part) {
		regions.addElement(region);
		parts.addElement(part);
	}

	public void addToLayout(String region, Object part) {
		add(region, part);
	}

	/**
	 * Appends the parts to the form, a panel's parts in its place.
	 */
	void appendTo(Form form) {
		if (layout instanceof BorderLayout) {
			for (int r = 0; r < BorderLayout.REGIONS.length; r++) {
				for (int i = 0; i < parts.size(); i++) {
					if (BorderLayout.REGIONS[r].equals(regions.elementAt(i))) {
						append(form, parts.elementAt(i));
					}
				}
			}
		} else {
			for (int i = 0; i < parts.size(); i++) {
				append(form, parts.elementAt(i));
			}
		}
	}

	private static void append(Form form, Object part) {
		if (part instanceof LayoutPanel) {
			((LayoutPanel) part).appendTo(form);
		} else {
			form.append((Item) part);
		}
	}
}
