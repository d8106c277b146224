package com.obrelia.talkingprettygirlfriend;

import android.media.audiofx.Visualizer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowVisualizer;

/**
 * The host's part of the audio framework for the visualizer: Robolectric's ShadowVisualizer with
 * the answers that a device gives to the two static native calls the avatar makes.
 */
@Implements(Visualizer.class)
public class ShadowDeviceVisualizer extends ShadowVisualizer {

	@Implementation
	protected static int[] getCaptureSizeRange() {
		// Index 0 is the smallest capture size and index 1 the largest, the order the framework
		// uses.
		return new int[] {128, 1024};
	}

	@Implementation
	protected static int getMaxCaptureRate() {
		// The rate is in milliHertz, so 20000 is 20 captures a second.
		return 20000;
	}
}
