import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Command;
import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

/**
 * Exit on the menu ends the MIDlet through the end ad, once.
 */
public class ExitTest {

	@Test
	public void exitOnMenuEndsMidletAndSecondExitDoesNothing() {
		Phone.start(Phone.JAD);
		MenuScreen menu = Phone.await(MenuScreen.class);
		// Kept so that the same command can be sent again after the MIDlet has ended.
		Command exit = Phone.command("Exit");
		DisplayAccess access = Phone.access();
		// Sent straight to the menu rather than through press(), so the second Exit reaches this
		// menu even once it is no longer current.
		access.commandAction(exit, menu);
		MIDlet after = awaitOtherMidlet(Phone.midlet);
		assertNotSame("the MIDlet ended and the launcher took over", Phone.midlet, after);

		// A second Exit on the same menu is stopped by its guard: nothing ends again.
		access.commandAction(exit, menu);
		// Gives a wrongly started second end one second to happen.
		Phone.sleep(1000);
		assertSame(after, MIDletBridge.getCurrentMIDlet());
	}

	private static MIDlet awaitOtherMidlet(MIDlet midlet) {
		long end = System.currentTimeMillis() + 10000;
		// Gives up after ten seconds and returns whatever MIDlet is current, so the assert reports
		// it.
		while (MIDletBridge.getCurrentMIDlet() == midlet && System.currentTimeMillis() < end) {
			Phone.sleep(20);
		}
		return MIDletBridge.getCurrentMIDlet();
	}
}
