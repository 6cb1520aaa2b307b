/*
 * Stand-in for the app's UI toolkit, built on javax.microedition.lcdui.
 */
import javax.microedition.lcdui.Font;

/**
 * A soft-key command. A chosen command reaches its screen's CommandListener or
 * ScreenCommandListener with a CommandEvent whose source is the command.
 */
public class Command extends javax.microedition.lcdui.Command {

	public Command(String label) {
		super(label, SCREEN, 1);
	}

	/**
	 * The width of the command's soft button: its label's width.
	 */
	public int getWidth() {
		return Font.getDefaultFont().stringWidth(getLabel());
	}
}
