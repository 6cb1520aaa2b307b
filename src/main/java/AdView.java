import java.util.Vector;

import javax.microedition.lcdui.Image;

/**
 * Ad banner: shows the image of an ad from AdCanvas.loadAds. Choosing it opens the full-screen ad
 * through AdCanvas.showAds, on a thread of its own since showAds waits for its ad.
 */
public class AdView extends MenuItem implements ScreenCommandListener, Runnable {

	private LockScreen midlet;

	public AdView(LockScreen midlet) {
		this.midlet = midlet;
		setListener(this);
	}

	/**
	 * Loads an ad and shows its image, the first of its items; nothing where no ad is loaded.
	 */
	public void load() {
		Vector ad = AdCanvas.loadAds(midlet);
		// Item 0 of an ad is its image. A null from loadAds leaves the banner with no image.
		setImage(ad == null ? null : (Image) ad.elementAt(0));
	}

	/**
	 * Loads a new ad in place of the one shown.
	 */
	public void refresh() {
		load();
	}

	public void commandAction(CommandEvent e) {
		// The command's thread is not held while showAds waits.
		new Thread(this).start();
	}

	public void run() {
		AdCanvas.showAds(midlet);
	}
}
