package unnamed;

import java.util.TimerTask;

/**
 * Sends empty message 0 to the owner's handler.
 */
class LongDelayTask extends TimerTask {
	final LongDelayThread owner;
	
	LongDelayTask (LongDelayThread owner) {
		this.owner = owner;
	}
	
    @Override
    public void run() {
        owner.handler.sendEmptyMessage(0);
        // the timer's thread is let go once its one task has run
        owner.timer.cancel();
    }
}
