/*
 * Drives one phone, started once for the whole class, through the menu banner's full-screen ad,
 * and judges each case by the screen that comes back and the URLs the phone is asked to open. All
 * tests share the captured menu and the Phone.urls list. A test that opens an ad must take its URL
 * with awaitUrl, or a later test's isEmpty check fails.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The banners' ads and the full-screen ad that choosing a banner opens.
 */
public class AdTest {

	/**
	 * The colour expected around an ad smaller than the screen.
	 */
	private static final int BACKGROUND = 0xf5f5f5;
	private static MenuScreen menu;
	private static String appId;

	@BeforeClass
	public static void start() {
		Phone.start(Phone.JAD);
		// Captured once: assertSame later proves that leaving an ad returns to this very menu, not
		// a new one.
		menu = Phone.await(MenuScreen.class);
		// Each ad's URL is checked against this value read from the JAD.
		appId = Phone.midlet.getAppProperty("IA-X-appID");
	}

	@Test
	public void loadAdsReturnsImageAndUrlMadeForAppId() {
		Vector ad = AdCanvas.loadAds(Phone.midlet);
		// Item 0 of the ad is its image and item 1 its URL; the URL is also the failure message.
		assertNotNull(ad.elementAt(0));
		assertTrue((String) ad.elementAt(1), ((String) ad.elementAt(1)).contains(appId));
	}

	@Test
	public void fullScreenAdHasGoAndSkipSkipReturnsGoOpensUrlAndReturns() {
		openAd();
		assertTrue(Phone.commands().contains("GO"));
		Phone.press("Skip");
		assertSame(menu, Phone.await(MenuScreen.class));
		assertTrue(Phone.urls.isEmpty());
		// Baseline taken after the first ad has closed; the second ad must leave the count where
		// it was.
		int threads = adThreads();

		openAd();
		Phone.press("GO");
		assertTrue(Phone.awaitUrl().contains(appId));
		assertSame("the phone said no, so the screen before returns", menu,
				Phone.await(MenuScreen.class));
		assertEquals("leaving the ad stops its repaint threads and timer", threads, adThreads());
	}

	@Test
	public void fireAfterRightOpensAdAndFireOtherwiseGoesBack() {
		openAd();
		Phone.key(Canvas.FIRE);
		assertSame(menu, Phone.await(MenuScreen.class));
		assertTrue(Phone.urls.isEmpty());

		openAd();
		Phone.key(Canvas.RIGHT);
		Phone.key(Canvas.FIRE);
		assertTrue(Phone.awaitUrl().contains(appId));
		assertSame(menu, Phone.await(MenuScreen.class));
	}

	@Test
	public void tallAdIsStretchedSmallAdCentredAndOnlyTapInsideOpensIt() throws Exception {
		AdCanvas ad = openAd();
		int width = ad.getWidth();
		int height = ad.getHeight();
		Field field = AdCanvas.class.getDeclaredField("adRequest");
		field.setAccessible(true);
		AdRequest request = (AdRequest) field.get(ad);

		// The private request is reached by reflection so that showFrame can swap the image the
		// canvas paints.
		request.showFrame(frame(30, 101, 0x0000ff));
		assertEquals("a tall ad is stretched to the screen", 0x0000ff, pixel(ad, 1, 1));
		assertEquals(0x0000ff, pixel(ad, width - 1, height - 1));

		// A 40x20 frame centred spans width/2-20 to width/2+19 and height/2-10 to height/2+9, the
		// two pixels checked next.
		request.showFrame(frame(40, 20, 0xff0000));
		assertEquals(0xff0000, pixel(ad, width / 2 - 20, height / 2 - 10));
		assertEquals(0xff0000, pixel(ad, width / 2 + 19, height / 2 + 9));
		// width/2-22 lies two pixels left of the frame, so the background shows there.
		assertEquals("a small ad keeps its size", BACKGROUND, pixel(ad, width / 2 - 22, height / 2));

		// A tap outside the ad must leave it current; the 300 ms sleep gives a wrong reaction time
		// to show.
		ad.pointerPressed(width / 2 - 22, height / 2);
		Phone.sleep(300);
		assertSame(ad, Phone.current());
		assertTrue(Phone.urls.isEmpty());
		ad.pointerPressed(width / 2, height / 2);
		assertTrue(Phone.awaitUrl().contains(appId));
		assertSame(menu, Phone.await(MenuScreen.class));
	}

	private static Image frame(int width, int height, int color) {
		Image frame = Image.createImage(width, height);
		Graphics g = frame.getGraphics();
		g.setColor(color);
		g.fillRect(0, 0, width, height);
		return frame;
	}

	/** Chooses the menu's banner and waits for its full-screen ad. */
	private static AdCanvas openAd() {
		Phone.await(MenuScreen.class);
		Phone.choose(6);
		AdCanvas ad = Phone.await(AdCanvas.class);
		// The title appears only once the ad has loaded, so this polls for up to ten seconds.
		long end = System.currentTimeMillis() + 10000;
		while (!"Ads by inneractive".equals(ad.getTitle()) && System.currentTimeMillis() < end) {
			Phone.sleep(20);
		}
		assertEquals("Ads by inneractive", ad.getTitle());
		return ad;
	}

	/** How many threads repaint an ad or run a timer, once those that are stopping have stopped. */
	private static int adThreads() {
		// Gives threads that are stopping time to end before they are counted.
		Phone.sleep(300);
		int count = 0;
		for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
			String frames = Arrays.toString(thread.getValue());
			// java.util.Timer names its threads "Timer-" plus a number; repaint threads are found
			// by AdCanvas.run on their stack.
			if (thread.getKey().getName().startsWith("Timer-") || frames.contains("AdCanvas.run")) {
				count++;
			}
		}
		return count;
	}

	private static int pixel(AdCanvas ad, int x, int y) {
		Image screen = Image.createImage(ad.getWidth(), ad.getHeight());
		ad.paint(screen.getGraphics());
		int[] rgb = new int[1];
		screen.getRGB(rgb, 0, 1, x, y, 1, 1);
		// Drops the alpha byte so results compare with plain RGB constants.
		return rgb[0] & 0xffffff;
	}
}
