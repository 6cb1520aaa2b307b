/*
 * Builds the main menu: six items, each with its own action listener handed this menu and the
 * LockScreen, laid out in a grid panel at the centre with an ad bar to the south. Unlike the guide
 * pages, the constructor does not call show(), so callers show the menu themselves. The Exit
 * command starts the end ad flow through VservManager at most once, because a static flag is set
 * on the first press and nothing in this class clears it. The Help command opens the help/about
 * screen.
 */
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public final class MenuScreen extends BaseScreen implements ScreenCommandListener {

	/**
	 * Main menu listing the chapters of the guide.
	 */

	
	private LockScreen lockScreen;
    private ScreenCommand exitCommand;
    private ScreenCommand helpCommand;
    private MenuItem gettingStartedItem;
    private MenuItem postsSettingsItem;
    private MenuItem homescreenItem;
    private MenuItem postingItem;
    private MenuItem wechatItem;
    private MenuItem otherSettingsItem;
    private AdView bottomBar;
    public MenuScreen(LockScreen lockScreen) {
            
        this.lockScreen = lockScreen;
        
         
        setTitle("LINE Messanger Guide");
        // The screen itself uses a border layout, so the grid panel and the ad bar can be placed
        // by region name further down.
        setLayout(new BorderLayout());
        
        exitCommand = new ScreenCommand("Exit");
        helpCommand=new ScreenCommand("Help");
        //Options
       gettingStartedItem = new MenuItem("1.Getting Started");
       gettingStartedItem.setMode(1);
       gettingStartedItem.setListener(new GettingStartedAction(this,lockScreen));
        
	    // Items are created out of number order. The order on screen follows the menuPanel.add
	    // calls below, which run 1 to 5, then Wechat Features.
	    postsSettingsItem =  new MenuItem("4.Posts settings.");
	    postsSettingsItem.setMode(1);
	    postsSettingsItem.setListener(new PostsSettingsAction(this,lockScreen));
	    
	    homescreenItem =  new MenuItem("2.Homescreen");
	    homescreenItem.setMode(1);
	    homescreenItem.setListener(new HomescreenAction(this,lockScreen));
	    
	    postingItem =  new MenuItem("3.Posting messages and replying to existing ones.");
	    postingItem.setMode(1);
	    postingItem.setListener(new PostingAction(this,lockScreen));
	    
	    otherSettingsItem =  new MenuItem("5.Other Settings");
	    otherSettingsItem.setMode(1);
	    otherSettingsItem.setListener(new OtherSettingsAction(this,lockScreen));
	    
	    wechatItem =  new MenuItem("Wechat Features");
	    wechatItem.setMode(1);
	    wechatItem.setListener(new WechatAction(this,lockScreen));
        
        //Main Panel
        LayoutPanel menuPanel = new LayoutPanel(new GridLayout(2));

        menuPanel.add(gettingStartedItem);

        menuPanel.add(homescreenItem);

        menuPanel.add(postingItem);

        menuPanel.add(postsSettingsItem);

        menuPanel.add(otherSettingsItem);

        menuPanel.add(wechatItem);

        bottomBar=new AdView(lockScreen); //Bottom Bar
	    bottomBar.refresh(); //Refresh ad to display it
	    // Height is one eighth of the screen, e.g. 40 pixels on a 320-pixel screen, and it is set
	    // only after refresh() has run.
	    bottomBar.setHeight(getHeight()/8);
        addToLayout("Center", menuPanel);
        addToLayout("South", bottomBar);
        setCommandListener(this);

        addCommand(exitCommand);
        addCommand(helpCommand);

    }
    
    public final void commandAction(CommandEvent e) {
       if (e.getSource().equals(exitCommand)) {
           // The MIDlet goes into the static field before the guard, so it is written again even
           // when the early return is taken.
           vservMidlet = lockScreen;
           // Every MenuScreen instance shares this guard, but same-named fields in other classes
           // are separate, so an Exit from another screen is not blocked by it.
           if (isEndInstanceRunning) {
               return;
           }
           isEndInstanceRunning = true;
          
           configHashTable  = new Hashtable();
           // showAtEnd configuration values
           configHashTable.put("zoneId", "YOUR_ZONE_ID" );  // Vserv zone id
           configHashTable.put("viewMandatory", "true" );
           configHashTable.put("staticAdOnlyOnFailure", "false" );
           configHashTable.put("staticAdResource", "Your_Resource_Name.Extention" );
           configHashTable.put("staticAdPosition", "0" );
           configHashTable.put("staticAdTemplate", "staticAd_end.txt" );
           configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90" );
           configHashTable.put("showAds", "true" );
           VservManager vservAPI = new VservManager(vservMidlet, configHashTable);
           vservAPI.showAtEnd();
       }
       else if (e.getSource().equals(helpCommand)) {
    	   // The HelpAboutScreen constructor already shows itself, so this show() repeats the
    	   // call.
    	   HelpAboutScreen helpScreen = new HelpAboutScreen(lockScreen);
    	   helpScreen.show();
       }
    }

   	   /**
   	    * Class-wide state for the end ad flow: the settings table, the MIDlet it is handed and the
   	    * once-only flag.
   	    */
   	   static Hashtable configHashTable;
        static MIDlet vservMidlet;
        static boolean isEndInstanceRunning;
  
}
