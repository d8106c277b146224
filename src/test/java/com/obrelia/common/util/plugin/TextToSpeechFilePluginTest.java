/*
 * Robolectric tests of writing speech to a cache file, driving the engine's init and utterance
 * callbacks by hand through the TextToSpeech shadow. The listener field records each callback by
 * name. The outcome is judged only when the engine reports the utterance tts_completed done.
 */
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
import java.nio.file.Files;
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
		// Media info is registered for the exact cache path the file will have, so the player the
		// plugin creates can prepare and start it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
		final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		final TextToSpeechFilePlugin plugin = new TextToSpeechFilePlugin();

		// The true argument asks for playback after the file is written. The synthesize call
		// happens only once init is reported successful below.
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
		// Only complete is expected; no start event is recorded on this path.
		assertEquals(Arrays.asList("complete"), events);
		assertEquals(1, players.size());
		assertTrue(players.get(0).isPlaying());
	}

	/** The engine is asked for the file, which it writes later, in the background. */
	private TextToSpeech synthesizeLater(String name) throws Exception {
		new TextToSpeechFilePlugin().ttsToFile(context, name, "Hello", false, listener);
		final TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		// Robolectric writes the target file during synthesizeToFile unless this property is set.
		// It is set only around init, where the synthesize call happens, and cleared in finally so
		// later tests get the file written again.
		System.setProperty("robolectric.enableShadowTtsSynthesisToFileWriteToFileSuppression", "true");
		try {
			Shadows.shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		} finally {
			System.clearProperty("robolectric.enableShadowTtsSynthesisToFileWriteToFileSuppression");
		}
		return tts;
	}

	@Test
	public void fileIsJudgedWhenTheEngineReportsItDone() throws Exception {
		TextToSpeech tts = synthesizeLater("later");
		assertTrue(events.isEmpty());
		// The file appears only after the synthesize call, as if written in the background, and
		// the done report then counts it as complete.
		Files.write(new File(context.getCacheDir(), "later.mp3").toPath(), new byte[100]);
		Shadows.shadowOf(tts).getUtteranceProgressListener().onDone("tts_completed");
		assertEquals(Arrays.asList("complete"), events);

		// the engine writes no file
		events.clear();
		tts = synthesizeLater("nothing");
		Shadows.shadowOf(tts).getUtteranceProgressListener().onDone("tts_completed");
		// With no file on done, the listener hears failed and the engine is shut down.
		assertEquals(Arrays.asList("failed"), events);
		assertTrue(Shadows.shadowOf(tts).isShutdown());
	}
}
