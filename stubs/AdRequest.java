/*
 * Plain stand-in for the client of the inneractive ad server, which can't be had: it makes an ad
 * for the MIDlet's IA-X-appID here, an image with the app id and its size and a click URL on an
 * example domain, after a delay that stands for the network round trip.
 */
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * One ad request. Its status is 4 when the app id is missing, 1 while no ad is loaded and 0 once
 * one is.
 */
public final class AdRequest implements Runnable {

	/** How long the stand-in's round trip to the ad server takes. */
	private static final int ROUND_TRIP = 300;

	private final String appId;
	private final int screenWidth, screenHeight;
	private boolean fullScreen;
	private int status;
	private Image image;
	private String url;

	/** The frames of the ad: a still ad is one frame. */
	final Frames frames = new Frames();

	public AdRequest(MIDlet midlet, int screenWidth, int screenHeight) {
		appId = midlet.getAppProperty("IA-X-appID");
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
		status = appId == null || appId.length() == 0 ? 4 : 1;
	}

	public int getStatus() {
		return status;
	}

	/**
	 * Loads an ad on a thread of its own: the screen's size when fullScreen, else a banner one
	 * eighth of the screen high. The ad's image and then its URL go into AdCanvas's adItems, and
	 * AdCanvas's waiter is woken.
	 */
	public void load(boolean fullScreen) {
		this.fullScreen = fullScreen;
		new Thread(this).start();
	}

	public void run() {
		try {
			Thread.sleep(ROUND_TRIP);
		} catch (InterruptedException e) {
		}
		int width = screenWidth;
		int height = fullScreen ? screenHeight : screenHeight / 8;
		Image drawn = Image.createImage(width, height);
		Graphics g = drawn.getGraphics();
		g.setColor(0xffffe0);
		g.fillRect(0, 0, width, height);
		g.setColor(0x000000);
		g.drawRect(0, 0, width - 1, height - 1);
		g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
		g.drawString("Ad " + appId + " " + width + "x" + height, width / 2, height / 2
				- g.getFont().getHeight() / 2, Graphics.TOP | Graphics.HCENTER);
		// An immutable copy, made from its pixels: this phone's choices take no mutable image.
		int[] pixels = new int[width * height];
		drawn.getRGB(pixels, 0, width, 0, 0, width, height);
		image = Image.createRGBImage(pixels, width, height, false);
		url = "http://ads.example.com/click?appid=" + appId + "&size=" + width + "x" + height;
		frames.images.addElement(image);
		AdCanvas.instance().adItems.addElement(image);
		AdCanvas.instance().adItems.addElement(url);
		status = 0;
		AdCanvas.wakeAdWaiter();
	}

	public Image getImage() {
		return image;
	}

	public String getUrl() {
		return url;
	}

	/**
	 * Makes the frame the ad's image.
	 */
	public void showFrame(Image frame) {
		image = frame;
	}

	/**
	 * The frames of an ad and how long each shows.
	 */
	static final class Frames {

		/** How long a still frame shows, in milliseconds. */
		private static final int STILL = 1000;

		final Vector images = new Vector();

		public int count() {
			return images.size();
		}

		public Image get(int index) {
			return (Image) images.elementAt(index);
		}

		public int delay(int index) {
			return STILL;
		}
	}
}
