/*
 * Builds and shows the fifth guide page, a read-only text block about cover images and
 * notification settings above an ad bar, inside one BorderLayout panel. Back builds and shows a
 * new MenuScreen. Exit runs the same once-only end ad flow as the menu, but with its own static
 * guard and table, so each class can start that flow once.
 */
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public final class OtherSettingsScreen extends BaseScreen implements ScreenCommandListener{



    private LockScreen lockScreen;
    private ScreenCommand backCommand;
    private TextBlock coverInfo;
    private AdView bottomBar;
    private final ScreenCommand exitCommand;

    public OtherSettingsScreen(LockScreen lockScreen) {
            
        this.lockScreen = lockScreen;
        
        setTitleVisible(true);
        setBackVisible(false);
        
       
        this.setTiming(TimingFactory.create(400));
        
        setTitle("5.Other Settings");
        
        coverInfo = new TextBlock();
        
        //Text
        String text="You can change you cover image here .The cover refers to the image shown on the above section of you Home screen. By selecting the cover screen at your Home, you can change the Cover Image, either with a freshly taken photo, or by selecting one from the library. Please note that Cover Photos can be viewed by people on your Friends list when they tap your Profile.On the settings also You can switch off Home notifications by doing the following."
        		+ "1. Go to the More tab" 
        		+ "2. Select Settings." 
        		+ "3. Select Notifications." 
        		+ "4. Change the settings for Timeline Notification."
        		+ "Please also note that even if you have notifications switched OFF you can still check all Home updates by going to the notification area at the top-left of the Timeline.."+"\n";
        
        coverInfo.setText(text);
 
        // Display only: the block takes no focus.
        coverInfo.setFocusable(false);
        coverInfo.setMode(false);
        
       
        bottomBar=new AdView(lockScreen); //Bottom Bar
        // Unlike the menu and help screens, no height is set on this ad bar after refresh().
        bottomBar.refresh(); //Refresh ad to display it

        
        
        LayoutPanel mainPanel=new LayoutPanel(new BorderLayout());
        LayoutPanel midPanel=new LayoutPanel(new GridLayout(1));
        midPanel.add(coverInfo);
        mainPanel.addToLayout("Center", midPanel);
        mainPanel.addToLayout("South", bottomBar);
        
        backCommand = new ScreenCommand("Back");
        exitCommand = new ScreenCommand("Exit");
        add(mainPanel);
        addCommand(backCommand);
        addCommand(exitCommand);
        setCommandListener(this);
        // The constructor shows the screen itself, so creating one is enough to display it.
        show();

    }
    
    /**
     * Back builds a new MenuScreen on each press instead of returning to an existing one.
     */
    public final void commandAction(CommandEvent e) {
       if (e.getSource().equals(backCommand)) {
    	   MenuScreen menuScreen = new MenuScreen(lockScreen);
    	   menuScreen.show();
       }
       
       if (e.getSource().equals(exitCommand)) {
    	   // vservMidlet is written before the guard, so repeated Exit presses overwrite it even
    	   // when they return early.
    	   vservMidlet = lockScreen;
           // Once set, the flag stays true, so later Exit presses on any OtherSettingsScreen do
           // nothing. MenuScreen keeps its own flag.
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
    }

   	   /**
   	    * Class-wide state for the end ad flow, separate from the same-named fields in MenuScreen
   	    * and AdCanvas.
   	    */
   	   static Hashtable configHashTable;
        static MIDlet vservMidlet;
        static boolean isEndInstanceRunning;
  
}
