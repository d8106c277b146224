/*
 * Robolectric tests of speaking queued texts, with EngineBusyWhileTold replacing the shadow's
 * isSpeaking so each test decides when the engine is busy. Every plugin gets the same settings:
 * volume 4, and stop on a shake or a near proximity reading. startSpeaking creates the engine,
 * reports init success and then marks it busy, so text given after it waits in the plugin. The
 * tests cover queue order, the delayed shutdown, the start-up outcome, the stop receiver's
 * lifetime and the sensor stops.
 */
package com.obrelia.common.util.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.speech.tts.TextToSpeech;

import com.obrelia.common.util.bean.TTSDetailsBean;
import com.obrelia.common.util.listener.TtsListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TextToSpeechPluginTest.EngineBusyWhileTold.class)
public class TextToSpeechPluginTest {

	/** The engine says it is speaking while the test says so. */
	@Implements(TextToSpeech.class)
	public static class EngineBusyWhileTold extends ShadowTextToSpeech {
		/**
		 * Static because Robolectric, not the test, creates the shadow; setUp resets it so it does
		 * not carry over from one test to the next.
		 */
		static boolean speaking;

		@Implementation
		protected boolean isSpeaking() {
			return speaking;
		}
	}

	private final Application context = RuntimeEnvironment.getApplication();
	private final AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
	private TextToSpeechPlugin plugin;
	private final TTSDetailsBean details = new TTSDetailsBean();

	@Before
	public void setUp() {
		EngineBusyWhileTold.speaking = false;
		details.setVolume(4);
		details.setIsStopOnDeviceShaked(1);
		details.setIsStopOnProximityNear(1);
		plugin = new TextToSpeechPlugin(context);
		plugin.setInfoBean(details);
	}

	private TextToSpeech startSpeaking(String text) {
		plugin.speakMyWord(text, null);
		final TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		Shadows.shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		// Marked busy only after init, so the first text is spoken and later texts must queue.
		EngineBusyWhileTold.speaking = true;
		return tts;
	}

	@Test
	public void queuedTextsAreSpokenInOrderAndShutdownWaitsForTheSpeech() {
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0);
		final TextToSpeech tts = startSpeaking("one");
		// Speaking sets the music stream to the settings' volume, 4; the shutdown later restores
		// the 10 it found.
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		// "two" waits while "one" is spoken; the engine then reports "one" done
		plugin.speakMyWord("two", null);
		ShadowLooper.idleMainLooper();
		assertEquals(Arrays.asList("one"), Shadows.shadowOf(tts).getSpokenTextList());

		// still speaking when the delayed shutdown comes: it is put off
		ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
		assertFalse(Shadows.shadowOf(tts).isShutdown());

		EngineBusyWhileTold.speaking = false;
		// Once the engine is idle, two more seconds let the put-off work run: "two" is spoken, the
		// engine shuts down and the volume returns to 10.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertEquals(Arrays.asList("one", "two"), Shadows.shadowOf(tts).getSpokenTextList());
		assertTrue(Shadows.shadowOf(tts).isShutdown());
		assertEquals(10, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void textWaitsForTheEngineAndIsGivenUpIfTheEngineCannotStart() {
		final List<String> told = new ArrayList<String>();
		final TtsListener listener = new TtsListener() {
			public void onTtsStarted() { told.add("started"); }
			public void onTtsStopped() { told.add("stopped"); }
			public void onTtsPaused() { }
			public void onTtsResumed() { }
		};
		plugin.speakMyWord("one", listener);
		plugin.speakMyWord("two", listener);
		TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		// Texts given before init are held, not spoken. On success, only the first is spoken and
		// the listener hears started once.
		assertTrue(Shadows.shadowOf(tts).getSpokenTextList().isEmpty());
		Shadows.shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		assertEquals(Arrays.asList("one"), Shadows.shadowOf(tts).getSpokenTextList());
		assertEquals(Arrays.asList("started"), told);

		told.clear();
		final TextToSpeechPlugin other = new TextToSpeechPlugin(context);
		other.setInfoBean(details);
		other.speakMyWord("three", listener);
		tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		// A second plugin gets its own engine. When that engine fails to start, the text is
		// dropped, the engine is shut down and the listener is told stopped.
		Shadows.shadowOf(tts).getOnInitListener().onInit(TextToSpeech.ERROR);
		assertTrue(Shadows.shadowOf(tts).getSpokenTextList().isEmpty());
		assertTrue(Shadows.shadowOf(tts).isShutdown());
		assertEquals(Arrays.asList("stopped"), told);
	}

	private int stopReceivers() {
		// Counts the receivers registered on the application context for the stop action.
		return Shadows.shadowOf(context).getReceiversForIntent(new Intent("com.obrelia.TTS_INTENT")).size();
	}

	@Test
	public void eachPluginHoldsOneStopReceiverAndLetsItGo() {
		startSpeaking("one");
		plugin.speakMyWord("two", null);
		final TextToSpeechPlugin other = new TextToSpeechPlugin(context);
		other.setInfoBean(details);
		other.speakMyWord("three", null);
		Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		// Two plugins leave two receivers even though one of them got two texts, so each plugin
		// registers just one.
		assertEquals(2, stopReceivers());

		plugin.shutdownTts();
		other.shutdownTts();
		// shutdownTts must unregister each plugin's receiver.
		assertEquals(0, stopReceivers());
	}

	@Test
	public void stopBroadcastStopsTheSpeechUnlessStopIsFalse() {
		final TextToSpeech tts = startSpeaking("one");
		plugin.speakMyWord("two", null);
		// A Stop extra of false leaves the engine running, and only true shuts it down. The main
		// looper is idled so each broadcast is delivered.
		context.sendBroadcast(new Intent("com.obrelia.TTS_INTENT").putExtra("Stop", false));
		ShadowLooper.idleMainLooper();
		assertFalse(Shadows.shadowOf(tts).isShutdown());

		context.sendBroadcast(new Intent("com.obrelia.TTS_INTENT").putExtra("Stop", true));
		ShadowLooper.idleMainLooper();
		assertTrue(Shadows.shadowOf(tts).isShutdown());
	}

	@Test
	public void shakeAndProximityStopTheSpeech() throws Exception {
		final SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		final Sensor proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
		Shadows.shadowOf(sensors).addSensor(accelerometer);
		Shadows.shadowOf(sensors).addSensor(proximity);

		TextToSpeech tts = startSpeaking("one");
		// a gentle move, then a shake (checked at most every 600 ms)
		Thread.sleep(700);
		// After the real-time sleep, a reading of 9.8 on one axis is too small to stop the speech,
		// while 30 straight after it is enough.
		Shadows.shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {9.8f, 0, 0}).build());
		assertFalse(Shadows.shadowOf(tts).isShutdown());
		Shadows.shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {30f, 0, 0}).build());
		assertTrue(Shadows.shadowOf(tts).isShutdown());

		// A new text creates a new engine, and that engine is the one checked from here on.
		tts = startSpeaking("two");
		Shadows.shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(proximity).setValues(new float[] {5f}).build());
		assertFalse(Shadows.shadowOf(tts).isShutdown());
		// A proximity reading of 5 leaves speech running; 0, the near reading, stops it.
		Shadows.shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(proximity).setValues(new float[] {0f}).build());
		assertTrue(Shadows.shadowOf(tts).isShutdown());
	}
}
