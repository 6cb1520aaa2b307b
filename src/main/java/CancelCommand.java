/**
 * The exit dialog's Cancel: the dialog closes and its HomeScreen is shown.
 */
public final class CancelCommand extends Command implements CommandListener {

	private HomeScreen homeScreen;

	public CancelCommand(HomeScreen homeScreen, String label) {
		super(label);
		this.homeScreen = homeScreen;
	}

	public void handleCommand(CommandEvent event) {
		// Shows the HomeScreen given when this was made, whatever the event holds.
		homeScreen.show();
	}
}
