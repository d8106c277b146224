/*
 * Robolectric tests drive the notification, sound, contact ringtone, phone state, network and
 * vibrator plugins against shadowed system services, then read the results back through those
 * shadows. Where a plugin queries or writes content, the test registers RowsProvider under the
 * real authority (media store, contacts or call log). That lets the test feed rows in and inspect
 * every value the plugin inserted or updated. RowsProvider's fields are static and outlive a
 * single test, so the tests that read them set rows or clear updates first.
 */
package com.obrelia.common.util.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.obrelia.common.util.R;
import com.obrelia.common.util.bean.CallLogBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DevicePluginsTest {

	/** A provider that answers queries with the rows the test gives and keeps the inserts and updates. */
	public static class RowsProvider extends ContentProvider {
		/**
		 * Static so the provider instance Robolectric creates and the test share one cursor. It is
		 * returned as is for every query, whatever the URI, selection or sort, and it keeps its
		 * value between tests until a test replaces it.
		 */
		static MatrixCursor rows;
		/**
		 * Holds every ContentValues passed to insert or update, in call order, so index 0 is the
		 * plugin's first write.
		 */
		static final List<ContentValues> updates = new ArrayList<ContentValues>();

		@Override public boolean onCreate() { return true; }
		@Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) { return rows; }
		@Override public String getType(Uri uri) { return null; }
		/**
		 * Answers with the URI plus the count of stored writes, so the first insert into a media
		 * URI returns that URI ending in /1. This gives the plugin a row URI that differs from the
		 * default it replaces.
		 */
		@Override public Uri insert(Uri uri, ContentValues values) { updates.add(values); return Uri.withAppendedPath(uri, String.valueOf(updates.size())); }
		@Override public int delete(Uri uri, String selection, String[] args) { return 0; }
		/**
		 * Reports one row changed for any update, so a plugin that checks the count sees success.
		 */
		@Override public int update(Uri uri, ContentValues values, String selection, String[] args) { updates.add(values); return 1; }
	}

	private final Application context = RuntimeEnvironment.getApplication();

	@Test
	public void notificationIsShownAndCleared() {
		final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		final NotificationBarPlugin plugin = new NotificationBarPlugin();
		plugin.showNotification(context, "Title", "Message", R.mipmap.ic_launcher, Activity.class);

		// The plugin is expected to post under id 0, the only id this test reads.
		final Notification notification = Shadows.shadowOf(manager).getNotification(0);
		assertEquals("Title", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Message", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// The ongoing flag must be set, so the user cannot swipe the notification away.
		assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
		plugin.clear();
		assertNull(Shadows.shadowOf(manager).getNotification(0));

		plugin.showNotification(context, "Backup", "Backup finished", R.mipmap.ic_launcher, Activity.class);
		// After a new notification is posted, clearNotificationAll must leave the manager with
		// none, not just clear id 0.
		plugin.clearNotificationAll();
		assertEquals(0, Shadows.shadowOf(manager).getAllNotifications().size());
	}

	@Test
	public void rawFileBecomesRingtoneNotificationAndAlarm() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// the device's media store, its own default sounds, and a player that can play any sound
		Robolectric.setupContentProvider(RowsProvider.class, MediaStore.AUTHORITY);
		// Cleared because the list is static; the asserts below take index 0 as this test's first
		// write.
		RowsProvider.updates.clear();
		// Every data source the ringtone player opens gets the same media info, so playing a
		// default or copied sound does not fail for lack of registered media.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		final Uri bell = Uri.parse("content://media/internal/audio/media/99");
		// All three default sound types start at the same URI. So the default ringtone and alarm
		// titles must match, and later a URI other than bell shows which type the plugin changed.
		for (int type : new int[] {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM}) {
			RingtoneManager.setActualDefaultRingtoneUri(context, type, bell);
		}
		final AudioManagerPlugin plugin = new AudioManagerPlugin();
		final String deviceTitle = plugin.getDefaultRingtone(context);
		assertEquals(deviceTitle, plugin.getDefaultAlarm(context));

		// The raw resource named ringtone is copied to media/ringtone/ringtone.mp3 under external
		// storage, which is why storage is marked mounted above. The copy must have the resource's
		// exact length.
		assertTrue(plugin.setAsRingtoneFromRawFolder(context, "ringtone", "Tone"));
		final File copy = new File(Environment.getExternalStorageDirectory(), "media/ringtone/ringtone.mp3");
		assertEquals(context.getResources().openRawResourceFd(R.raw.ringtone).getLength(), copy.length());
		final Uri tone = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE);
		assertFalse(bell.equals(tone));
		// The first media store write describes the copy: its path, the given title, the app name
		// as artist, and flags marking it a ringtone but not an alarm.
		assertEquals(copy.getAbsolutePath(), RowsProvider.updates.get(0).getAsString(MediaStore.Audio.Media.DATA));
		assertEquals("Tone", RowsProvider.updates.get(0).getAsString(MediaStore.Audio.Media.TITLE));
		assertEquals(context.getString(R.string.app_name), RowsProvider.updates.get(0).getAsString(MediaStore.Audio.Media.ARTIST));
		assertTrue(RowsProvider.updates.get(0).getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
		assertFalse(RowsProvider.updates.get(0).getAsBoolean(MediaStore.Audio.Media.IS_ALARM));
		// Setting the ringtone must leave the alarm default on bell.
		assertEquals(bell, RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM));
		assertTrue(plugin.setAsNotificationFromRawFolder(context, "ringtone", "Tone"));
		assertTrue(plugin.setAsAlarmFromRawFolder(context, "ringtone", "Tone"));
		assertFalse(bell.equals(RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION)));
		assertFalse(bell.equals(RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM)));
		// A raw name with no matching resource makes the setter return false.
		assertFalse(plugin.setAsAlarmFromRawFolder(context, "missing", "Tone"));
	}

	@Test
	public void contactRingtoneIsSetAndReset() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Robolectric.setupContentProvider(RowsProvider.class, ContactsContract.AUTHORITY);
		RowsProvider.updates.clear();
		// One contact row, id 7 with a phone number, is what the plugin finds when it queries the
		// contacts provider.
		RowsProvider.rows = new MatrixCursor(new String[] {ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
		RowsProvider.rows.addRow(new Object[] {"7", "Ann", 1});
		final AudioManagerPlugin plugin = new AudioManagerPlugin();

		// The contact is given as intent data, a Contacts URI ending in 7. The plugin must write
		// the copied file's absolute path as that contact's custom ringtone.
		plugin.setRingtoneForContact(context, new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")), "ringtone", "Tone");
		assertEquals(new File(Environment.getExternalStorageDirectory(), "media/ringtone/ringtone.mp3").getAbsolutePath(),
				RowsProvider.updates.get(0).getAsString(ContactsContract.Data.CUSTOM_RINGTONE));
		plugin.resetContactRingtone(context, "7");
		// containsKey shows the reset writes CUSTOM_RINGTONE with a null value rather than leaving
		// the column out of the update, which would keep the old value.
		assertTrue(RowsProvider.updates.get(1).containsKey(ContactsContract.Data.CUSTOM_RINGTONE));
		assertNull(RowsProvider.updates.get(1).getAsString(ContactsContract.Data.CUSTOM_RINGTONE));
		assertEquals("7", RowsProvider.updates.get(1).getAsString(ContactsContract.Data.RAW_CONTACT_ID));
	}

	@Test
	public void phoneStateAndLatestMissedCall() {
		final TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		final PhoneStatePlugin plugin = new PhoneStatePlugin(context);
		// Only the shadow's state changes between these calls, so the plugin must read the call
		// state on each call rather than once in its constructor.
		assertTrue(plugin.isPhoneStateIdle());
		Shadows.shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
		assertTrue(plugin.isPhoneRinging());
		assertFalse(plugin.isPhoneStateIdle());

		Robolectric.setupContentProvider(RowsProvider.class, CallLog.AUTHORITY);
		RowsProvider.rows = new MatrixCursor(new String[] {CallLog.Calls.NUMBER, CallLog.Calls.DATE, CallLog.Calls.TYPE, CallLog.Calls.NEW});
		// Three calls: the newest (date 300) is incoming, the next (200) is missed but already
		// seen (NEW 0), and only the oldest (100) is both missed and new. Expecting 333 shows that
		// the latest missed call is the latest unseen missed call, not the newest row.
		RowsProvider.rows.addRow(new Object[] {"111", "300", CallLog.Calls.INCOMING_TYPE, 1});
		RowsProvider.rows.addRow(new Object[] {"222", "200", CallLog.Calls.MISSED_TYPE, 0});
		RowsProvider.rows.addRow(new Object[] {"333", "100", CallLog.Calls.MISSED_TYPE, 1});
		final CallLogBean missed = plugin.getLatestMissedCall(context);
		assertEquals("333", missed.getNumber());
		// The date goes in as the string "100" and must come back as the long 100.
		assertEquals(100L, missed.getDate());
	}

	@Test
	public void networkStates() {
		final ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkPlugin plugin = new NetworkPlugin();
		// Mobile down and wifi up counts as online.
		Shadows.shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE,
				ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
		Shadows.shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
				ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(plugin.isInternetOn(context));
		// a tablet with no mobile radio, on wifi
		Shadows.shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		// With no mobile network info at all, the plugin must not fail and still reports online
		// through wifi.
		assertTrue(plugin.isInternetOn(context));
		Shadows.shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
				ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		// With wifi down and no mobile info, the plugin reports offline.
		assertFalse(plugin.isInternetOn(context));

		((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
		// Wifi's network info is still disconnected here, so isWifiConnected must follow the
		// WifiManager's enabled switch.
		assertFalse(plugin.isWifiConnected(context));
		((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
		assertTrue(plugin.isWifiConnected(context));

		assertFalse(plugin.isAirplaneMode(context));
		// Airplane mode is read from Settings.Global: unset by default, so off, and on once set to
		// 1.
		Settings.Global.putInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
		assertTrue(plugin.isAirplaneMode(context));
	}

	@Test
	public void vibratesShortAndLong() {
		final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		final VibratorPlugin plugin = new VibratorPlugin(context);
		plugin.vibrate();
		// The shadow keeps the duration of the last vibration, so the short and long calls are
		// told apart as 30 and 60 ms.
		assertEquals(30, Shadows.shadowOf(vibrator).getMilliseconds());
		plugin.vibrateLong();
		assertEquals(60, Shadows.shadowOf(vibrator).getMilliseconds());
	}
}
