/*
 * Stand-in for the app's UI toolkit, built on javax.microedition.lcdui.
 */
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Displayable;

/**
 * A dialog in front of the screens: it stays until one of its commands closes it, and a command
 * that is a CommandListener then gets the event. Its margins, style and transitions are kept and
 * go no further: lcdui places an Alert itself.
 */
public class AlertDialog extends Alert implements javax.microedition.lcdui.CommandListener {

	/** The dialog that is open, if any. */
	static AlertDialog open;

	private final Style style = new Style();
	private final Vector commands = new Vector();
	private Displayable behind;
	private Timing enterTransition, hideTransition;
	private int[] margins;
	private boolean includeTitle, modal;

	public AlertDialog() {
		super(null);
		setTimeout(FOREVER);
		super.setCommandListener(this);
	}

	public void setText(String text) {
		setString(text);
	}

	/**
	 * Shows the item's image in the dialog.
	 */
	public void addItem(ImageItem item) {
		setImage(item.getImage());
	}

	public void addCommand(Command command) {
		commands.addElement(command);
		super.addCommand(command);
	}

	public Style getStyle() {
		return style;
	}

	public void setEnterTransition(Timing enterTransition) {
		this.enterTransition = enterTransition;
	}

	public void setHideTransition(Timing hideTransition) {
		this.hideTransition = hideTransition;
	}

	/**
	 * The soft button of the first command, or an empty one of width 0.
	 */
	public Command getLeftButton() {
		return button(0);
	}

	/**
	 * The soft button of the second command, or an empty one of width 0.
	 */
	public Command getRightButton() {
		return button(1);
	}

	private Command button(int index) {
		return index < commands.size() ? (Command) commands.elementAt(index) : new Command("");
	}

	/**
	 * Places the dialog by its margins and opens it in front of the current screen, without
	 * holding the caller.
	 */
	public void setBounds(int top, int bottom, int left, int right, boolean includeTitle,
			boolean modal) {
		margins = new int[] { top, bottom, left, right };
		this.includeTitle = includeTitle;
		this.modal = modal;
		if (open != this) {
			open = this;
			showOver(DeviceInfo.display().getCurrent());
		}
	}

	/**
	 * Shows the dialog with the screen behind it.
	 */
	void showOver(Displayable screen) {
		behind = screen;
		DeviceInfo.get().shown = this;
		DeviceInfo.display().setCurrent(this, screen);
	}

	/**
	 * Closes the dialog and hands the event on to a command that is a CommandListener, which
	 * shows the next screen; other commands go back to the screen behind the dialog.
	 */
	public void commandAction(javax.microedition.lcdui.Command command, Displayable d) {
		open = null;
		if (command instanceof CommandListener) {
			((CommandListener) command).handleCommand(new CommandEvent(command));
		} else {
			DeviceInfo.show(behind);
		}
	}
}
