/*
 * Stand-in for the app's UI toolkit, built on javax.microedition.lcdui.
 */

/**
 * A soft-key command for screens that listen with a ScreenCommandListener.
 */
public class ScreenCommand extends Command {

	public ScreenCommand(String label) {
		super(label);
	}
}
