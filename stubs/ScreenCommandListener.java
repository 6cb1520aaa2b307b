/*
 * Stand-in for the app's UI toolkit, built on javax.microedition.lcdui.
 */

/**
 * Hears the commands of a screen, or the choice of a MenuItem.
 */
public interface ScreenCommandListener {

	void commandAction(CommandEvent event);
}
