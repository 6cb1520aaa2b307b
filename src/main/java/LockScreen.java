import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

/**
 * MIDlet entry point: shows the loading screen and then the guide menu.
 */
public class LockScreen extends MIDlet {

	private BaseScreen loadingForm;
	
    /**
     * Registers this MIDlet with DeviceInfo before any screen or resource is built. Each call
     * builds a new loading form and a new menu.
     */
    public void startMainApp() {

    	DeviceInfo.setMidlet(this);
    	//load GUI Resource
    	try {
			// Only the first name listed in screen.res is read and cached. On IOException the
			// screens are built without the cached resource.
			ResourceReader binaryReader = ResourceReader.load("/res/screen.res");
			ResourceCache.instance().put(binaryReader.read(binaryReader.getNames()[0]));
			
		} catch (IOException e) {
			// continue without the cached resource
		}
		
		loadingForm = new BaseScreen("Loading ...");
		loadingForm.setFullScreen(false);
		
		int screenHeight = loadingForm.getHeight();
		int screenWidth = loadingForm.getWidth();
			
		loadingForm.getStyle().setColor(0);
				
		ImageItem loadingImage = null;
		
		try {
			loadingImage = new ImageItem();
			loadingImage.setWidth(screenWidth);
			loadingImage.setHeight(screenHeight);
			loadingImage.getStyle().setColor(0xffffff);
			// The image is scaled to the full form size. Any failure, including a missing file, is
			// only logged, and the form is shown without the image.
			loadingImage.setImage(ImageLoader.load("/res/load.jpg").scale(screenWidth, screenHeight));
			loadingForm.add(loadingImage);
		} catch(Exception e) {
			System.err.println("Error message" + e.getMessage());
		}
		
		loadingForm.setDelay(TimingFactory.create(1000));
		loadingForm.show();
		
		//show the main menu
		
		 MenuScreen menuScreen = new MenuScreen(this);
	        // The menu is shown in the same call, straight after the loading form. Nothing here
	        // waits for the delay set on loadingForm.
	        menuScreen.show();
    }

    public void pauseMainApp() {
    }

    public void destroyApp(boolean flag) {
    }
    
    /**
     * Pauses are dropped until VservManager.startMainApp is set, so pauses during the ad screens
     * never reach pauseMainApp.
     */
    public void pauseApp() {
        if (!VservManager.startMainApp) { // Ignore pause, when calling VservManager services
            return;
        }
        pauseMainApp();
    }

    public void constructorMainApp() {
    }

    /**
     * The first call shows the start ad. isStartInstanceRunning stops a second call from starting
     * showAtStart again while it is pending. Once VservManager sets startMainApp, every call
     * rebuilds the app through startMainApp.
     */
    protected  void startApp() {
          if (VservManager.startMainApp) {
            startMainApp();
            return;
        }
         else if (isStartInstanceRunning) {
            return;
        }
        isStartInstanceRunning = true;
       
        configHashTable  = new Hashtable();
        // showAtStart configuration values
        configHashTable.put("zoneId", "YOUR_ZONE_ID" );  // Vserv zone id
        configHashTable.put("viewMandatory", "true" );
        configHashTable.put("staticAdOnlyOnFailure", "false" );
        configHashTable.put("staticAdResource", "Your_Resource_Name.Extention" );
        configHashTable.put("staticAdPosition", "0" );
        configHashTable.put("staticAdTemplate", "staticAd_start.txt" );
        // The supported sizes are width x height pairs separated by '|'.
        configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90" );
        configHashTable.put("showAds", "true" );
        VservManager vservAPI = new VservManager(this, configHashTable);
        vservAPI.showAtStart();
    }

    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    static boolean isStartInstanceRunning;

}
