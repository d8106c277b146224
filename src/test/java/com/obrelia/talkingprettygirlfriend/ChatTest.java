/*
 * Drives the chat page under Robolectric. Each test starts the app through AppHost, types or
 * speaks a message, and checks the chat list, the input field, the request StandInServer received
 * and the reply the avatar speaks. Replies arrive only after a server round trip, so the helpers
 * poll for up to 20 real seconds while running the main looper. Speech is completed by hand:
 * awaitSpeech waits for a new TextToSpeech instance, and engineSpeaks then plays the engine's
 * part. After that the avatar's player and visualizer are checked by reading private fields
 * through reflection.
 */
package com.obrelia.talkingprettygirlfriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obrelia.common.util.bean.DialogDetailsBean;
import com.obrelia.talkingprettygirlfriend.access.SettingsPreferences;
import com.obrelia.talkingprettygirlfriend.plugin.OneComment;
import com.obrelia.talkingprettygirlfriend.util.SingletonUtility;
import com.obrelia.talkingprettygirlfriend.view.AvatarVisualizerView;
import com.obrelia.talkingprettygirlfriend.view.BaseVisualizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowVisualizer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

	private MainActivity main;
	private View chat;

	/**
	 * Each call starts the app afresh, so main and chat always point at the latest launch; tests
	 * that restart must look up views again.
	 */
	private void start() throws Exception {
		main = AppHost.start();
		// The chat page is whichever pager child holds the chat list, not a fixed child index.
		chat = AppHost.page(MainActivity.getViewPager(main), R.id.chatListView);
	}

	private ListView chatList() {
		return (ListView) chat.findViewById(R.id.chatListView);
	}

	private OneComment lastComment() {
		// The newest entry is the adapter's last item; an empty adapter gives index -1 here.
		return (OneComment) chatList().getAdapter().getItem(chatList().getAdapter().getCount() - 1);
	}

	private TextView input() {
		return (TextView) chat.findViewById(R.id.inputText);
	}

	/** Types a message in the chat field and sends it. */
	private void send(String text) {
		// The input field is used only after the keyboard button has opened it and its handlers
		// have run for a second.
		chat.findViewById(R.id.keyboardButton).performClick();
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		input().setText(text);
		chat.findViewById(R.id.sendButton).performClick();
	}

	/** Runs the app's handlers until the avatar asks the text-to-speech engine to write a new text. */
	private TextToSpeech awaitSpeech(TextToSpeech before) throws InterruptedException {
		// The limit is real time, while each pass moves the main looper's clock 100 ms and then
		// sleeps 10 ms so work off the main thread can go on.
		final long end = System.currentTimeMillis() + 20000;
		while (ShadowTextToSpeech.getLastTextToSpeechInstance() == before && System.currentTimeMillis() < end) {
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			Thread.sleep(10);
		}
		// A timeout leaves the same instance as before, which fails here with a message instead of
		// returning the old engine.
		assertFalse("the avatar did not speak", ShadowTextToSpeech.getLastTextToSpeechInstance() == before);
		return ShadowTextToSpeech.getLastTextToSpeechInstance();
	}

	/** The engine writes the avatar's audio file and reports it done. */
	private String engineSpeaks(TextToSpeech tts) throws Exception {
		// Init is reported first, so the app asks the engine to synthesize before the file and the
		// done callback exist.
		Shadows.shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		// Creates the cache file the avatar plays, before onDone, so the app finds it when it
		// reacts to the finished utterance.
		Files.write(new File(main.getCacheDir(), "TalkingGirlFriend.mp3").toPath(), new byte[4000]);
		Shadows.shadowOf(tts).getUtteranceProgressListener().onDone("tts_completed");
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		// Returns the text the app passed to synthesizeToFile, which is what the avatar was made
		// to say.
		return Shadows.shadowOf(tts).getLastSynthesizeToFileText();
	}

	/**
	 * The visualizer captures a waveform of the given loudness; returns the index, among the
	 * chat page's nine avatar frames, of the one the avatar then shows.
	 */
	private int avatarFrameFor(final int loudness) throws Exception {
		final MainActivity$MainFragment page = chatPage();
		final Object avatar = field(MainActivity$MainFragment.class, page, "avatar");
		final ShadowVisualizer visualizer = Shadows.shadowOf((Visualizer) field(BaseVisualizer.class, avatar, "mVisualizer"));
		visualizer.setSource(new ShadowVisualizer.VisualizerSource() {
			@Override
			public int getWaveForm(byte[] waveform) {
				// Every sample gets the same byte, so the whole waveform has a single, known
				// loudness.
				Arrays.fill(waveform, (byte) loudness);
				return Visualizer.SUCCESS;
			}
		});
		visualizer.triggerDataCapture();
		final Bitmap shown = ((BitmapDrawable) ((ImageView) chat.findViewById(R.id.avatarImage)).getDrawable()).getBitmap();
		// Returns -1 when the shown bitmap is none of the fragment's frames.
		return ((List<?>) field(MainActivity$MainFragment.class, page, "frames")).indexOf(shown);
	}

	private MainActivity$MainFragment chatPage() {
		// If several fragments match, the last one wins; null means none was found.
		MainActivity$MainFragment page = null;
		for (android.app.Fragment fragment : main.getFragmentManager().getFragments()) {
			if (fragment instanceof MainActivity$MainFragment) {
				page = (MainActivity$MainFragment) fragment;
			}
		}
		return page;
	}

	private static Object field(Class<?> owner, Object of, String name) throws Exception {
		// getDeclaredField does not search superclasses, so the caller names the class that
		// declares the field, such as BaseVisualizer for mVisualizer.
		final Field field = owner.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(of);
	}

	@Test
	public void typedMessageGetsTheServersReplyShownAndSpoken() throws Exception {
		start();
		final DataSource reply = DataSource.toDataSource(new File(main.getCacheDir(), "TalkingGirlFriend.mp3").getAbsolutePath());
		// Registers a 3000 ms clip for the reply file; without this the shadow player cannot open
		// the file.
		ShadowMediaPlayer.addMediaInfo(reply, new ShadowMediaPlayer.MediaInfo(3000, 0));
		final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		// The number of entries already there, greeting included, before anything is sent.
		final int greeting = chatList().getAdapter().getCount();
		// Taken before sending, so awaitSpeech can tell the reply's engine from any earlier one.
		final TextToSpeech before = ShadowTextToSpeech.getLastTextToSpeechInstance();

		send("");
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		// An empty message adds nothing to the list.
		assertEquals(greeting, chatList().getAdapter().getCount());

		send("Hello there");
		assertFalse(lastComment().left);
		assertEquals("Hello there", lastComment().comment);
		// While the request is pending, the field shows the placeholder and is disabled; both are
		// reset once the reply comes.
		assertEquals("Thinking...", input().getText().toString());
		assertFalse(input().isEnabled());

		final TextToSpeech tts = awaitSpeech(before);
		// The JSON body carries the query, the language code (English when none is set) and a
		// device id key.
		assertTrue(StandInServer.lastAiRequest().contains("\"query\":\"Hello there\""));
		assertTrue(StandInServer.lastAiRequest().contains("\"languageCode\":\"en\""));
		assertTrue(StandInServer.lastAiRequest().contains("\"deviceId\":"));
		assertEquals("Hello dear!\nHow are you?", engineSpeaks(tts));
		assertTrue(lastComment().left);
		assertEquals("Hello dear!\nHow are you?", lastComment().comment);
		assertEquals("", input().getText().toString());
		assertTrue(input().isEnabled());
		// the avatar plays the file, her frames following its waveform, then lets the player go
		assertEquals(1, players.size());
		assertEquals(ShadowMediaPlayer.State.STARTED, Shadows.shadowOf(players.get(0)).getState());
		assertEquals(reply, Shadows.shadowOf(players.get(0)).getDataSource());
		// A quiet waveform selects frame 0, and a loud one selects frame 7 of the nine.
		assertEquals(0, avatarFrameFor(20));
		assertEquals(7, avatarFrameFor(110));
		// Three seconds covers the 3000 ms clip, so playback completes and the player is released.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertEquals(ShadowMediaPlayer.State.END, Shadows.shadowOf(players.get(0)).getState());
	}

	@Test
	public void avatarLetsGoOfItsPlayerWhenPlaybackFailsOrRestartsAndWithoutFrames() throws Exception {
		start();
		final AvatarVisualizerView avatar = (AvatarVisualizerView) field(MainActivity$MainFragment.class, chatPage(), "avatar");
		final File file = new File(main.getCacheDir(), "TalkingGirlFriend.mp3");
		Files.write(file.toPath(), new byte[4000]);
		final AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
		// The stream stands at 9 before playback, so the check at 343 shows it reads 9 again after
		// the failure.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);
		avatar.updateVolume(3);

		// a file the player can't read: the player goes and the volume comes back
		AvatarVisualizerView.callStartPlayback(avatar, false);
		assertNull(avatar.mMediaPlayer);
		assertEquals(9, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		// played again while the first player still plays: a fresh player takes over
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
		AvatarVisualizerView.callStartPlayback(avatar, false);
		final MediaPlayer first = avatar.mMediaPlayer;
		// Calls made on the first player in states where they are not allowed now act as on a
		// device instead of throwing.
		Shadows.shadowOf(first).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
		AvatarVisualizerView.callStartPlayback(avatar, false);
		assertNotSame(first, avatar.mMediaPlayer);
		// Runs the queued callbacks so the new player can reach STARTED.
		ShadowLooper.idleMainLooper();
		assertEquals(ShadowMediaPlayer.State.STARTED, Shadows.shadowOf(avatar.mMediaPlayer).getState());

		// no visualizer: the release still lets the player go
		final Field visualizer = BaseVisualizer.class.getDeclaredField("mVisualizer");
		visualizer.setAccessible(true);
		// Clears the visualizer on BaseVisualizer, where the field is declared.
		visualizer.set(avatar, null);
		AvatarVisualizerView.callReleasePlayer(avatar);
		assertNull(avatar.mMediaPlayer);

		// her frames could not be loaded: a reply is shown instead of spoken
		final Field avatarField = MainActivity$MainFragment.class.getDeclaredField("avatar");
		avatarField.setAccessible(true);
		// With no avatar on the fragment, speakMyWord still adds the reply to the list.
		avatarField.set(chatPage(), null);
		chatPage().speakMyWord("Hello dear!");
		assertEquals("Hello dear!", lastComment().comment);
	}

	@Test
	public void spokenMessageAsksForPermissionsListensAndAnswers() throws Exception {
		start();
		final TextToSpeech before = ShadowTextToSpeech.getLastTextToSpeechInstance();
		final View mic = chat.findViewById(R.id.speakToggleImage);

		mic.performClick();
		final String[] asked = Shadows.shadowOf(main).getLastRequestedPermission().requestedPermissions;
		// The first tap asks for the microphone and phone state together, in that order.
		assertEquals(Arrays.asList(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE), Arrays.asList(asked));
		// Delivers the grant to the activity, which stores both permissions in its settings.
		main.onRequestPermissionsResult(200, asked, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
		assertEquals(2, SingletonUtility.getSettingsPreferences(main).getGrantedPermissions().size());
		// The shadow application is granted them too, so later permission checks pass.
		Shadows.shadowOf(main.getApplication()).grantPermissions(asked);
		// no recognizer on the device: an info dialog says so
		final Intent dialog = Shadows.shadowOf(main.getApplication()).getNextStartedActivity();
		assertEquals(main.getString(R.string.no_recognizer_msg), ((DialogDetailsBean) dialog.getParcelableExtra("msg")).getMsg());

		final ResolveInfo recognizer = new ResolveInfo();
		recognizer.activityInfo = new ActivityInfo();
		recognizer.activityInfo.packageName = "recognizer";
		recognizer.activityInfo.name = "recognizer.Listen";
		// From now on the package manager reports one activity for the recognize intent.
		Shadows.shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recognizer);
		mic.performClick();
		final SpeechRecognizer listening = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
		// Partial results are requested, and the silence timer runs off them.
		assertTrue(Shadows.shadowOf(listening).getLastRecognizerIntent().getBooleanExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, false));
		Shadows.shadowOf(listening).triggerOnReadyForSpeech(new Bundle());
		Shadows.shadowOf(listening).triggerOnPartialResults(heard("hello"));
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		// The second partial result comes 1 s after the first.
		Shadows.shadowOf(listening).triggerOnPartialResults(heard("hello my friend"));
		// two quiet seconds after the last words, not after the first
		ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
		assertFalse("hello my friend".equals(lastComment().comment));
		// After 0.6 s more, 2.1 s after the last words, it is sent as the user's message.
		ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
		assertFalse(lastComment().left);
		assertEquals("hello my friend", lastComment().comment);
		assertEquals("Hello dear!\nHow are you?", engineSpeaks(awaitSpeech(before)));

		// the microphone is then turned off in the system settings: it is asked for again
		Shadows.shadowOf(main.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
		mic.performClick();
		// Only the revoked permission is asked for again; phone state is still granted.
		assertEquals(Arrays.asList(Manifest.permission.RECORD_AUDIO), Arrays.asList(Shadows.shadowOf(main).getLastRequestedPermission().requestedPermissions));
	}

	private static Bundle heard(String words) {
		final Bundle results = new Bundle();
		// Holds one candidate under the key the app reads.
		results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<String>(Arrays.asList(words)));
		return results;
	}

	@Test
	public void nameIsSavedAndTheNextStartIntroducesTheUser() throws Exception {
		start();
		final TextToSpeech before = ShadowTextToSpeech.getLastTextToSpeechInstance();
		send("My name is Ann");
		// The reply spells the name in lower case, and that is also how it is saved.
		assertEquals("Nice to meet you, ann!\nHow are you today?", engineSpeaks(awaitSpeech(before)));
		assertEquals("ann", SingletonUtility.getSettingsPreferences(main).getUsername());

		// Set through the settings now, so the next start speaks Spanish.
		SingletonUtility.getSettingsPreferences(main).setUserLanguage("es");
		start();
		final long end = System.currentTimeMillis() + 20000;
		// The second start sends the introduction by itself; this loop only sleeps and polls the
		// server's last request.
		while (!StandInServer.lastAiRequest().contains("\"query\":\"soy ann\"") && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		// On failure the message shows the request the server actually got.
		assertTrue(StandInServer.lastAiRequest(), StandInServer.lastAiRequest().contains("\"query\":\"soy ann\""));
		assertTrue(StandInServer.lastAiRequest().contains("\"languageCode\":\"es\""));
	}

	@Test
	public void serverErrorsBlankRepliesAndBeingOfflineHaveTheirOwnAnswers() throws Exception {
		start();
		final TextView title = (TextView) chat.findViewById(R.id.titleView);
		// This message makes the server answer with an error, which becomes the app's own error
		// reply while the title stays at talking.
		send("print foo();");
		assertEquals(main.getString(R.string.server_error_reply), engineSpeaks(awaitSpeech(ShadowTextToSpeech.getLastTextToSpeechInstance())));
		assertEquals(main.getString(R.string.title_talking), title.getText().toString());

		send("???");
		// The server's blank reply becomes this fixed sentence.
		assertEquals("Sorry, I dont have answer for that.", engineSpeaks(awaitSpeech(ShadowTextToSpeech.getLastTextToSpeechInstance())));

		// offline: no network, and so no server either
		final ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Both network types are disconnected, so the app sees no connection at all.
		for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
			Shadows.shadowOf(connectivity).setNetworkInfo(type,
					ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
		}
		// Taken before the restart, so the greeting spoken during start counts as the new speech.
		final TextToSpeech before = ShadowTextToSpeech.getLastTextToSpeechInstance();
		start();
		// Set after start, since AppHost.start writes this property itself; nothing listens on
		// this port.
		System.setProperty("ai.server.url", "http://127.0.0.1:1/AIEngine/response");
		assertEquals(main.getString(R.string.no_internet_conn_msg), engineSpeaks(awaitSpeech(before)));
		assertEquals(main.getString(R.string.title_offline), ((TextView) chat.findViewById(R.id.titleView)).getText().toString());
		send("hello");
		assertEquals(main.getString(R.string.offline_reply), engineSpeaks(awaitSpeech(ShadowTextToSpeech.getLastTextToSpeechInstance())));
		// A message sent while offline gets the offline reply and turns the title to holding.
		assertEquals(main.getString(R.string.title_holding), ((TextView) chat.findViewById(R.id.titleView)).getText().toString());
	}

	@Test
	public void mutedRepliesAreOnlyShown() throws Exception {
		// Written through the application before start, since AppHost.start clears the singleton
		// that main would otherwise hand out.
		new SettingsPreferences(RuntimeEnvironment.getApplication()).setMute(true);
		start();
		final TextToSpeech before = ShadowTextToSpeech.getLastTextToSpeechInstance();
		assertEquals(main.getString(R.string.muted_chat_msg), ((OneComment) chatList().getAdapter().getItem(0)).comment);
		send("hello");
		final long end = System.currentTimeMillis() + 20000;
		// Muted replies never create an engine, so this loop waits for a reply entry to reach the
		// list.
		while (!lastComment().left && System.currentTimeMillis() < end) {
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			Thread.sleep(10);
		}
		assertEquals("Hello dear!\nHow are you?", lastComment().comment);
		// No new TextToSpeech instance was created, so the reply was only shown.
		assertTrue(ShadowTextToSpeech.getLastTextToSpeechInstance() == before);
	}
}
