/*
 * Checks SingletonCommonUtil with Robolectric: each test calls a helper on the test application,
 * then reads back what the framework recorded. That record is, for example, the last toast, the
 * next started activity, the wake lock or the spoken texts. Native graphics mode makes bitmaps
 * keep real pixels, which the Base64 round trip relies on.
 */
package com.obrelia.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.PowerManager;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SingletonCommonUtilTest {

	private final Application context = RuntimeEnvironment.getApplication();

	@Test
	public void toastShowsItsTextInTheCustomLayout() {
		SingletonCommonUtil.showToastMessage(context, "Saved", true);

		final Toast toast = ShadowToast.getLatestToast();
		final View view = toast.getView();
		assertEquals("Saved", ((TextView) view.findViewById(R.id.text_tv)).getText().toString());
		// The last argument true gives a short toast and false a long one, as the second call
		// checks.
		assertEquals(Toast.LENGTH_SHORT, toast.getDuration());
		// With no icon given, the image view stays empty.
		assertEquals(null, ((ImageView) view.findViewById(R.id.icon_iv)).getDrawable());

		SingletonCommonUtil.showToastMessage(context, R.mipmap.ic_launcher, "With icon", false);
		final View withIcon = ShadowToast.getLatestToast().getView();
		assertEquals(R.mipmap.ic_launcher, Shadows.shadowOf(((ImageView) withIcon.findViewById(R.id.icon_iv)).getDrawable()).getCreatedFromResId());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}

	@Test
	public void shareGoesThroughTheChooserWithSubjectAndBody() {
		SingletonCommonUtil.showShareOptionsDialog(context, "Subject", "Body");

		// The helper starts a chooser, and the SEND intent rides inside it under EXTRA_INTENT.
		final Intent chooser = Shadows.shadowOf(context).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		final Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("Subject", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Body", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void marketPagesOpenInTheMarketAppOrElseOnTheWeb() {
		SingletonCommonUtil.openMarketPage(context);
		assertEquals(Uri.parse("market://details?id=" + context.getPackageName()), Shadows.shadowOf(context).getNextStartedActivity().getData());
		SingletonCommonUtil.openMarketPageForMoreApps(context);
		// The more-apps page is a market search rather than a details page.
		assertEquals("market://search?q=Obrelia", Shadows.shadowOf(context).getNextStartedActivity().getDataString());

		// no market app: only a browser takes the intent
		Shadows.shadowOf(context).checkActivities(true);
		// With activity checking on, startActivity fails for any intent that nothing resolves, so
		// only the web intent registered below can start; the assertion passes only if the helper
		// falls back to it.
		final String web = "https://play.google.com/store/apps/details?id=com.svox.classic";
		final ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "browser.Main";
		Shadows.shadowOf(context.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse(web)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), browser);
		SingletonCommonUtil.openMarketPageForSVOXDownload(context);
		assertEquals(web, Shadows.shadowOf(context).getNextStartedActivity().getDataString());
	}

	@Test
	public void imagesGoToBase64AndBack() {
		final Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
		// One red pixel at (1, 1) in a 3 by 2 bitmap shows that both size and content survive
		// encoding and decoding.
		bitmap.setPixel(1, 1, Color.RED);

		final Bitmap back = SingletonCommonUtil.getImageFromBase64(SingletonCommonUtil.getBase64FromImage(bitmap));
		assertEquals(3, back.getWidth());
		assertEquals(Color.RED, back.getPixel(1, 1));
		// The launcher mipmap, encoded from its resource id, decodes to 48 pixels wide in this
		// environment.
		assertEquals(48, SingletonCommonUtil.getImageFromBase64(SingletonCommonUtil.getBase64FromImage(context, R.mipmap.ic_launcher)).getWidth());
		// A null bitmap yields null rather than an exception.
		assertEquals(null, SingletonCommonUtil.getBase64FromImage(null));
	}

	@Test
	public void resourcesAreFoundByName() {
		assertEquals(R.mipmap.ic_launcher, SingletonCommonUtil.getImageMipmapByName(context, "ic_launcher"));
		assertEquals(R.raw.ringtone, SingletonCommonUtil.getRawResourceIdByName(context, "ringtone"));
		// An unknown name yields 0 rather than an exception.
		assertEquals(0, SingletonCommonUtil.getRawResourceIdByName(context, "missing"));
		assertNotNull(SingletonCommonUtil.getImageDrawableMipmapByName(context, "ic_launcher"));
	}

	@Test
	public void deviceHelpersVibrateKeepTheScreenOnAndAskForBackup() {
		SingletonCommonUtil.vibrate(context);
		// The helper's buzz lasts 30 ms.
		assertEquals(30, Shadows.shadowOf((android.os.Vibrator) context.getSystemService(android.content.Context.VIBRATOR_SERVICE)).getMilliseconds());

		SingletonCommonUtil.stayScreenOn(context);
		final PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(lock.isHeld());
		SingletonCommonUtil.releaseScreenOn();
		// The lock object taken above is the one released, so releaseScreenOn acts on the lock
		// that stayScreenOn took.
		assertFalse(lock.isHeld());

		SingletonCommonUtil.requestCloudBackup(context);
		// The backup request shows up as changed data.
		assertTrue(Shadows.shadowOf(new android.app.backup.BackupManager(context)).isDataChanged());
	}

	@Test
	public void memoryFiguresAndProVersion() {
		final Runtime rt = Runtime.getRuntime();
		// The heap is reported in whole mebibytes: a maxMemory of 512 MiB gives 512.
		assertEquals(rt.maxMemory() / (1024 * 1024), SingletonCommonUtil.getSystemHeapMemory());
		// Allows the sum of used and free memory, in megabytes, to exceed the total by at most
		// one.
		assertTrue(SingletonCommonUtil.getUsedMemory() + SingletonCommonUtil.getFreeMemory() <= rt.totalMemory() / (1024 * 1024) + 1);
		assertFalse(SingletonCommonUtil.isProVersion(context));
	}

	@Test
	public void bundledFontsLoad() {
		assertNotNull(SingletonCommonUtil.getFontTypeFaceDax(context));
		assertNotNull(SingletonCommonUtil.getFontTypeFaceFreak(context));
	}

	@Test
	public void speakSpeaksQueuedTextsInOrder() {
		final List<String> spoken = new ArrayList<String>();
		for (String text : new String[] {"first", "second"}) {
			// Each text gets its own engine instance; the loop takes the newest one after every
			// speak call.
			SingletonCommonUtil.speak(context, text, false, 1.0f, 1.0f, 5);
			final TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
			// the engine reports that it is ready
			Shadows.shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
			// Runs what is queued on the main looper before the spoken list is read.
			ShadowLooper.idleMainLooper();
			spoken.addAll(Shadows.shadowOf(tts).getSpokenTextList());
			// the engine reports the utterance done: the queue is empty, so the engine shuts down
			Shadows.shadowOf(tts).getUtteranceProgressListener().onDone("completed");
			// The engine is shut down after each text, so the second pass checks that speak builds
			// a fresh one.
			assertTrue(Shadows.shadowOf(tts).isShutdown());
		}
		assertEquals(Arrays.asList("first", "second"), spoken);
	}

	@Test
	public void shutdownTtsStopsTheSpeech() {
		SingletonCommonUtil.speak(context, "a long story", true, 1.0f, 1.0f, 5);
		final TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		Shadows.shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);

		// Called after init succeeded, so it stops an engine that is already running.
		SingletonCommonUtil.shutdownTTS(context);
		ShadowLooper.idleMainLooper();
		assertTrue(Shadows.shadowOf(tts).isShutdown());
	}

	@Test
	public void databaseIsBackedUpAndRestored() {
		// Reports external storage as mounted before the backup runs.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// A null path makes SQLiteDatabase.create build an in-memory database.
		final SQLiteDatabase db = SQLiteDatabase.create(null);
		db.execSQL("create table notes (id integer primary key, body text, note text)");
		final ContentValues row = new ContentValues();
		row.put("id", 1);
		// Quotes, angle brackets and an ampersand check that text needing escaping comes back
		// unchanged.
		row.put("body", "it's <fine> & \"quoted\"");
		db.insert("notes", null, row);

		SingletonCommonUtil.backupDB(context, "notes.db", db);
		// Emptying the table makes sure the row read below comes from the restore, not from the
		// insert.
		db.execSQL("delete from notes");
		final List<String> events = new ArrayList<String>();
		SingletonCommonUtil.restoreDB(context, db, new com.obrelia.common.util.listener.ProgressListener() {
			public void onStart() { events.add("start"); }
			public void onProgress(int percentage) { }
			public void onComplete() { events.add("complete"); }
			public void onError(String error) { events.add(error); }
		});

		final Cursor c = db.rawQuery("select id, body, note from notes", null);
		assertTrue(c.moveToFirst());
		assertEquals(1, c.getInt(0));
		assertEquals("it's <fine> & \"quoted\"", c.getString(1));
		// The note column never had a value and must come back as null, not as text.
		assertTrue(c.isNull(2));
		// Exactly one row means the restore adds the saved row once.
		assertEquals(1, c.getCount());
		// The listener sees start, then complete, and no error; onProgress records nothing, so
		// progress calls leave no entries.
		assertEquals(Arrays.asList("start", "complete"), events);
	}
}
