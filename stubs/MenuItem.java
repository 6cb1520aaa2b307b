/*
 * Stand-in for the app's UI toolkit, built on javax.microedition.lcdui.
 */
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Image;

/**
 * A part that can be chosen: a label, an image or both. On this phone's lcdui only a choice takes
 * the focus, so the item is a one-entry ChoiceGroup. Choosing it calls its listener with the item
 * as the event's source.
 */
public class MenuItem extends ChoiceGroup {

	private final Style style = new Style();
	private final String label;
	private ScreenCommandListener listener;
	private int mode;

	public MenuItem() {
		this("");
	}

	public MenuItem(String label) {
		super(null, EXCLUSIVE);
		this.label = label;
		append(label, null);
	}

	public void setImage(ImageLoader image) {
		setImage(image.getImage());
	}

	public void setImage(Image image) {
		set(0, label, image);
	}

	public void setHeight(int height) {
		setPreferredSize(-1, height);
	}

	/**
	 * 1 shows the item as a link. lcdui has no links among its choices, so the mode is kept.
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setListener(ScreenCommandListener listener) {
		this.listener = listener;
	}

	public Style getStyle() {
		return style;
	}

	/**
	 * The item is chosen.
	 */
	void choose() {
		if (listener != null) {
			listener.commandAction(new CommandEvent(this));
		}
	}
}
