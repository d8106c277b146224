/*
 * Robolectric test of the launch path: AppHost.start gives the main activity, whose pager must
 * open on page 0, the chat page. That page must show the online title, one list entry with the
 * greeting, the input, send, mic, keyboard and avatar views, and an avatar image. One forward
 * swipe must then reach page 1, where the volume, mute, avatar, language and info controls show.
 */
package com.obrelia.talkingprettygirlfriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherLeadsThroughLoadingToTheChatPageThenASwipeShowsTheExtras() throws Exception {
		final MainActivity main = AppHost.start();
		final ViewPager pager = MainActivity.getViewPager(main);
		assertEquals(0, pager.getCurrentItem());

		final View chat = AppHost.page(pager, R.id.chatListView);
		assertEquals(main.getString(R.string.title_online), ((TextView) chat.findViewById(R.id.titleView)).getText().toString());
		final ListView chatList = (ListView) chat.findViewById(R.id.chatListView);
		// The greeting is the only entry, so no other message may be added at start.
		assertEquals(1, chatList.getAdapter().getCount());
		final String screen = AppHost.describe(chat);
		assertTrue(screen, screen.contains("\"Hey, What is your good name?\""));
		// isShown is true only when the view and all its ancestors are visible and attached, so
		// this also checks that the page itself is on screen.
		for (int id : new int[] {R.id.inputText, R.id.sendButton, R.id.micButton, R.id.keyboardButton, R.id.avatarImage}) {
			assertTrue(chat.findViewById(id).isShown());
		}
		// the avatar shows at rest
		assertNotNull(((ImageView) chat.findViewById(R.id.avatarImage)).getDrawable());

		AppHost.swipe(pager, true);
		assertEquals(1, pager.getCurrentItem());
		final View extras = AppHost.page(pager, R.id.volumeSlider);
		for (int id : new int[] {R.id.volumeSlider, R.id.muteButton, R.id.avatarButton, R.id.volumeUpButton, R.id.volumeDownButton, R.id.languageButton, R.id.infoButton}) {
			assertTrue(extras.findViewById(id).isShown());
		}
	}
}
