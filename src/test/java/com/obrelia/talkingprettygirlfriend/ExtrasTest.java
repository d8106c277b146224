/*
 * Checks the extras page and the main screen's own behavior under Robolectric: volume and mute,
 * hiding the avatar, the language dialog, the share, store and report links, paging and the back
 * key, and the rating dialog a newer store version brings up. Most tests start the app through
 * AppHost and swipe once to reach the extras page. Settings are read from the app's singleton, or
 * from a new SettingsPreferences when they must be written before start. Dialogs and toasts are
 * picked up from Robolectric's shadows after the looper has run.
 */
package com.obrelia.talkingprettygirlfriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.obrelia.common.util.SingletonCommonUtil;
import com.obrelia.common.util.activity.DialogInfoViewActivity;
import com.obrelia.common.util.util.FixedSpeedScroller;
import com.obrelia.talkingprettygirlfriend.access.SettingsPreferences;
import com.obrelia.talkingprettygirlfriend.util.SingletonUtility;
import com.rey.material.widget.Slider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ExtrasTest {

	private MainActivity main;
	private ViewPager pager;
	private View extras;

	private void startOnExtras() throws Exception {
		main = AppHost.start();
		pager = MainActivity.getViewPager(main);
		// One right-to-left swipe moves from the chat page to the extras page.
		AppHost.swipe(pager, true);
		// The extras page is the pager child that holds the volume slider.
		extras = AppHost.page(pager, R.id.volumeSlider);
	}

	private SettingsPreferences settings() {
		return SingletonUtility.getSettingsPreferences(main);
	}

	private AudioManager audio() {
		return (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
	}

	private int icon(int buttonId) {
		// Compares drawables by the resource they were made from, since the button shows no text.
		return Shadows.shadowOf(((com.rey.material.widget.FloatingActionButton) extras.findViewById(buttonId)).getIcon()).getCreatedFromResId();
	}

	@Test
	public void muteAndVolumeSlider() throws Exception {
		startOnExtras();
		final Slider slider = (Slider) extras.findViewById(R.id.volumeSlider);
		// The slider runs from 3 up to the music stream's maximum.
		assertEquals(3, slider.getMinValue());
		assertEquals(audio().getStreamMaxVolume(AudioManager.STREAM_MUSIC), slider.getMaxValue());
		slider.setValue(9, false);
		assertEquals(9, settings().getVolume());
		assertEquals(9, audio().getStreamVolume(AudioManager.STREAM_MUSIC));

		extras.findViewById(R.id.muteButton).performClick();
		assertTrue(settings().isMute());
		assertFalse(slider.isEnabled());
		// Muting sets the stream to 0 and disables the slider, but the saved volume stays at 9.
		assertEquals(0, audio().getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(R.mipmap.ic_mute_on, icon(R.id.muteButton));
		assertEquals(main.getString(R.string.muted_msg), toastText());

		extras.findViewById(R.id.muteButton).performClick();
		assertFalse(settings().isMute());
		assertTrue(slider.isEnabled());
		// Unmuting restores the stream from the saved volume of 9.
		assertEquals(9, audio().getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(R.mipmap.ic_volume_on, icon(R.id.muteButton));
		assertEquals(main.getString(R.string.unmuted_msg), toastText());
	}

	private static String toastText() {
		// The toast uses a custom view from the common library, so the text is read from its
		// text_tv view.
		return ((android.widget.TextView) ShadowToast.getLatestToast().getView().findViewById(com.obrelia.common.util.R.id.text_tv)).getText().toString();
	}

	@Test
	public void avatarIsHiddenAndShownOnTheChatPage() throws Exception {
		startOnExtras();
		final View chat = AppHost.page(pager, R.id.chatListView);
		extras.findViewById(R.id.avatarButton).performClick();
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertTrue(settings().isAvatarHide());
		assertEquals(R.mipmap.ic_avatar_hidden, icon(R.id.avatarButton));
		assertEquals(main.getString(R.string.avatar_hidden_msg), toastText());
		// the pager goes back to the chat page, whose avatar and background follow
		assertEquals(0, pager.getCurrentItem());
		assertEquals(View.GONE, chat.findViewById(R.id.avatarImage).getVisibility());
		assertEquals(R.mipmap.avatar_bg_hidden, Shadows.shadowOf(chat.findViewById(R.id.avatarLayout).getBackground()).getCreatedFromResId());

		// Swipes back to extras, since the last click left the pager on the chat page.
		AppHost.swipe(pager, true);
		extras.findViewById(R.id.avatarButton).performClick();
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertFalse(settings().isAvatarHide());
		assertEquals(R.mipmap.ic_avatar_shown, icon(R.id.avatarButton));
		assertEquals(View.VISIBLE, chat.findViewById(R.id.avatarImage).getVisibility());
	}

	@Test
	public void languageDialogPreselectsAndSavesTheChoice() throws Exception {
		// The language is stored before start, so the dialog opens with it selected.
		settingsBeforeStart().setUserLanguage("es");
		startOnExtras();
		extras.findViewById(R.id.volumeDownButton).performClick();
		drawFrame();
		MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
		assertEquals(4, dialog.getListView().getAdapter().getCount());
		// Spanish is item 1 of the 4 entries, and item 2 saves French.
		assertEquals(1, dialog.getSelectedIndex());
		clickItem(dialog, 2);
		assertEquals("fr", settings().getUserLanguage());

		extras.findViewById(R.id.volumeDownButton).performClick();
		drawFrame();
		dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
		// Item 3 does not close the flow; it brings up a second dialog with its own message.
		clickItem(dialog, 3);
		drawFrame();
		assertTrue(ShadowDialog.getLatestDialog() != dialog);
		assertEquals(main.getString(R.string.other_language_msg), ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
	}

	/** Lets the dialogs on screen be laid out and drawn. */
	private static void drawFrame() {
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
	}

	private void clickItem(MaterialDialog dialog, int index) {
		// Sets the selection directly and then confirms it, the way a user taps an item and then
		// presses OK.
		dialog.setSelectedIndex(index);
		dialog.getActionButton(DialogAction.POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}

	private SettingsPreferences settingsBeforeStart() {
		// A new instance on the application context, since main does not exist yet and the
		// singleton is cleared at start.
		return new SettingsPreferences(RuntimeEnvironment.getApplication());
	}

	@Test
	public void shareMoreAppsAndRateOrReport() throws Exception {
		startOnExtras();
		extras.findViewById(R.id.volumeUpButton).performClick();
		// The app starts a chooser; the share intent itself travels inside it as EXTRA_INTENT.
		final Intent chooser = Shadows.shadowOf(main.getApplication()).getNextStartedActivity();
		final Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(main.getString(R.string.share_options_title), share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(main.getString(R.string.share_prompt_msg), share.getStringExtra(Intent.EXTRA_TEXT));

		extras.findViewById(R.id.languageButton).performClick();
		assertEquals("market://search?q=Obrelia", Shadows.shadowOf(main.getApplication()).getNextStartedActivity().getDataString());

		extras.findViewById(R.id.infoButton).performClick();
		// The dialog is started as an activity, so it is built from the started intent and set up
		// by hand before its buttons can be clicked.
		DialogInfoViewActivity dialog = Robolectric.buildActivity(DialogInfoViewActivity.class, Shadows.shadowOf(main.getApplication()).getNextStartedActivity()).setup().get();
		dialog.findViewById(com.obrelia.common.util.R.id.dialog_pos_btn).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("market://details?id=" + main.getPackageName(), Shadows.shadowOf(main.getApplication()).getNextStartedActivity().getDataString());
		assertEquals(main.getString(R.string.rate_thanks_msg), toastText());

		extras.findViewById(R.id.infoButton).performClick();
		dialog = Robolectric.buildActivity(DialogInfoViewActivity.class, Shadows.shadowOf(main.getApplication()).getNextStartedActivity()).setup().get();
		// A second dialog is opened because the first one's button has already been used; its
		// negative button opens an email report.
		dialog.findViewById(com.obrelia.common.util.R.id.dialog_neg_btn).performClick();
		ShadowLooper.idleMainLooper();
		final Intent report = Shadows.shadowOf(main.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, report.getAction());
		assertEquals("mailto:", report.getDataString());
	}

	@Test
	public void pagingAndTheBackKey() throws Exception {
		main = AppHost.start();
		pager = MainActivity.getViewPager(main);
		final Field scroller = ViewPager.class.getDeclaredField("mScroller");
		scroller.setAccessible(true);
		// The main screen swaps the pager's scroller for a FixedSpeedScroller.
		assertTrue(scroller.get(pager) instanceof FixedSpeedScroller);
		// Message 1 moves to the extras page with a scroll lasting 1000 ms; two seconds of looper
		// time lets it finish.
		MainActivity.getHandler(main).sendEmptyMessage(1);
		ShadowLooper.idleMainLooper();
		assertEquals(1000, ((FixedSpeedScroller) scroller.get(pager)).getDuration());
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertEquals(1, pager.getCurrentItem());
		// both pages heard of the change
		for (android.app.Fragment page : main.getFragmentManager().getFragments()) {
			// Every fragment the activity holds, the chat and extras pages, records the new
			// position.
			assertEquals(1, ((BaseFragment) page).currentPagePosition);
		}

		// back on the extras page: to the chat page
		main.onBackPressed();
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertEquals(0, pager.getCurrentItem());
		assertFalse(main.isFinishing());
		// back on the chat page: once warns, twice leaves
		main.onBackPressed();
		// The first back press on the chat page only warns; the activity finishes on the second
		// press.
		assertEquals("Press again to exit.", toastText());
		assertFalse(main.isFinishing());
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}

	@Test
	public void musicVolumeIsRestoredWhenTheMainScreenCloses() throws Exception {
		// The music stream is set to 6 before start, so that is the level closing the screen must
		// restore.
		audio().setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);
		startOnExtras();
		((Slider) extras.findViewById(R.id.volumeSlider)).setValue(11, false);
		assertEquals(11, audio().getStreamVolume(AudioManager.STREAM_MUSIC));
		// lastStarted holds the main activity's controller, the last one AppHost.follow built, so
		// this closes the main screen.
		AppHost.lastStarted.pause().stop().destroy();
		assertEquals(6, audio().getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void ratingDialogShowsWhenTheStoreHasANewerVersion() throws Exception {
		MaterialDialog rating = startWithNewerStoreVersion();
		assertEquals(main.getString(R.string.rate_now_btn), rating.getActionButton(DialogAction.POSITIVE).getText().toString());
		rating.getActionButton(DialogAction.NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(rating.isShowing());
		// Dismissing the dialog starts no activity.
		assertNull(Shadows.shadowOf(main.getApplication()).getNextStartedActivity());

		rating = startWithNewerStoreVersion();
		rating.getActionButton(DialogAction.POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(rating.isShowing());
		assertEquals("market://details?id=" + main.getPackageName(), Shadows.shadowOf(main.getApplication()).getNextStartedActivity().getDataString());
	}

	private MaterialDialog startWithNewerStoreVersion() throws Exception {
		// Taken before start, so a dialog left over from an earlier start is not mistaken for the
		// new one.
		final Dialog before = ShadowDialog.getLatestDialog();
		StandInServer.setStoreVersion(RuntimeEnvironment.getApplication().getPackageName(), "2.0");
		try {
			main = AppHost.start();
			final long end = System.currentTimeMillis() + 20000;
			// Waits until the latest dialog is both new and a MaterialDialog, for up to 20 real
			// seconds.
			while ((ShadowDialog.getLatestDialog() == before || !(ShadowDialog.getLatestDialog() instanceof MaterialDialog)) && System.currentTimeMillis() < end) {
				ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
				Thread.sleep(10);
			}
		} finally {
			// Cleared in finally, so later starts see no newer version even if this one fails.
			StandInServer.setStoreVersion(RuntimeEnvironment.getApplication().getPackageName(), null);
		}
		drawFrame();
		return (MaterialDialog) ShadowDialog.getLatestDialog();
	}
}
