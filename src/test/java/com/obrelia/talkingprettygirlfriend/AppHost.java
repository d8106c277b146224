package com.obrelia.talkingprettygirlfriend;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrelia.common.util.CommonUtil;
import com.obrelia.talkingprettygirlfriend.util.SingletonUtility;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

/**
 * Does the host's part in starting the app: points the settings at the stand-in server, launches
 * the launcher activity, lets its handlers run, and starts each activity that the app asks for.
 */
final class AppHost {

	/** The host's handle on the activity started last, to take it through the rest of its life. */
	static ActivityController<? extends Activity> lastStarted;

	private AppHost() {
	}

	/** From the launcher to the main screen, as a person starting the app sees it. */
	static MainActivity start() throws Exception {
		final String server = StandInServer.start();
		System.setProperty("store.url", server + "/store/apps/details?id=");
		System.setProperty("translator.url", server + "/get?q=");
		System.setProperty("ai.server.url", server + "/AIEngine/response");

		// This runs before the splash screen is built. A test that calls start() twice would
		// otherwise see the instances left by its first start.
		freshProcess();
		final SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
		final LoadingScreenActivity loading = (LoadingScreenActivity) follow(splash, LoadingScreenActivity.class);
		final MainActivity main = (MainActivity) follow(loading, MainActivity.class);
		// the main screen opens on the extras page and moves to the chat page by itself
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		return main;
	}

	/** Forgets the app's process-wide instances, as a new process of the app starts without them. */
	static void freshProcess() throws IllegalAccessException {
		for (Class<?> holder : new Class<?>[] {SingletonUtility.class, CommonUtil.class}) {
			for (Field field : holder.getDeclaredFields()) {
				// Only static fields that are not final are reset. Final ones keep their values,
				// so anything held in them survives a "fresh" process.
				if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
					field.setAccessible(true);
					field.set(null, null);
				}
			}
		}
	}

	/** Runs the activity's handlers until it asks for the next activity, then starts that one. */
	static Activity follow(Activity from, Class<? extends Activity> expected) throws InterruptedException {
		// This is a wall-clock limit of 20 s, not looper time. The handlers may wait on work off
		// the main looper, so real time has to pass between idles, hence the short sleep.
		final long end = System.currentTimeMillis() + 20000;
		Intent next = null;
		while (next == null && System.currentTimeMillis() < end) {
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			next = Shadows.shadowOf(from).getNextStartedActivity();
			if (next == null) {
				Thread.sleep(10);
			}
		}
		// After the timeout next is null, and the message ends in "null".
		if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
			throw new AssertionError(from.getClass().getSimpleName() + " did not start " + expected.getSimpleName() + " but " + next);
		}
		// setup() takes the activity through create, start and resume. The controller is kept so a
		// test can later pause, stop and destroy it, which is how the main screen's closing is
		// driven.
		lastStarted = Robolectric.buildActivity(expected, next).setup();
		return lastStarted.get();
	}

	/** A finger swipe across the pager, right to left for the next page or left to right for the previous one. */
	static void swipe(ViewPager pager, boolean toNext) {
		// The drag covers 80% of the width, from 90% to 10% or back.
		final float from = pager.getWidth() * (toNext ? 0.9f : 0.1f);
		final float to = pager.getWidth() * (toNext ? 0.1f : 0.9f);
		final float y = pager.getHeight() / 2f;
		final long down = SystemClock.uptimeMillis();
		pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
		// There are ten moves 10 ms apart and the lift comes at 110 ms. All events share the down
		// time. With a width of 1000 the finger goes from 900 to 100 in steps of 80.
		for (int step = 1; step <= 10; step++) {
			pager.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, from + (to - from) * step / 10, y, 0));
		}
		pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, to, y, 0));
		// Lets the page settle after the finger lifts.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
	}

	/** The page of the pager that holds a view with the given id. */
	static View page(ViewPager pager, int id) {
		for (int i = 0; i < pager.getChildCount(); i++) {
			if (pager.getChildAt(i).findViewById(id) != null) {
				return pager.getChildAt(i);
			}
		}
		// Returns null when no child holds the id yet, for example when the pager has not made
		// that page.
		return null;
	}

	/** The visible views, one a line: type, id, and text or description. */
	static String describe(View view) {
		final StringBuilder out = new StringBuilder();
		describe(view, "", out);
		return out.toString();
	}

	private static void describe(View view, String indent, StringBuilder out) {
		// A hidden or gone view is left out along with all of its children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		out.append(indent).append(view.getClass().getSimpleName());
		if (view.getId() != View.NO_ID) {
			try {
				out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
			} catch (Exception e) {
				// an id made in code has no name
			}
		}
		// Text takes precedence. The description is shown only when there is no text.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.append(" \"").append(((TextView) view).getText()).append('"');
		} else if (view.getContentDescription() != null) {
			out.append(" [").append(view.getContentDescription()).append(']');
		}
		out.append('\n');
		if (view instanceof ViewGroup) {
			final ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				describe(group.getChildAt(i), indent + "  ", out);
			}
		}
	}
}
