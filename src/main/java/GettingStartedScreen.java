import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

/**
 * Text page with sign-up and login instructions, with a single ad docked below the text and Back
 * and Exit commands.
 */
public final class GettingStartedScreen extends BaseScreen implements
CommandListener {

private LockScreen lockScreen;

private Command backCommand;

private TextBlock gettingStartedText;

private AdView bottomAd;

static Hashtable configHashTable;
static MIDlet vservMidlet;
private final Command exitCommand ;
/**
 * This flag is separate from the ones in HomeScreen and WechatFeaturesScreen. Only the first Exit
 * from this class reaches VservManager.
 */
static boolean isEndInstanceRunning;


/**
* Constructor.
*/


public GettingStartedScreen(LockScreen lockScreen) {
this.lockScreen = lockScreen;
this.setShowTitle(true);
this.setFullScreen(false);
this.setTransition(TimingFactory.slide(400));



this.setTitle("1.Getting Started");


this.gettingStartedText = new TextBlock();
this.gettingStartedText.setText("LINE Messenger requires only that you have an active LINE account to enjoy its services.If you’re among the rare few phone owners who aren’t yet on LINE, you can "+
" sign up for an account right from the Messenger app,by simply downloadjng the app first on your mobile phone." + 
" After that follow the instructions and your account will be ready in just a few seconds ,thanks to a link that shoots you to the mobile sign-up page in your device’s browser."+
"After you have created a free account, you can login to Line Messenger."+
" Start the app by selecting on the Line icon on your home screen. Next, select on the green Line user login button to continue." +
" This will bring you to the log in page where you can enter your email-address and password to sign in on the app."+
"You can also sign in with your Facebook account if you want to. You can do this by choosing Login with Facebook from the login screen. ");
this.gettingStartedText.setEditable(false);
this.gettingStartedText.setFocusable(false);

//add vService Ads.
bottomAd = new AdView(lockScreen);
bottomAd.load();

ImageItem image = new ImageItem();

// The BorderLayout puts the text in the center and the ad in the south.
LayoutPanel mainPanel = new LayoutPanel(new BorderLayout());
LayoutPanel midPanel = new LayoutPanel(new GridLayout(1));


midPanel.addItem(gettingStartedText);

//add the layout panel to the middle or center of the panel 
mainPanel.add("Center", midPanel);

//add bottomAd to the page
mainPanel.add("South", bottomAd);

this.backCommand = new Command("Back");
this.exitCommand = new Command("Exit");
this.addComponent(mainPanel);
this.addCommand(backCommand);
this.addCommand(exitCommand);
this.setCommandListener(this);

// The constructor shows the screen, so callers only need to construct it.
this.show();
}
/**
* Handles the command.
* 
* @param event
*            - the event.
*/
public final void handleCommand(CommandEvent event) {
// These are independent if checks compared with equals. The two commands are distinct instances,
// so at most one branch runs.
if (event.getCommand().equals(this.backCommand)) {
	
	MenuScreen menuScreen = new MenuScreen(this.lockScreen);
	menuScreen.show();
}
if (event.getCommand().equals(this.exitCommand)) {
	
	// The LockScreen is assigned before the guard. Later Exit presses reassign it and then return
	// early.
	vservMidlet=lockScreen;			
	// to ensure only one instance is running at a time
			if (isEndInstanceRunning)
				return;
			else
				isEndInstanceRunning = true;

			// Initialize the zone-id and other configurable parameters
			// Ensure the user puts a valid Zone-ID in the string below:
			configHashTable = new Hashtable();
			/* Static ad variables start */
			configHashTable.put("staticAdOnlyOnFailure", "false");
			// These entries are read by VservManager as string pairs.
			configHashTable.put("zoneId", "YOUR_ZONE_ID");
			configHashTable.put("viewMandatory", "true");
			configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
			// Each size is written as width x height, and sizes are separated by '|'.
			configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
			configHashTable.put("staticAdPosition", "0");
			configHashTable.put("staticAdTemplate", "staticAd_end.txt");
			configHashTable.put("showAds", "true");
			/* end of static ad variables */

new VservManager(vservMidlet, configHashTable).showAtEnd();
}

}
}
