import java.util.Timer;

/**
 * The loading bars that AdCanvas paints while a full-screen ad loads: a row of bars across the
 * width given that fills one bar a step and starts again.
 */
public final class AdAnimation {

	/** The timer that steps the animation, every interval milliseconds. */
	Timer timer;
	int interval = 200;
	int color;
	/** How many bars are drawn now, 1 to bars. */
	int barCount = 1;
	int barWidth;
	int barGap;
	int barHeight;
	private int bars;

	/**
	 * @param width - the width of the row of bars
	 * @param barHeight - the height of a bar
	 * @param barGap - the gap between two bars
	 * @param bars - how many bars fill the row
	 * @param color - the bars' colour
	 */
	public AdAnimation(int width, int barHeight, int barGap, int bars, int color) {
		this.barHeight = barHeight;
		this.barGap = barGap;
		this.bars = bars;
		this.color = color;
		// Bars and their bars - 1 gaps fill the width, and the rest is dropped: width 100, 5 bars,
		// gap 5 gives (100 - 20) / 5 = 16. Zero bars divides by zero.
		barWidth = (width - (bars - 1) * barGap) / bars;
	}

	/**
	 * One bar more, or back to one once the row is full.
	 */
	void step() {
		// Keeps barCount between 1 and bars: with 3 bars it goes 1, 2, 3, 1.
		barCount = barCount % bars + 1;
	}
}
