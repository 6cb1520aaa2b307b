/*
 * Builds and shows a help/about screen, with a top row of two image items and a support link, a
 * read-only text block in the middle and an ad bar at the bottom, all placed in one BorderLayout
 * panel. Each item listener is handed this screen. The Back command builds a fresh MenuScreen and
 * shows it, and the Exit command does the same with a fresh HomeScreen.
 */
import java.io.IOException;

public final class HelpAboutScreen extends BaseScreen implements ScreenCommandListener{



    LockScreen lockScreen;
    private ScreenCommand backCommand;
    private AdView bottomBar;
    String homepageUrl = "http://sampleapps.example/";
   
    String facebookUrl = "https://www.facebook.com/pages/SampleApps/100000000000000";

    String twitterUrl = "https://twitter.com/sampleapps";
    private String infoText;
    private TextBlock infoBox;
   
    private MenuItem supportItem;
    private MenuItem facebookIcon;
    private MenuItem twitterIcon;
    private final ScreenCommand exitCommand;

    public HelpAboutScreen(LockScreen lockScreen) {
            
        this.lockScreen = lockScreen;
      
        setFullScreen(false);
        setTitle("Help/ About Us");
        
        
        infoBox = new TextBlock();
        
        infoText="LINE Messenger Guide"
        		+"\n"+"Version 1.0"+"\n"+"sampleapps"
        		+ "\n\n Get the information on how to install and use LINE Messenger on the above guide.\n"
        		+"\n Stay Updated! \n";
        		
        infoBox.setText(infoText);
        // The text block takes half the screen height, e.g. 160 pixels on a 320-pixel screen.
        infoBox.setHeight(getHeight()/2);
        infoBox.setFocusable(false);
         
       
        supportItem = new MenuItem("Support WebSite");
        
        facebookIcon = new MenuItem();
        twitterIcon = new MenuItem();
        // Both icons share one try, so if the first load throws, the second image is never set.
        // The error is printed and construction goes on, with both items still added to the top
        // row.
        try {
        	facebookIcon.setImage(ImageLoader.load("/res/fb.png"));
        	twitterIcon.setImage(ImageLoader.load("/res/twitter.png"));
			
		} catch (IOException e) {
			e.printStackTrace();
		}
        supportItem.getStyle().setColor(0x6666FF);
        
        supportItem.getStyle().setWidth(150);
      
        
        //ListenersAttach
        supportItem.setListener(new SupportAction(this));
       
          facebookIcon.setListener(new FacebookAction(this));
         twitterIcon.setListener(new TwitterAction(this));
        
       LayoutPanel mainPanel = new LayoutPanel(new BorderLayout());
        
       LayoutPanel topPanel = new LayoutPanel(new GridLayout(1));

      
       topPanel.add(facebookIcon);

       
       topPanel.add(twitterIcon);

       
       topPanel.add(supportItem);
       
       LayoutPanel midPanel = new LayoutPanel(new GridLayout (1));

       
       midPanel.add(infoBox);
       
        // The ad bar is refreshed before it is sized to one eighth of the screen height, e.g. 40
        // pixels on a 320-pixel screen.
        bottomBar=new AdView(lockScreen); //Bottom Bar
        bottomBar.refresh(); //Refresh ad to display it
        bottomBar.setHeight(getHeight()/8);
        
        
        mainPanel.addToLayout("North", topPanel);
        
        mainPanel.addToLayout("Center", midPanel);
        
        mainPanel.addToLayout("South", bottomBar);
        
        backCommand = new ScreenCommand("Back");
        exitCommand = new ScreenCommand("Exit");
        add(mainPanel);
        addCommand(backCommand);
        addCommand(exitCommand);
        setCommandListener(this);
        // Building the screen already displays it, so a caller's later show() repeats that call.
        show();

    }
    
    /**
     * Each press builds a new screen object instead of reusing one made earlier.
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
