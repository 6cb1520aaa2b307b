/*
 * Stand-in for the app's UI toolkit, built on javax.microedition.lcdui.
 */
import javax.microedition.lcdui.StringItem;

/**
 * A block of wrapped text. Its text is shown as it is: whether it may be edited, take the focus
 * or change mode is kept and goes no further.
 */
public class TextBlock extends StringItem {

	private boolean editable, focusable, mode;

	public TextBlock() {
		super(null, null);
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public void setFocusable(boolean focusable) {
		this.focusable = focusable;
	}

	public void setHeight(int height) {
		setPreferredSize(-1, height);
	}

	public void setMode(boolean mode) {
		this.mode = mode;
	}
}
