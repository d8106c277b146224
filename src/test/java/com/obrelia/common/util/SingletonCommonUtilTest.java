package com.obrelia.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SingletonCommonUtilTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void toastShowsItsTextInTheCustomLayout() {
		SingletonCommonUtil.showToastMessage(context, "Saved", true);

		final Toast toast = ShadowToast.getLatestToast();
		final View view = toast.getView();
		assertEquals("Saved", ((TextView) view.findViewById(R.id.text_tv)).getText().toString());
		assertEquals(Toast.LENGTH_SHORT, toast.getDuration());
		assertEquals(null, ((ImageView) view.findViewById(R.id.icon_iv)).getDrawable());
	}

	@Test
	public void speakSpeaksQueuedTextsInOrder() {
		final List<String> spoken = new ArrayList<String>();
		for (String text : new String[] {"first", "second"}) {
			SingletonCommonUtil.speak(context, text, false, 1.0f, 1.0f, 5);
			final TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
			// the engine reports that it is ready
			Shadows.shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
			ShadowLooper.idleMainLooper();
			spoken.addAll(Shadows.shadowOf(tts).getSpokenTextList());
			// the engine reports the utterance done: the queue is empty, so the engine shuts down
			Shadows.shadowOf(tts).getUtteranceProgressListener().onDone("completed");
			assertTrue(Shadows.shadowOf(tts).isShutdown());
		}
		assertEquals(Arrays.asList("first", "second"), spoken);
	}
}
