/**
 * Shows a read-only help page about the timeline and Home views, with a loaded ad strip below the
 * text, and sends its two soft-key commands to other screens. The constructor builds the whole
 * page and calls show before it returns, so creating an instance is enough to put the page on
 * screen. handleCommand compares the pressed command with the two Command fields set in the
 * constructor. Back builds a new MenuScreen and Exit builds a new HomeScreen, and each is handed
 * the same LockScreen.
 */
public final class HomescreenScreen extends BaseScreen implements
		CommandListener {

	/**
	 * Kept only so handleCommand can pass it to the next screen it builds.
	 */
	private LockScreen lockScreen;

	private Command backCommand;

	private TextBlock timelineTextArea;

	private AdView bottomAd;

	private String timelineText;

	private final Command exitCommand;

	/**
	 * Constructor.
	 */
	public HomescreenScreen(LockScreen lockScreen) {
		this.lockScreen = lockScreen;
		this.setTitle("2.Homescreen");
		this.setShowTitle(true);
		this.setFullScreen(false);
		this.setTransition(TimingFactory.slide(400));
		this.timelineTextArea = new TextBlock();
		
		
	
		this.timelineText = 
"Once you’ve signed in, you’ll be taken to a screen displaying a list of your timeline activities."+
"Timeline is a space where you can view stickers, messages and photos etc., which you and your friends have posted. Since it's a Timeline, the most recent posts will be displayed at the top!"+
"Also, it's never been so fun to 'Like' your friend's posts with LINE's Timeline. One simple selection is all it takes to select and send a fun-filled sticker to show your reaction to the post."+
"When you post on your Home, the post will also appear on your friend's timeline."+
"You can also access your friends Home by doing any of the following:"+
"selecting your friend's name from the Friends list and tap Home,"+
"select the friend's icon in the chat-room and tap Home,"+
"select your friend's name or icon on the Timeline,"+
"select your friend's name or icon on your Home screen, where your friend's have left you comments or 'Likes'."+
"For you to return to you homepage:"+
"Select your own icon on the Friends list and tap Homethen select your own name or icon on the Timeline."+
" Finally,More at the bottom of the screen and tap Home”";
      
		this.timelineTextArea.setText(this.timelineText);
		
		// With editing and focus both turned off, the block only displays the guide text.
		this.timelineTextArea.setEditable(false);
		
		this.timelineTextArea.setFocusable(false);
		
		//add vService Ads.
		bottomAd = new AdView(lockScreen);
		bottomAd.load();
		
		// BorderLayout puts the text panel in Center and the ad in South, so the ad sits under the
		// text.
		LayoutPanel mainPanel = new LayoutPanel(new BorderLayout());
		LayoutPanel midPanel = new LayoutPanel(new GridLayout(1));
		midPanel.addItem(timelineTextArea);

		//add the layout panel to the middle or center of the panel 
		mainPanel.add("Center", midPanel);

		//add bottomAd to the page
		mainPanel.add("South", bottomAd);

		this.backCommand = new Command("Back");
		//Adding the exit command
		 this.exitCommand = new Command("Exit");
			
		// Commands are added after the layout is in place, and the listener is set last so it can
		// receive both of them.
		this.addComponent(mainPanel);
		this.addCommand(this.backCommand);
		this.addCommand(this.exitCommand);
		this.setCommandListener(this);

		// Called last, so the screen first appears with its content, ad and commands already
		// attached.
		this.show();
	}

	/**
	 * Handles the command.
	 * 
	 * @param event
	 *            - the event.
	 */
	public final void handleCommand(CommandEvent event) {
		if (event.getCommand().equals(this.backCommand)) {
			MenuScreen menuScreen = new MenuScreen(this.lockScreen);
			menuScreen.show();
		}
		// Exit does not close the app from here. It opens the HomeScreen, and the VservManager
		// end-of-app ad runs only from that screen's own Exit command.
		if (event.getCommand().equals(this.exitCommand)) {
			HomeScreen homeScreen = new HomeScreen(this.lockScreen);
			homeScreen.show();
			 }
	}
}
