import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

/**
 * Closing screen reached from the content pages. Its Exit command hands control to VservManager,
 * which shows the end-of-session ad.
 */
public final class HomeScreen extends BaseScreen implements
		CommandListener 
		{
	private LockScreen lockScreen;
	private Command homeCommand;
	private Command exitCommand;
	
		public AlertDialog exitDialog;
	private ImageItem dateImage;

//add vService Ads.
private AdView topAd;
private AdView centerAd;
private AdView bottomAd;

static Hashtable configHashTable;
	static MIDlet vservMidlet;
	/**
	 * This is static, so the one-run guard holds across every HomeScreen instance. The other
	 * screen classes each keep their own copy of this flag.
	 */
	static boolean isEndInstanceRunning;

	/**
	 * Constructor.
	 */
	public HomeScreen(LockScreen lockScreen) {
		this.lockScreen = lockScreen;
		
		//make a dialog
		exitDialog = new AlertDialog();
		exitDialog.setText("Exiting the app.");
		exitDialog.getStyle().setStyle(StyleFactory.create(9, 9, 0xff3333));
		exitDialog.getStyle().setColor(0xff3333);
		exitDialog.setEnterTransition(TimingFactory.create(TimingFactory.SLIDE, true, 2000));
		exitDialog.setHideTransition(TimingFactory.create(TimingFactory.SLIDE, false, 1000));
		
		//add image
		dateImage = new ImageItem("");
		try{
		// The image is scaled to the full screen width and a third of the screen height. On an
		// IOException the stack trace is printed and the dialog keeps an image item with no
		// picture.
		dateImage.setImage(ImageLoader.load("/res/date.png").scale(this.getWidth(),this.getHeight()/3));
		}catch(IOException ex){ ex.printStackTrace(); }
		dateImage.setLayout(ImageItem.CENTER);
		exitDialog.addItem(dateImage);
		
		
		//add the cancel button
		exitDialog.addCommand(new CancelCommand(this,"Cancel"));
		
		// set the block size
		int x = DeviceInfo.get().getWidth() - (exitDialog.getLeftButton().getWidth() + exitDialog.getRightButton().getWidth());
		exitDialog.setBounds(x,x-18, 20, 20, true, false);
		exitDialog.setBounds(x,x-18, 20, 20, true, false);
		getScreenStyle().setColor(0xffffff);
		setTitle("Welcome again");
		LayoutPanel textPanel = new LayoutPanel();
		TextBlock welcomeText = new TextBlock();
		
		welcomeText.setText(	
					"Thanks for using this app."+
					"Share it with your friends.\nClick one of the ads to support the app."+ 
				"\n\n Welcome back. Try our Other Apps"+ "\n\n" );

		welcomeText.setEditable(false);
		
		//increase height of textblock
		welcomeText.setHeight((int)(this.getHeight()/2.3));
		textPanel.addItem(welcomeText);

			
			topAd = new AdView(lockScreen);
			topAd.load();
			
			centerAd = new AdView(lockScreen);
			centerAd.load();

			bottomAd = new AdView(lockScreen);
			bottomAd.load();
			

		
		homeCommand = new Command("Home");
		exitCommand = new Command("Exit");

		// The order of these calls sets the ads' top-to-bottom placement around the text panel.
		addComponent(topAd);
		addComponent(centerAd);
		addComponent(textPanel);
		addComponent(bottomAd);
		addCommand(homeCommand);
		addCommand(exitCommand);
		setCommandListener(this);
		
	}

	public final void handleCommand(CommandEvent ev) {

		// Commands are compared by identity, so only the instances created in the constructor
		// match.
		if (ev.getCommand() == homeCommand) {
		setHideTransition(TimingFactory.create(TimingFactory.NONE, false, 500));
			
			GettingStartedScreen gettingStartedScreen = new GettingStartedScreen(lockScreen);
			gettingStartedScreen.show();
		} else if (ev.getCommand() == exitCommand) {
			
			// The LockScreen is handed over as the MIDlet that VservManager works with. This is
			// set before the guard, so repeated Exit presses only reassign the same LockScreen.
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
					// The table is rebuilt only on the first accepted Exit. Every key and value is
					// a string, including the flags and the position number.
					configHashTable.put("zoneId", "YOUR_ZONE_ID");
					configHashTable.put("viewMandatory", "true");
					configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
					configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
					configHashTable.put("staticAdPosition", "0");
					configHashTable.put("staticAdTemplate", "staticAd_end.txt");
					configHashTable.put("showAds", "true");
					/* end of static ad variables */

			new VservManager(vservMidlet, configHashTable).showAtEnd();
		}
	}
}
