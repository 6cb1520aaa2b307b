import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

/**
 * Text page describing features, with a single ad docked below the text and Back and Exit
 * commands.
 */
public final class WechatFeaturesScreen extends BaseScreen implements
CommandListener {

private LockScreen lockScreen;

private Command backCommand;

private TextBlock featureText;

private AdView bottomAd;

static Hashtable configHashTable;
static MIDlet vservMidlet;
private final Command exitCommand ;
/**
 * This flag is separate from the ones in HomeScreen and GettingStartedScreen. Exiting from one
 * screen class does not block the end flow in another.
 */
static boolean isEndInstanceRunning;


/**
* Constructor.
*/


public WechatFeaturesScreen(LockScreen lockScreen) {
this.lockScreen = lockScreen;
this.setShowTitle(true);
this.setFullScreen(false);
this.setTransition(TimingFactory.slide(400));



this.setTitle("Wechat Features");


this.featureText = new TextBlock();
this.featureText.setText("Unlike wechat trick,most of the people already know how to use features of wechat so I will be explaining them with less detail. Following" +
 "are the features of wechat:" + 

 "\nShake is an interesting feature of wechat. It is the best way to connect with random persons across the globe." +
 "When you enter into shake and shake your phone, you will get another user who is also shaking his/her phone." +
"\nIf you are interested, you can send him/her a short message and if he/she approves the request, you can chat easily." +
"Drift bottle in wechat allows users to leave a voice message or text note in a bottle and drift in the ocean." +
 "You can also pick bottles from the ocean and if interested in the sender of drift bottle, you can message him/her.Same way others can also find your bottle randomly and text you back."+
 " Unlike shake where you can shake unlimited times, you can pick just 7-8 bottles in 24 hours." +
"You can use wechat as walkie talkie also.To chat in walkie talkie mode, click the profile of person with whom you want to talk. Now press the plus( + ) button and choose walkie talkie." +
 "When the other participent joins, you can send message by pressing the central wheel. After you have spoken release the wheel.\n");
this.featureText.setEditable(false);
this.featureText.setFocusable(false);

//add vService Ads.
bottomAd = new AdView(lockScreen);
bottomAd.load();

LayoutPanel mainPanel = new LayoutPanel(new BorderLayout());
LayoutPanel midPanel = new LayoutPanel(new GridLayout(1));
midPanel.addItem(featureText);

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

// The constructor shows the screen itself, so callers only need to construct it.
this.show();
}
/**
* Handles the command.
* 
* @param event
*            - the event.
*/
public final void handleCommand(CommandEvent event) {
// These are two independent if checks, not else-if. The commands are distinct instances, so one
// event matches at most one branch.
if (event.getCommand().equals(this.backCommand)) {
	
	MenuScreen menuScreen = new MenuScreen(this.lockScreen);
	menuScreen.show();
}
if (event.getCommand().equals(this.exitCommand)) {
	
	// The LockScreen is assigned before the guard. Pressing Exit again sets the same value and then
	// returns early.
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
			// These entries are read by VservManager as string pairs. Booleans and numbers are
			// passed as text.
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
