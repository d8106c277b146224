/*
 * Routes splash-screen messages: code 100 always moves on to the main screen, while code 101 does
 * so only if the activity has not yet received its callback. All other codes are ignored.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.obrelia.talkingprettygirlfriend.SplashScreenActivity;

@SuppressLint("HandlerLeak")
public class SplashHandler extends Handler {
	final SplashScreenActivity activity;
	
	public SplashHandler (SplashScreenActivity activity) {
		this.activity = activity;
	}
	
	@Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
	        case 100:
	        	SplashScreenActivity.proceedToMain(activity);
	            break;
	        case 101:
	        	if (!SplashScreenActivity.isCallbackReceived(activity)) {
	        		SplashScreenActivity.proceedToMain(activity);
	        	}
	            break;
	            default:
	                break;
        }
    }

}
