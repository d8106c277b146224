/*
 * Robolectric tests check that DialogPlugin shows each dialog by starting an activity, and that a
 * click in that activity reaches the plugin's listener and finishes the activity. startedDialog
 * takes the next intent the application started, checks its target class and builds that activity
 * from the intent. Its calls must therefore follow the plugin calls one for one, in the same
 * order.
 */
package com.obrelia.common.util.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.obrelia.common.util.R;
import com.obrelia.common.util.activity.DialogInfoViewActivity;
import com.obrelia.common.util.activity.DialogOptionsListViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogPluginTest {

	private final Application context = RuntimeEnvironment.getApplication();
	private final DialogPlugin plugin = new DialogPlugin();
	/**
	 * Every listener call lands here; JUnit makes a new test object for each test, so each test
	 * starts with an empty list.
	 */
	private final List<Object> clicks = new ArrayList<Object>();

	private <T extends android.app.Activity> T startedDialog(Class<T> type) {
		final Intent intent = Shadows.shadowOf(context).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// setup takes the activity through create, start and resume, so its views exist and can be
		// looked up.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@Test
	public void confirmDialogShowsItsTextsAndReportsTheButton() {
		// The arguments run message, title, positive text, negative text, listener, as the asserts
		// show: "Rate us?" is the message and "Report" is the negative button.
		plugin.showConfirmDialog(context, "Rate us?", "Rating", "Rate", "Report", isOk -> clicks.add(isOk));
		DialogInfoViewActivity dialog = startedDialog(DialogInfoViewActivity.class);
		assertEquals("Rating", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
		assertEquals("Rate us?", ((TextView) dialog.findViewById(R.id.dialog_msg)).getText().toString());
		assertEquals("Report", ((Button) dialog.findViewById(R.id.dialog_neg_btn)).getText().toString());
		dialog.findViewById(R.id.dialog_pos_btn).performClick();
		// Runs the work the click posted to the main thread before the finish is checked.
		ShadowLooper.idleMainLooper();
		assertTrue(dialog.isFinishing());

		plugin.showInfoDialog(context, "Title", "Message", "Yes", "No", isOk -> clicks.add(isOk));
		dialog = startedDialog(DialogInfoViewActivity.class);
		dialog.findViewById(R.id.dialog_neg_btn).performClick();
		ShadowLooper.idleMainLooper();
		// The positive button reported true and the negative false, in click order.
		assertEquals(Arrays.asList(true, false), clicks);
	}

	@Test
	public void infoDialogHasOnlyItsOkButton() {
		// With only a message, the dialog falls back to the title Alert, hides the positive button
		// and uses the negative one as its Ok button.
		plugin.showInfoDialog(context, "No recognizer installed");
		final DialogInfoViewActivity dialog = startedDialog(DialogInfoViewActivity.class);
		assertEquals("Alert", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
		assertEquals("No recognizer installed", ((TextView) dialog.findViewById(R.id.dialog_msg)).getText().toString());
		assertEquals(View.GONE, dialog.findViewById(R.id.dialog_pos_btn).getVisibility());
		assertEquals("Ok", ((Button) dialog.findViewById(R.id.dialog_neg_btn)).getText().toString());
		dialog.findViewById(R.id.dialog_neg_btn).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(dialog.isFinishing());
	}

	@Test
	public void optionsDialogReportsTheChosenOption() {
		plugin.showOptionsListDialog(context, new ArrayList<String>(Arrays.asList("English", "Spanish", "French")), option -> clicks.add(option));
		final DialogOptionsListViewActivity dialog = startedDialog(DialogOptionsListViewActivity.class);
		final ListView list = (ListView) dialog.findViewById(R.id.dialog_options_list);
		assertEquals(3, list.getCount());
		// Position 1 is the second item, so the listener gets the option text Spanish, not an
		// index.
		Shadows.shadowOf(list).performItemClick(1);
		ShadowLooper.idleMainLooper();
		assertEquals(Arrays.asList("Spanish"), clicks);
		assertTrue(dialog.isFinishing());
	}
}
