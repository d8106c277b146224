package com.obrelia.common.util.plugin;

import android.content.Context;
import android.os.Vibrator;

/**
 * This class is used to handle the device vibration capability
 * 
 * @permission android.permission.VIBRATE
 */

public class VibratorPlugin {

	private Vibrator vibrator;

	public VibratorPlugin(Context context) {
		if (context != null) {
			vibrator = (Vibrator) context
					.getSystemService(Context.VIBRATOR_SERVICE);
		}
	}

	public void vibrate() {
		vibrateFor(30);
	}

	public void vibrateLong() {
		vibrateFor(60);
	}

	private void vibrateFor(int vibrator_length_in_milliseconds) {
		/**
		 * to vibrate the device for the given milliseconds
		 */
		if (vibrator != null) {
			vibrator.vibrate(vibrator_length_in_milliseconds);
		}
	}
}
