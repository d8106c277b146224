/*
 * Adds static helpers that an Android app calls directly to the lazily built plugin holder:
 * opening store pages, sharing text, toasts, Base64 image conversion, resource lookups, unit and
 * memory figures, text-to-speech, database backup and a screen wake lock. Many helpers forward to
 * a CommonUtil getter, so they reuse the single plugin objects it keeps. Three static fields carry
 * state across calls: the held wake lock, the measured heap size and the pro-version answer.
 * Failures in intents, toasts, cloud backup and wake locks are caught and logged or dropped, while
 * the image and resource helpers let exceptions through.
 */
package com.obrelia.common.util;

import android.annotation.SuppressLint;
import android.app.backup.BackupManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.PowerManager;
import android.support.v4.content.ContextCompat;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obrelia.common.util.access.Constant;
import com.obrelia.common.util.bean.TTSDetailsBean;
import com.obrelia.common.util.listener.OnCompleteListener;
import com.obrelia.common.util.listener.ProgressListener;
import com.obrelia.common.util.plugin.TextToSpeechPlugin;

import java.io.ByteArrayOutputStream;
import java.util.Random;

import unnamed.PlayStoreUpdateTask;
import unnamed.TtsUtteranceListener;

public class SingletonCommonUtil extends CommonUtil implements Constant {

    /**
     * The lock created by the last stayScreenOn call; it is not set back to null after release.
     */
    private static PowerManager.WakeLock wakeLock;

    /**
     * Maximum heap in MB, where -1 means not yet measured.
     */
    private static long heapMemory = -1;
    /**
     * -1 means not yet checked, 1 means pro and 0 means not pro; isProVersion sets it once.
     */
    private static int proVersionState = -1;

    public static void logMessage(final String message) {
        // Public entry to the same tagged logger the class uses internally.
        logWithTag(message);
    }

    public static boolean isInternetAvailable(final Context context) {
        // Delegates to the shared NetworkPlugin from CommonUtil.
        return getNetworkPluginInstance().isInternetOn(context);
    }

    public static final void openMarketPage(final Context context) {
        // Uses the calling app's own package name, so this app's store page opens.
        openMarketPage(context, context.getPackageName());
    }

    public static final void openMarketPage(final Context context, final String packageName) {
        launchMarketPage(context, "market://details?id=" + packageName, "https://play.google.com/store/apps/details?id=" + packageName);
    }
    
    public static final void openMarketPageForMoreApps(final Context context) {
        launchMarketPage(context, "market://search?q=Obrelia", "https://play.google.com/store/apps/developer?id=Obrelia");
    }

    public static final void openMarketPageForSVOXDownload(final Context context) {
        final String packageName = "com.svox.classic";
        launchMarketPage(context, "market://details?id=" + packageName, "https://play.google.com/store/apps/details?id=" + packageName);
    }

    /**
     * The market scheme opens the store app; if no activity handles it, ActivityNotFoundException
     * falls through to the https page in a browser. FLAG_ACTIVITY_NEW_TASK lets the start succeed
     * from a non-Activity context such as an application or service. Any other exception, and any
     * failure of the web fallback, is only logged.
     */
    private static final void launchMarketPage(final Context context, final String marketAppUrl, final String marketWebPageUrl) {
        //open android market app activity
        try {
            logWithTag("Launching android market page...");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(marketAppUrl));
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            //open in web browser
            try {
                logWithTag("Launching android market web page...");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(marketWebPageUrl));
                context.startActivity(intent);
            } catch (Exception e) {
                logWithTag("# Exception found while launching market web page: " + e);
            }
        } catch (Exception e) {
            logWithTag("# Exception found while launching market app: " + e);
        }
    }

    public static Bitmap getImageFromBase64(final String strBase64) {
        if (strBase64 == null)
            return null;
        // Base64.decode throws IllegalArgumentException on malformed input, which is not caught
        // here.
        final byte[] decodedString = Base64.decode(strBase64, Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not a readable image, so a non-null
        // string can still yield null.
        final Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        return decodedByte;
    }

    public static String getBase64FromImage(final Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect. DEFAULT flags wrap the Base64
        // output, so the string contains line breaks.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        final byte[] imageBytes = baos.toByteArray();
        final String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        return encodedImage;
    }

    public static String getBase64FromImage(final Context context, final int imageResourceId) {
        // Ids of zero or less, and ids that do not decode to a bitmap, return null.
        if (imageResourceId <= 0)
            return null;
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final Bitmap bitmap = getImageBitmapFromDrawableResource(context, imageResourceId);
        if (bitmap == null)
            return null;
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        final byte[] imageBytes = baos.toByteArray();
        final String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        return encodedImage;
    }

    public static Bitmap getImageBitmapFromDrawableResource(final Context context, final int id) {
        // decodeResource returns null for resources that are not bitmaps, such as vector
        // drawables; getBase64FromImage checks for that null.
        return BitmapFactory.decodeResource(context.getResources(), id);
    }

    public static int getImageMipmapByName(final Context context, final String name) {
        // getIdentifier returns 0 when no mipmap has that name.
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }

    public static String getImageMipmapNameById(final Context context, final int id) {
        // Returns the full name in package:type/entry form and throws Resources.NotFoundException
        // for an unknown id.
        return context.getResources().getResourceName(id);
    }

    public static String getResourceNameById(final Context context, final int id) {
        return context.getResources().getResourceName(id);
    }

    public static int getRawResourceIdByName(final Context context, final String resourceName) {
        return context.getResources().getIdentifier(resourceName, "raw", context.getPackageName());
    }

    public static Drawable getImageDrawableMipmapByName(final Context context, final String name) {
        // An unknown name gives id 0, and ContextCompat.getDrawable then throws
        // Resources.NotFoundException.
        return ContextCompat.getDrawable(context, getImageMipmapByName(context, name));
    }

    public static void vibrate(final Context context) {
        // Goes through the shared VibratorPlugin, so the context from its first creation is kept.
        getVibratorInstance(context).vibrate();
    }

    public static void showShareOptionsDialog(final Context context, final String subject, final String body) {
        try {
            logWithTag("show sharing options..");
            // The chooser wraps the send intent, and setFlags on the wrapper replaces its flags so
            // the chooser itself can start from a non-Activity context. Errors as well as
            // exceptions are caught, so any failure is only logged.
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, body);
            sharingIntent.putExtra(Intent.EXTRA_TITLE, subject);
            sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sharingIntent = Intent.createChooser(sharingIntent, "Share via");
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(sharingIntent);
        } catch (Exception e) {
            logWithTag("showShareOptionsDialog() - ### Exception- showShareOptionsDialog: " + e.getMessage());
        } catch (Error err) {
            logWithTag("showShareOptionsDialog() - ### Error- showShareOptionsDialog: " + err.getMessage());
        }
    }

    /**
     * Shows a custom toast with an optional icon.
     *
     * @param msg      - Message string to be displayed on a custom toast
     * @param isShort  - flag to show the toast for a shorter time.
     */
    @SuppressLint("InflateParams")
    public static final void showToastMessage(final Context context, final int iconId, final String msg, final boolean isShort) {
        try {
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A null parent is passed because a toast view has no parent, which is why
            // InflateParams is suppressed.
            final View view = inflater.inflate(R.layout.custom_toast, null);

            final TextView text = (TextView) view.findViewById(R.id.text_tv);
            final ImageView image = (ImageView) view.findViewById(R.id.icon_iv);
            text.setText(msg);
            // Ids of zero or less, such as the -1 passed by the shorter overload, leave the
            // layout's own image in place.
            if (iconId > 0) {
                image.setImageResource(iconId);
            }
            final Toast toast = new Toast(context);
            // Places the toast at the bottom, raised by 50 pixels.
            toast.setGravity(Gravity.BOTTOM, 0, 50);
            toast.setDuration(isShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
            toast.setView(view);
            toast.show();
        } catch (Exception e) {
            logWithTag("showToastMessage() - ### Exception on showing custom toast: " + e.getMessage());
            e.printStackTrace();
        }
    }

    public static final void showToastMessage(Context context, final String msg, final boolean isShort) {
        showToastMessage(context, -1, msg, isShort);
    }

    public static final int getRandomNumber(int startRange, int endRange) {
        int randomNumber = 0;
        try {
            final Random rand = new Random();
            // Both ends are inclusive: for 1 and 6, nextInt(6) gives 0 to 5, and adding 1 gives 1
            // to 6. When endRange is below startRange the bound is zero or negative, so nextInt
            // throws IllegalArgumentException, the catch swallows it and 0 is returned.
            randomNumber = rand.nextInt((endRange - startRange) + 1) + startRange;
        } catch (Exception e) {

        }
        return randomNumber;
    }

    /** Used to get device specific pixel value from hard coded value. **/
    public static final int getPxFromDpVal(final Context context, final int hardcodedVal) {
        final Resources r = context.getResources();
        // Scales by display density and truncates: 10 dp at density 1.5 gives 15 px, and 3 dp
        // gives 4.5, cast down to 4.
        final int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, hardcodedVal, r.getDisplayMetrics());
        return px;
    }

    public static final synchronized void requestCloudBackup(final Context context) {
        try {
            BackupManager mBackupManager = new BackupManager(context);
            // dataChanged only tells the backup service that data changed; the system runs the
            // backup later, at a time it chooses. Any exception is dropped.
            mBackupManager.dataChanged();
        } catch (Exception e) {

        }
    }

    public static void restoreDB(final Context context, final SQLiteDatabase db, final ProgressListener progressListener) {
        // Both database helpers go through one DBBackupRestorePlugin, built with the first context
        // passed to either.
        getDbBackupRestorePluginInstance(context).importXML2DB(db, progressListener);
    }

    public static void backupDB(final Context context, final String backupFileName, final SQLiteDatabase db) {
        getDbBackupRestorePluginInstance(context).exportDB2XML(backupFileName, db);
    }

    public static final synchronized boolean isSDCardConnected() {
        // Only the fully mounted, writable state counts, so read-only media returns false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static final synchronized void speak(final Context context, final String textToSpeak, final boolean isTTSStopOnSensors, final float pitch, final float speed, final int device_volume) {
        final TTSDetailsBean bean = new TTSDetailsBean();
        bean.setTtsText(textToSpeak);
        bean.setVolume(device_volume);
        // Stop-on-shake is always on; only the proximity stop follows the flag.
        bean.setIsStopOnDeviceShaked(1);
        bean.setIsStopOnProximityNear(isTTSStopOnSensors ? 1 : 0);
        bean.setVoicePitch(pitch);
        bean.setVoiceSpeed(speed);

        // The plugin is shared, so each call replaces the bean on the same object before starting
        // speech with a listener that holds the text.
        final TextToSpeechPlugin plugin = getTextToSpeechPluginInstance(context);
        plugin.setInfoBean(bean);
        plugin.initializeTts(new TtsUtteranceListener(textToSpeak));
    }

    public static final synchronized void shutdownTTS(final Context appContext) {
        try {
            final Intent intent = new Intent();
            // Does not touch the plugin directly; it broadcasts this action with a Stop extra set
            // to true, and a receiver registered for the action must do the stopping.
            intent.setAction("com.obrelia.TTS_INTENT");
            intent.putExtra("Stop", true);
            appContext.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a typeface instance with a font bundled within the app asset folder.
     **/
    public static final synchronized Typeface getFontTypeFaceDax(final Context context) {
        // Builds a new Typeface from the asset file on every call; nothing is cached.
        return Typeface.createFromAsset(context.getAssets(), "fonts/" + "dax" + ".ttf");
    }

    /**
     * Returns a typeface instance with a font bundled within the app asset folder.
     **/
    public static final synchronized Typeface getFontTypeFaceFreak(final Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/" + "freakin" + ".ttf");
    }

    /**
     * Returns runtime free memory size in MB
     **/
    public static final synchronized long getFreeMemory() {
        // Integer division truncates to whole MB, so 1.9 MB free reads as 1. The free figure is
        // within the currently allocated heap, not the maximum.
        return Runtime.getRuntime().freeMemory() / (1024 * 1024);
    }

    /**
     * Returns maximum heap memory size in MB
     **/
    public static final synchronized long getSystemHeapMemory() {
        // The test is below 1 rather than equal to -1, so a maximum under 1 MB, which divides to
        // 0, is measured again on each call.
        if (heapMemory < 1) {
            heapMemory = Runtime.getRuntime().maxMemory() / (1024 * 1024);
        }
        return heapMemory;
    }

    public static final boolean isProVersion(final Context context) {
        if (proVersionState == -1) {
            // A package name ending in .pro marks the pro build. The answer is cached for the life
            // of the process, so only the first context is read.
            if (context.getPackageName().endsWith(".pro")) {
                proVersionState = 1;
            } else {
                proVersionState = 0;
            }
        }
        return proVersionState == 1 ? true : false;
    }

    /**
     * Returns runtime (total - free) memory size in MB
     **/
    public static final synchronized long getUsedMemory() {
        final Runtime rt = Runtime.getRuntime();
        // Allocated heap minus its free part, truncated to whole MB.
        return (rt.totalMemory() - rt.freeMemory()) / (1024 * 1024);
    }

    @SuppressLint("InvalidWakeLockTag")
    public static void stayScreenOn(Context context) {
        try {
            final PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // A lock acquired earlier is released first, so releaseScreenOn always holds the only one.
            releaseScreenOn();
            // SCREEN_DIM_WAKE_LOCK keeps the screen on but lets it dim. The lock is reference
            // counted, so each acquire needs one release. Exceptions, such as a SecurityException
            // when the WAKE_LOCK permission is missing, are dropped.
            wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "SCREEN_ON");
            wakeLock.acquire();
        } catch (Exception e) {
        }
    }

    public static void releaseScreenOn() {
        try {
            if (wakeLock != null) {
                // The field keeps the released lock, so a second call releases it again. A
                // reference-counted lock that is no longer held throws RuntimeException, which the
                // catch drops.
                wakeLock.release();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Runs a background task that checks the play store for updates of the app.
     */
    public static void checkForPlayStoreUpdates(final Context context, final OnCompleteListener listener) {
        // Builds a new task object on each call and starts it with execute, handing it the
        // listener.
        new PlayStoreUpdateTask(context, listener).execute();
    }

    private static final void logWithTag(final String str) {
        // Every message from this class goes out under one tag with an SCU prefix.
        AppLogger.log("SingletonCommonUtil", "SCU - " + str);
    }

}
