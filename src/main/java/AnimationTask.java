import java.util.TimerTask;

/**
 * Steps an AdAnimation each time its timer runs it.
 */
public final class AnimationTask extends TimerTask {

	private AdAnimation animation;

	public AnimationTask(AdAnimation animation) {
		this.animation = animation;
	}

	public void run() {
		// Runs on the Timer's own thread, not on the thread that paints.
		animation.step();
	}
}
