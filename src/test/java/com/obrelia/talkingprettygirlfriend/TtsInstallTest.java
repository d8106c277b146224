/*
 * Robolectric tests of getting a text-to-speech engine installed. The install screen must open the
 * engine's store page and then finish, and the two resolvers must ask with a dialog and act only
 * on OK. The chat page must offer the install when the engine reports done without a file or fails
 * to start, and the splash must move on once the engine answers. DialogView's loading dialogs must
 * close by timer or on stopLoading. Engine callbacks are fired by hand on ShadowTextToSpeech's
 * last instance, and ShadowLooper runs queued main-thread work before each check.
 */
package com.obrelia.talkingprettygirlfriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obrelia.talkingprettygirlfriend.listener.LoadingDialogListener;
import com.obrelia.talkingprettygirlfriend.plugin.OneComment;
import com.obrelia.talkingprettygirlfriend.util.DependencyResolver;
import com.obrelia.talkingprettygirlfriend.view.DependencyResolverTtsDataView;
import com.obrelia.talkingprettygirlfriend.view.DialogView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TtsInstallTest {

	/**
	 * Store page that both the install screen and DependencyResolver are expected to open; only
	 * the intent's data string is compared with it.
	 */
	private static final String SVOX_PAGE = "market://details?id=com.svox.classic";

	@Test
	public void installScreenOpensTheEnginesMarketPageAndFinishes() {
		// setup() runs create, start and resume, so the screen's buttons exist before they are
		// clicked.
		final DependencyResolverTtsDataView screen = Robolectric.buildActivity(DependencyResolverTtsDataView.class).setup().get();
		screen.findViewById(R.id.buttonInstallTts).performClick();
		assertEquals(SVOX_PAGE, Shadows.shadowOf(screen.getApplication()).getNextStartedActivity().getDataString());
		screen.findViewById(R.id.buttonFinished).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void resolversAskFirstAndInstallOnlyOnOk() {
		final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		new TtsDependancyResolver(activity).resolve();
		click(DialogInterface.BUTTON_NEGATIVE);
		assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
		new TtsDependancyResolver(activity).resolve();
		click(DialogInterface.BUTTON_POSITIVE);
		assertEquals(DependencyResolverTtsDataView.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		new DependencyResolver().resolveTtsEngine(activity);
		click(DialogInterface.BUTTON_NEGATIVE);
		assertNull(Shadows.shadowOf(activity.getApplication()).getNextStartedActivity());
		new DependencyResolver().resolveTtsEngine(activity);
		click(DialogInterface.BUTTON_POSITIVE);
		assertEquals(SVOX_PAGE, Shadows.shadowOf(activity.getApplication()).getNextStartedActivity().getDataString());
	}

	/**
	 * The button's dismissal is posted to the main looper, so the looper has to idle before
	 * isShowing can be false.
	 */
	private static void click(int button) {
		final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void whenTheAvatarCanNotSpeakTheAppOffersTheInstall() throws Exception {
		final MainActivity main = AppHost.start();
		final View chat = AppHost.page(MainActivity.getViewPager(main), R.id.chatListView);
		// the engine starts and writes no file, then says it is done
		sendAndStartEngine(chat, "hello", TextToSpeech.SUCCESS);
		Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getUtteranceProgressListener().onDone("tts_completed");
		installIsOffered(main);

		// no engine on the device: it can't start, writes no file and reports nothing
		sendAndStartEngine(chat, "good morning friend", TextToSpeech.ERROR);
		final ListView chatList = (ListView) chat.findViewById(R.id.chatListView);
		// The reply still arrives although the engine failed. "good morning friend" is neither a
		// greeting nor a name, so the expected entry is the echoed "You said: …" form.
		assertEquals("You said: good morning friend", ((OneComment) chatList.getAdapter().getItem(chatList.getAdapter().getCount() - 1)).comment);
		installIsOffered(main);
	}

	/** Sends a typed message, waits for the avatar's new engine and answers its init with the status. */
	private static void sendAndStartEngine(View chat, String text, int status) throws Exception {
		// The instance from before the send is kept, so the loop can tell when the avatar has made
		// a new engine.
		final TextToSpeech before = ShadowTextToSpeech.getLastTextToSpeechInstance();
		chat.findViewById(R.id.keyboardButton).performClick();
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		((TextView) chat.findViewById(R.id.inputText)).setText(text);
		chat.findViewById(R.id.sendButton).performClick();
		// This polls for up to 20 seconds of wall time, idling the main looper in 100 ms steps and
		// sleeping 10 ms between them. If no new engine appears, the loop just ends and onInit
		// goes to the old instance.
		final long end = System.currentTimeMillis() + 20000;
		while (ShadowTextToSpeech.getLastTextToSpeechInstance() == before && System.currentTimeMillis() < end) {
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			Thread.sleep(10);
		}
		// The property is set only for the onInit call, and finally clears it even when onInit
		// throws, so no other test runs with it.
		System.setProperty("robolectric.enableShadowTtsSynthesisToFileWriteToFileSuppression", "true");
		try {
			Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(status);
		} finally {
			System.clearProperty("robolectric.enableShadowTtsSynthesisToFileWriteToFileSuppression");
		}
	}

	/** The install offer shows, and its OK opens the install screen. */
	private static void installIsOffered(MainActivity main) {
		// This runs the main-thread work queued by the engine callback, which is where the offer
		// dialog gets shown.
		ShadowLooper.idleMainLooper();
		final AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(offer.isShowing());
		assertEquals(main.getString(R.string.tts_missing_msg), Shadows.shadowOf(offer).getMessage().toString());
		offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		// The intent is consumed here, so the second offer in the same test is checked against its
		// own start.
		assertEquals(DependencyResolverTtsDataView.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void splashGoesOnAtOnceWhenTheEngineAnswers() throws Exception {
		AppHost.freshProcess();
		final SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
		// Nothing advances the clock past one idle, so the move to LoadingScreenActivity has to
		// come from the engine's init answer, not from a splash delay.
		Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		ShadowLooper.idleMainLooper();
		assertEquals(LoadingScreenActivity.class.getName(), Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
	}

	@Test
	public void loadingDialogs() throws Exception {
		final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final DialogView view = new DialogView();
		// A one-element array lets the lambda record the callback.
		final boolean[] told = {false};
		view.showLoading(activity, (LoadingDialogListener) () -> told[0] = true);
		final Dialog shortLoading = ShadowDialog.getLatestDialog();
		assertTrue(shortLoading.isShowing());
		// After 1.5 s of real time and an idle, the short loading must have called its listener
		// and closed itself.
		Thread.sleep(1500);
		ShadowLooper.idleMainLooper();
		assertTrue(told[0]);
		assertFalse(shortLoading.isShowing());

		view.showLoading(activity, "Please wait");
		final Dialog longLoading = ShadowDialog.getLatestDialog();
		Thread.sleep(1500);
		ShadowLooper.idleMainLooper();
		// The loading with a message stays up for the same wait, and only stopLoading closes it.
		assertTrue(longLoading.isShowing());
		view.stopLoading();
		assertFalse(longLoading.isShowing());
		// no contact picker is open: nothing to fill in
		view.updateShowContactPickerDialog("Ann", "555");
	}
}
