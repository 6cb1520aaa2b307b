import java.util.Hashtable;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Singleton canvas that loads one ad through AdRequest and shows it with GO and Skip. Most state
 * is static, so every call works on the one shared instance.
 */
public final class AdCanvas extends Canvas implements Runnable,
		CommandListener {

	/**
	 * Created when the class loads, so screenWidth and screenHeight are set before loadAds or
	 * showAds uses them.
	 */
	private static AdCanvas instance = new AdCanvas();
	private static int screenWidth, screenHeight;
	protected static MIDlet midlet;
	private AdRequest adRequest;
	private static Object lock = new Object();
	protected Displayable currentScreen;
	private static Displayable previousScreen;
	private Command goCommand, skipCommand;
	private static boolean firstRun = true;
	private int pointerX, pointerY;
	private Image adImage;
	protected Vector adItems;
	private int adImageWidth, adImageHeight;
	private int adX, adY;
	private static boolean loading = false;
	private AdAnimation loadingAnimation;
	static boolean adsStopped = false;
	static boolean running = false;
	private static Image logoImage;
	private int lastKeyAction;

	private AdCanvas() {
		screenWidth = this.getWidth();
		screenHeight = this.getHeight();
	}

	/**
	 * Load ads into the local variable
	 * 
	 * @return - returns a vector contains the loaded ads
	 */
	public static Vector loadAds(MIDlet m) {
		try {
			midlet = m;
			instance().resetState();
			instance().adRequest = new AdRequest(midlet, screenWidth,
					screenHeight);
			// status 4: invalid app id
			if (instance().adRequest.getStatus() != 4) {
				loading = true;
				instance().adRequest.load(false);
				// Waits with no timeout until wakeAdWaiter clears loading, so a notify that comes
				// before the wait is not lost.
				waitForAd(-1);
				// Only status 0 or 3 returns the items. Every other status, and any exception,
				// returns null.
				if (instance().adRequest.getStatus() == 0
						|| instance().adRequest.getStatus() == 3)
					return instance().adItems;
				else
					return null;
			} else {
				System.out
						.println("YOUR APP ID IS INVALID!! please verify that your Jad and manifest files contains the IA-X-appID parameter");
				return null;
			}
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * shows the ads canvas to the user
	 */

	public static void showAds(MIDlet m) {
		try {
			midlet = m;
			instance().resetState();
			previousScreen = Display.getDisplay(midlet).getCurrent();
			logoImage = Image.createImage("/logo.jpg");
			instance().loadingAnimation = new AdAnimation(screenWidth - 40, 30,
					5, 10, 0xba55d3);
			// start the loading animation timer
			AdAnimation animation = instance().loadingAnimation;
			// This timer drives the loading animation at its own interval, separately from the
			// repaint thread started below.
			animation.timer = new Timer();
			animation.timer.schedule(new AnimationTask(animation),
					animation.interval, animation.interval);
			// While adsStopped is false, run() repaints every 50 ms, until the canvas is left. This
			// is what shows the loading bars moving.
			new Thread(instance).start();
			loading = true;
			instance().currentScreen = instance;
			instance().currentScreen.setTitle("loading...");
			instance().currentScreen.setCommandListener(instance);
			Display.getDisplay(midlet).setCurrent(instance().currentScreen);

			instance().adRequest = new AdRequest(midlet, screenWidth,
					screenHeight);
			// status 4: invalid app id
			if (instance().adRequest.getStatus() != 4) {
				// showAds passes true here, while loadAds passes false.
				instance().adRequest.load(true);

				waitForAd(-1);

				// A second run() thread is started on each showAds call, in addition to the one
				// above.
				new Thread(instance).start();

				if (instance().adRequest.getStatus() == 0
						|| instance().adRequest.getStatus() == 3) {
					// firstRun keeps GO and Skip from being added twice when showAds runs again on
					// the same singleton.
					if (firstRun) {
						instance().goCommand = new Command("GO",
								Command.OK, 1);
						instance().skipCommand = new Command("Skip",
								Command.EXIT, 1);
						instance().addCommand(instance().goCommand);
						instance().addCommand(instance().skipCommand);
						firstRun = false;
					}
					instance().currentScreen = instance;
					instance().currentScreen.setTitle("Ads by inneractive");
					instance().currentScreen.setCommandListener(instance);
					Display.getDisplay(midlet).setCurrent(
							instance().currentScreen);
				}
			} else {
				System.out
						.println("YOUR APP ID IS INVALID!! please verify that your Jad and manifest files contains the IA-X-appID parameter");
				// Nothing waits on this path, so this call only clears loading.
				wakeAdWaiter();
			}

		} catch (Exception e) {
			// if an exception occurred show no ad: the screen before returns
			restoreDisplay();
		}
	}

	/**
	 * gets a singleton instance of this Canvas
	 * 
	 * @return
	 */
	static AdCanvas instance() {
		if (instance != null)
			return instance;
		return instance = new AdCanvas();
	}

	/**
	 * Dispatch goes by command type, so any OK-type command opens the ad and any EXIT-type command
	 * goes back.
	 */
	public final void commandAction(Command c, Displayable s) {
		if (c.getCommandType() == Command.OK)
			openAdLink();
		else if (c.getCommandType() == Command.EXIT)
			returnToPreviousScreen();
	}

	/**
	 * Clearing running ends the animated-ad loop in run(), and setting adsStopped its repaint
	 * loop. If platformRequest returns true, the end ad is shown at most once, guarded by this
	 * class's own isEndInstanceRunning. If it returns false, the previous screen returns.
	 */
	private void openAdLink() {
		running = false; // stop anim thread
		adsStopped = true; // and the repaint threads
		// launch app link
		try {
			// the MIDlet has to exit for the request: show the exit ad
			if (midlet.platformRequest(adRequest.getUrl())) {
		        	vservMidlet = midlet;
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
			else {
				restoreDisplay();    
			}
		}
		catch (ConnectionNotFoundException e) {
			e.printStackTrace();
		}
	}

	private static void returnToPreviousScreen() {
		running = false; // stop anim thread
		// return previous screen
		restoreDisplay();
	}
	

	private static void restoreDisplay() {
		adsStopped = true; // stop the repaint threads
		Display.getDisplay(midlet).setCurrent(previousScreen);
	}
	
	/**
	 * A positive timeout bounds the wait in milliseconds. Zero or a negative value waits until
	 * loading is cleared. An interrupt is printed and the method returns.
	 */
	private static void waitForAd(long timeout) {
		synchronized (lock) {
			try {
				if (timeout > 0) {
					lock.wait(timeout);
				} else {
					while (loading)
						lock.wait();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * notify wakes a single waiter. loading is cleared under the lock, so the next paint draws the
	 * ad instead of the bars.
	 */
	protected static void wakeAdWaiter() {
		synchronized (lock) {
			try {
				lock.notify();
				loading = false;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public final void pointerDragged(int x, int y) {
		pointerX = x;
		pointerY = y;
		this.repaint();
	}

	/**
	 * The clip is saved and restored because it is widened to the whole canvas to paint the
	 * background.
	 */
	public final void paint(Graphics g) {
		// save clip
		int clipX = g.getClipX();
		int clipY = g.getClipY();
		int clipH = g.getClipHeight();
		int clipW = g.getClipWidth();

		// paint the background
		g.setColor(0xf5f5f5);
		g.setClip(0, 0, this.getWidth(), this.getHeight());
		g.fillRect(0, 0, this.getWidth(), this.getHeight());

		// paint ad image
		if (!loading) {
			// With loading over but no image, paint itself switches back to the previous screen.
			if (null != instance().adRequest) {
				instance().adImage = instance().adRequest.getImage();
				if (null != instance().adImage) {
					adImageWidth = instance().adImage.getWidth();
					adImageHeight = instance().adImage.getHeight();
					Image drawnImage;
					// Images taller than 100 px are stretched to fill the screen, without keeping
					// the aspect ratio. Smaller images are drawn centred at their own size.
					if (adImageHeight > 100) {
						// scale to the screen size, first horizontally, then vertically
						Image src = instance().adImage;

						int w = src.getWidth();
						int h = src.getHeight();

						Image tmpimg = Image.createImage(screenWidth, h);

						Graphics tmpg = tmpimg.getGraphics();
						int sacc, screl;

						// Uses a 16.16 fixed-point step. With w=240 and screenWidth=120,
						// screl=131072 (2.0) and sacc starts at 65536, so columns 0,1,2 take
						// source columns 1,3,5. w must stay below 32768, or w << 16 overflows int.
						screl = (w << 16) / screenWidth;

						sacc = screl / 2;
						for (int x = 0; x < screenWidth; x++) {
							tmpg.setClip(x, 0, 1, h);
							tmpg
									.drawImage(src, x - (sacc >> 16), 0,
											Graphics.TOP | Graphics.LEFT);
							sacc += screl;
						}

						// The second pass applies the same sampling to rows of the width-scaled
						// image, one clip strip per row.
						Image img = Image.createImage(screenWidth, screenHeight);
						Graphics gg = img.getGraphics();
						screl = (h << 16) / screenHeight;

						sacc = screl / 2;
						for (int y = 0; y < screenHeight; y++) {
							gg.setClip(0, y, screenWidth, 1);
							gg.drawImage(tmpimg, 0,  y - (sacc >> 16),
											Graphics.TOP | Graphics.LEFT);
							sacc += screl;
						}
						drawnImage = img;
						adImageWidth = drawnImage.getWidth();
						adImageHeight = drawnImage.getHeight();
					}

					else{
						drawnImage = instance().adImage;
					}

					// The hit box uses screenWidth and screenHeight from the constructor, while
					// drawing centres on getWidth() and getHeight(). The two agree only while the
					// canvas size is unchanged.
					adX = (screenWidth - adImageWidth) / 2;
					adY = (screenHeight - adImageHeight) / 2;
					g.drawImage(drawnImage, this.getWidth() >> 1, this.getHeight() >> 1,
							Graphics.HCENTER | Graphics.VCENTER);
				}

			else
					restoreDisplay();
			}
		}
		// Loading
		else {
			g.setColor(0xf5f5f5);
			g.fillRect(0, 0, screenWidth, screenHeight);
			try {
				// Catches the failure when logoImage could not be loaded.
				g.drawImage(logoImage, 60, 30, Graphics.HCENTER | Graphics.VCENTER);
			} catch (Exception ee) {
			}
			// Moves the origin to the bar row. It is undone below so the clip restore uses
			// unshifted coordinates.
			g.translate(20, screenHeight / 2);
			// loading bars
			AdAnimation animation = loadingAnimation;
			g.setColor(animation.color);
			for (int i = 0; i < animation.barCount; i++) {
				g.fillRect(i * (animation.barWidth + animation.barGap), 0,
						animation.barWidth, animation.barHeight);
			}
			g.translate(-20, -(screenHeight / 2));
		}

		// restore clip
		g.setClip(clipX, clipY, clipW, clipH);

	}

	/**
	 * A press inside the ad rectangle, edges included, opens the link. Before any ad has been
	 * painted, the rectangle is the single point (0,0).
	 */
	protected final void pointerPressed(int x, int y) {
		pointerX = x;
		pointerY = y;
		if (pointerX >= adX && pointerX <= adX + adImageWidth
				&& pointerY >= adY && pointerY <= adY + adImageHeight) {
			openAdLink();
		}
		this.repaint();
	}

	protected final void pointerReleased(int x, int y) {
		pointerX = x;
		pointerY = y;
		this.repaint();
	}

	protected final void keyReleased(int keyCode) {

	}

	/**
	 * FIRE opens the link only if the last arrow pressed was RIGHT. Otherwise it goes back.
	 * lastKeyAction is never cleared, so one RIGHT keeps FIRE opening links until LEFT is pressed.
	 */
	protected final void keyPressed(int keyCode) {

		int gameAction = getGameAction(keyCode);

		switch (gameAction) {
		case LEFT: {
			lastKeyAction = 2;
			break;
		}
		case RIGHT: {
			lastKeyAction = 1;
			break;
		}
		case FIRE: {
			if (lastKeyAction == 1)
				openAdLink();
			else {
				returnToPreviousScreen();
			}
			break;
		}

		}

		this.repaint();

	}
	

	/**
	 * With adsStopped false, the thread repaints until adsStopped is set as the canvas is left, and
	 * the 50 ms wait acts as a sleep; then it ends the timer of the loading animation it began with.
	 * Otherwise it cycles the animated frames while running is true, sleeping each frame's delay
	 * in milliseconds.
	 */
	public final void run() {
		if (!adsStopped) {
			AdAnimation animation = loadingAnimation;
			while (!adsStopped) {
				try {
					this.repaint();
					synchronized (this) {
						this.wait(50);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			animation.timer.cancel();
		} else {
			// animated Ad !

			if (adRequest != null) {
				if (instance().adRequest.getImage() != null) {
					while (running) {
						int count =
							adRequest.frames.count();
						for (int i = 0; i < count; ++i) {
							adRequest.showFrame
								(adRequest.frames.get(i));
							int delay = adRequest.frames.delay(i);
							this.repaint();
							this.serviceRepaints();
							try {
								Thread.sleep(delay);
							} catch(Exception e) {
							}
						}
					}
				}				
			}
		}// animated ads else  
	}


	/**
	 * Reset state variables that are used by the AdCanvas
	 */
	private void resetState() {
		instance().adItems = null;
		// Clearing adsStopped sends any run() thread started afterwards into the repaint loop.
		adItems = new Vector(2);
		adsStopped = false;

	}

       /**
        * These fields are separate from the same-named static fields in MenuScreen and
        * OtherSettingsScreen, so each class can start showAtEnd once.
        */
       static Hashtable configHashTable;
        static MIDlet vservMidlet;
        static boolean isEndInstanceRunning;

}
