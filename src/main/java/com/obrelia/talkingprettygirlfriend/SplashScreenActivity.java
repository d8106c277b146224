package com.obrelia.talkingprettygirlfriend;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.obrelia.common.util.SingletonCommonUtil;
import com.obrelia.common.util.listener.TtsInitializedListener;
import com.obrelia.common.util.plugin.TextToSpeechPlugin;

import unnamed.SplashHandler;

/**
 * The launcher: shows the app's picture while the text-to-speech engine starts, then goes on to
 * the loading screen when the engine's callback comes (message 100) or, at the latest, when the
 * wait is over and none came (message 101).
 */
public class SplashScreenActivity extends BaseActivity implements TtsInitializedListener {

	private static final long SPLASH_WAIT = 3000L;

	private final Handler handler = new SplashHandler(this);
	private boolean callbackReceived = false;
	private boolean proceeded = false;

	public static void proceedToMain(SplashScreenActivity activity) {
		activity.proceedToMain();
	}

	public static boolean isCallbackReceived(SplashScreenActivity activity) {
		return activity.callbackReceived;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final ImageView splash = new ImageView(this);
		splash.setImageResource(R.mipmap.ic_launcher);
		setContentView(splash);
		// The timeout is posted before the engine starts, so if no callback ever comes the app
		// still moves on after 3000 ms.
		handler.sendEmptyMessageDelayed(101, SPLASH_WAIT);
		SingletonCommonUtil.getTextToSpeechPluginInstance(getApplicationContext()).initializeTts(this);
	}

	@Override
	public void onTtsInitialized(TextToSpeechPlugin ttsPlugin) {
		callbackReceived = true;
		// The engine is started here only to check it; it is shut down at once.
		ttsPlugin.shutdownTts();
		handler.sendEmptyMessage(100);
	}

	private void proceedToMain() {
		// Both messages can arrive, for example the callback at 1 s and the timeout at 3 s;
		// proceeded makes the second one do nothing.
		if (!proceeded) {
			proceeded = true;
			startActivity(new Intent(this, LoadingScreenActivity.class));
			finish();
		}
	}
}
