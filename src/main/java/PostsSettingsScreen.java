/**
 * Shows a read-only guide to post visibility, new-friend access and deleting posts or comments,
 * with a loaded ad strip under the text. The constructor sets up the title, text block, layout and
 * commands, then shows the screen itself, so a caller only needs to construct it. handleCommand
 * matches the pressed command against the Back and Exit fields. Back opens a new MenuScreen and
 * Exit opens a new HomeScreen, and both are given the LockScreen this screen received.
 */
public final class PostsSettingsScreen extends BaseScreen implements
		CommandListener {

	private LockScreen lockScreen;

	/**
	 * Created in the constructor and matched with equals in handleCommand to send the user back to
	 * the menu.
	 */
	private Command backCommand;

	private TextBlock postsTextArea;

	private AdView bottomAd;

	private String postsText;

	private final Command exitCommand;

	/**
	 * Constructor.
	 */
	public PostsSettingsScreen(LockScreen lockScreen) {
		this.lockScreen = lockScreen;
		this.setTitle("4.Posts settings.");
		this.setShowTitle(true);
		this.setFullScreen(false);
		this.setTransition(TimingFactory.slide(400));
		this.postsTextArea = new TextBlock();
		
		// Stored in a field and passed to the text block once. Nothing else reads it after the
		// constructor.
		this.postsText = "Your can ensure your  posts are visible to users on your friends list. If you wish to hide your posts from some of them, please use the following steps."+
"1. Go to the More tab,"+
"2. select Settings."+
","+
"3. select Timeline."+
","+
"4. select Privacy Settings."+
"and finally "+ 
"5.select  on  the button next to your friends' names to toggle between Shown and Hidden."+
"You can also know While LINE is open, if there is a new post on the Timeline by one of your friends,here the Timeline tab will be highlighted."+
"New friends can see all your Timeline and Home posts by default. To change this, please follow the steps below."+
"1. Go to the More tab,"+
"2. Select Settings,"+
"3. select Timeline,"+
"then "+
"4. Switch off Allow New Friends.You can delete your posts by doing the following:"+
"1. selectthe post you wish to delete,"+
"2. select the […] icon on the top-right of the screen,"+ 
"3. Select Delete Post and tap OK."+
"By doing so, the post will also be deleted from the Timeline. You can also You can delete comments made on your posts by doing the following:"+
"1. Select the post which includes the comment you wish to delete,"+
"2. Press and hold the comment you wish to delete"+
"then "+
"3. Select Delete ";

		this.postsTextArea.setEditable(false);
		this.postsTextArea.setText(this.postsText);
		// Turning focus off, together with editing, leaves the block as display-only text.
		this.postsTextArea.setFocusable(false);

		//add vService Ads.
		bottomAd = new AdView(lockScreen);
		// The AdView gets the same LockScreen as this screen and starts loading before it is
		// placed in the layout.
		bottomAd.load();
		
		// The outer BorderLayout places the single-column text panel in Center and the ad in
		// South.
		LayoutPanel mainPanel = new LayoutPanel(new BorderLayout());
		LayoutPanel midPanel = new LayoutPanel(new GridLayout(1));
		midPanel.addItem(postsTextArea);

		//add the layout panel to the middle or center of the panel 
		mainPanel.add("Center", midPanel);

		//add bottomAd to the page
		mainPanel.add("South", bottomAd);

		this.backCommand = new Command("Back");
		//Adding the exit command
		 this.exitCommand = new Command("Exit");
			
		this.addComponent(mainPanel);
		this.addCommand(this.backCommand);
		this.addCommand(this.exitCommand);
		// Set after both commands are added, so each one is delivered to handleCommand below.
		this.setCommandListener(this);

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
		// This is checked separately from Back. A press of Exit shows a fresh HomeScreen rather
		// than ending the app, and that screen's Exit starts the VservManager end flow.
		if (event.getCommand().equals(this.exitCommand)) {
			HomeScreen homeScreen = new HomeScreen(this.lockScreen);
			homeScreen.show();
			 }
	}
}
