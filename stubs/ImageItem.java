/*
 * Stand-in for the app's UI toolkit, built on javax.microedition.lcdui.
 */

/**
 * An image part with a label.
 */
public class ImageItem extends javax.microedition.lcdui.ImageItem {

	/** The toolkit's layout value for a centred part. */
	public static final int CENTER = 4;

	private final Style style = new Style();
	private int width = -1, height = -1;

	public ImageItem() {
		this(null);
	}

	public ImageItem(String label) {
		super(label, null, LAYOUT_DEFAULT, null);
	}

	public void setImage(ImageLoader image) {
		setImage(image.getImage());
	}

	public void setWidth(int width) {
		this.width = width;
		setPreferredSize(width, height);
	}

	public void setHeight(int height) {
		this.height = height;
		setPreferredSize(width, height);
	}

	/**
	 * Takes the toolkit's layout values: CENTER centres the part, any other value leaves it where
	 * lcdui puts it.
	 */
	public void setLayout(int layout) {
		super.setLayout(layout == CENTER ? LAYOUT_CENTER : LAYOUT_DEFAULT);
	}

	public Style getStyle() {
		return style;
	}
}
