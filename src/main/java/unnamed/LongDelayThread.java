/*
 * Sends one delayed notification: run only schedules a LongDelayTask on this object's own Timer
 * for 60 * 1000 ms = 60 s and returns, so this thread ends at once while the Timer's thread does
 * the waiting.
 */
package unnamed;

import android.os.Handler;

import com.obrelia.talkingprettygirlfriend.view.DialogView;

import java.util.Timer;
import java.util.TimerTask;

public class LongDelayThread extends Thread {
	final DialogView view;
	final Handler handler;
	/**
	 * Shared with LongDelayTask, which cancels it after sending empty message 0 to handler.
	 */
	final Timer timer = new Timer();
	
	public LongDelayThread (DialogView view, Handler handler) {
		this.view = view;
		this.handler = handler;
	}
	
	@Override
	public void run() {
        TimerTask task = new LongDelayTask(this);
        timer.schedule(task, 60 * 1000); 
    }
	
}
