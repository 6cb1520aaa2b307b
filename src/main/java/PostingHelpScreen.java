/**
 * Builds and shows the third guide page, a read-only block of posting and reply instructions above
 * an ad bar in one BorderLayout panel. Back builds and shows a new MenuScreen. Exit builds and
 * shows a new HomeScreen rather than starting the end ad flow the menu uses.
 */
public final class PostingHelpScreen extends BaseScreen implements ScreenCommandListener{



    private LockScreen lockScreen;
    private ScreenCommand backCommand;
    private AdView bottomBar;
    private String postingText;
    private TextBlock postingInfo;
    private final ScreenCommand exitCommand;

    public PostingHelpScreen(LockScreen lockScreen) {
            
        this.lockScreen = lockScreen;
        
        setTitleVisible(true);
        setBackVisible(false);
        
       
        setTitle("3.Posting messages and replying to existing ones.");
        
        // The block gets its text and is made non-focusable before it goes into the centre panel.
        postingInfo = new TextBlock();
        
        //Text
        postingText="You can post on your Home or Timeline by tapping the Write, Photo, or Sticker icons at the top of the Home and Timeline screens."
                +"YOU can post items ranging from stickers, photos, videos, and location information accompanied by messages to the Timeline."
                +"The maximum number of attachments per post is as follows:Up to 20 stickers, photos, or videos,Up to 1 URL or location information whereas Sound and animated stickers cannot be attached together with normal stickers. Up to 1 sound or animated sticker can be attached to each post."
                +"When a friend comments or Likes your post, a number badge will be displayed on the notifications section on the top-left of the Timeline menu.Also, if you allow Home notifications, you can receive notifications on your phone too."
                +"To reply to the comment you wish to reply to, simply selectthe comment and enter your message.";

        
        postingInfo.setText(postingText);
 
        postingInfo.setFocusable(false);
        postingInfo.setMode(false);
        
       
        // No height is set on this ad bar after refresh(), unlike on the menu.
        bottomBar=new AdView(lockScreen); //Bottom Bar
        bottomBar.refresh(); //Refresh ad to display it

        
        
        LayoutPanel mainPanel=new LayoutPanel(new BorderLayout());
        LayoutPanel midPanel=new LayoutPanel(new GridLayout(1));
        midPanel.add(postingInfo);
        mainPanel.addToLayout("Center", midPanel);
        mainPanel.addToLayout("South", bottomBar);
        
        backCommand = new ScreenCommand("Back");
        exitCommand = new ScreenCommand("Exit");
        add(mainPanel);
        addCommand(backCommand);
        addCommand(exitCommand);
        setCommandListener(this);
        // Showing happens inside the constructor, so the object is on screen as soon as it is
        // built.
        show();

    }
    
    /**
     * Each command builds a fresh screen, so no earlier MenuScreen or HomeScreen object is reused,
     * and Exit here leads to the home screen instead of the end ad.
     */
    public final void commandAction(CommandEvent e) {
       if (e.getSource().equals(backCommand)) {
    	   MenuScreen menuScreen = new MenuScreen(lockScreen);
    	   menuScreen.show();
       }
       
       if (e.getSource().equals(exitCommand)) {
    	   HomeScreen homeScreen = new HomeScreen(lockScreen);
    	   homeScreen.show();
       }
    
        
     }
      
    }
