/*
 * Stand-in for the app's UI toolkit, built on javax.microedition.lcdui.
 */

/**
 * Hears the commands of a screen, or of an AlertDialog where the command is the listener.
 */
public interface CommandListener {

	void handleCommand(CommandEvent event);
}
