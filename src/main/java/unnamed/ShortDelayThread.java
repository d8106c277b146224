/*
 * Works like LongDelayThread but with a 500 ms delay: run schedules one ShortDelayTask on this
 * object's own Timer and returns, and the task later sends empty message 0 to handler and cancels
 * the timer.
 */
package unnamed;

import android.os.Handler;

import com.obrelia.talkingprettygirlfriend.view.DialogView;

import java.util.Timer;
import java.util.TimerTask;

public class ShortDelayThread extends Thread {
	final DialogView view;
	final Handler handler;
	final Timer timer = new Timer();
	
	public ShortDelayThread (DialogView view, Handler handler) {
		this.view = view;
		this.handler = handler;
	}
	
	@Override
	public void run() {
        TimerTask task = new ShortDelayTask(this);
        timer.schedule(task, 500);  
    }
	
}
