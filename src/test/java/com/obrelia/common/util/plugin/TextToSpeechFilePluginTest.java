package com.obrelia.common.util.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;

import com.obrelia.common.util.listener.TTSHandleListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TextToSpeechFilePluginTest {

	private final Application context = RuntimeEnvironment.getApplication();
	private final List<String> events = new ArrayList<String>();
	private final TTSHandleListener listener = new TTSHandleListener() {
		public void onStart() { events.add("start"); }
		public void onStartFailed() { events.add("failed"); }
		public void onComplete() { events.add("complete"); }
		public void terminate() { events.add("terminate"); }
	};

	@Test
	public void textIsWrittenToTheCacheFileAndPlayedBack() {
		final File file = new File(context.getCacheDir(), "greeting.mp3");
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
		final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		final TextToSpeechFilePlugin plugin = new TextToSpeechFilePlugin();

		plugin.ttsToFile(context, "greeting", "Hello there", true, listener);
		final TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		Shadows.shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		ShadowLooper.idleMainLooper();

		assertEquals(file, Shadows.shadowOf(tts).getLastSynthesizeToFile());
		assertEquals("Hello there", Shadows.shadowOf(tts).getLastSynthesizeToFileText());
		assertTrue(file.exists());
		// the engine reports the file done
		Shadows.shadowOf(tts).getUtteranceProgressListener().onDone("tts_completed");
		ShadowLooper.idleMainLooper();
		assertEquals(Arrays.asList("complete"), events);
		assertEquals(1, players.size());
		assertTrue(players.get(0).isPlaying());
	}

	@Test
	public void listenerHearsTheFailureWhenNoFileIsWritten() {
		new TextToSpeechFilePlugin().ttsToFile(context, "nothing", "Hello", false, listener);
		final TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		// the engine writes no file
		System.setProperty("robolectric.enableShadowTtsSynthesisToFileWriteToFileSuppression", "true");
		try {
			Shadows.shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		} finally {
			System.clearProperty("robolectric.enableShadowTtsSynthesisToFileWriteToFileSuppression");
		}

		assertEquals("failed", events.get(0));
		assertTrue(Shadows.shadowOf(tts).isShutdown());
	}
}
