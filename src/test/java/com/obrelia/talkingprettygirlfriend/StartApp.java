package com.obrelia.talkingprettygirlfriend;

import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): starts the app from its launcher under Robolectric and prints
 * what each page of the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		final MainActivity main = AppHost.start();
		final ViewPager pager = MainActivity.getViewPager(main);
		// The heading shows the pager's current item, so the output tells which page was printed.
		System.out.println("=== Chat page (page " + pager.getCurrentItem() + ") ===");
		System.out.print(AppHost.describe(AppHost.page(pager, R.id.chatListView)));
		// After this swipe the pager is on page 1, as StartTest asserts.
		AppHost.swipe(pager, true);
		System.out.println("=== Extras page (page " + pager.getCurrentItem() + ", after a swipe) ===");
		System.out.print(AppHost.describe(AppHost.page(pager, R.id.volumeSlider)));
	}
}
