/*
 * Stand-in for the app's UI toolkit, built on javax.microedition.lcdui.
 */

/**
 * What was chosen: a command, or a MenuItem.
 */
public final class CommandEvent {

	private final Object source;

	public CommandEvent(Object source) {
		this.source = source;
	}

	/**
	 * The command chosen, or null where a MenuItem was chosen.
	 */
	public Command getCommand() {
		return source instanceof Command ? (Command) source : null;
	}

	/**
	 * The command or the MenuItem chosen.
	 */
	public Object getSource() {
		return source;
	}
}
