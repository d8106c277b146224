/*
 * Background task that reads the app's published version from its store listing page with Jsoup
 * and compares it with the installed versionName. It reports through the listener whether the
 * store holds a newer version. The listener runs on the AsyncTask worker thread, not the UI
 * thread, and any exception reports false.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.obrelia.common.util.SingletonCommonUtil;
import com.obrelia.common.util.listener.OnCompleteListener;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public final class PlayStoreUpdateTask extends AsyncTask<Void, Void, Void>
{
    final Context context;
    final OnCompleteListener listener;

    public PlayStoreUpdateTask(Context context, OnCompleteListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return checkVersion(params);
    }

    protected Void checkVersion(Void... voids)
    {
        try {
            // The base address can be replaced through the store.url system property; the package
            // name and an English language parameter are appended, and the fetch waits up to 30000
            // ms, i.e. 30 seconds.
            Document document = Jsoup
                    .connect(
                            System.getProperty("store.url", "https://play.google.com/store/apps/details?id=")
                                    + context.getPackageName() + "&hl=en")
                    .timeout(30000)
                    .userAgent(
                            "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                    .referrer("http://www.google.com").get();
            // If the page has no element with itemprop softwareVersion, first() returns null, and
            // the exception that follows is reported as false.
            Elements element = document.select("div[itemprop=softwareVersion]");
            String storeAppVersion = element.first().ownText();
            String installedVersion = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            // Versions compare part by part as numbers, so 1.10 is newer than 1.9 and a missing
            // part counts as 0. Non-numeric text throws and reports false.
            String[] latestVersion = storeAppVersion.trim().split("\\.");
            String[] appVersion = installedVersion.trim().split("\\.");
            int compared = 0;
            for (int i = 0; compared == 0 && i < Math.max(latestVersion.length, appVersion.length); i++) {
                compared = Integer.valueOf(i < appVersion.length ? appVersion[i] : "0")
                        .compareTo(Integer.valueOf(i < latestVersion.length ? latestVersion[i] : "0"));
            }
            if (installedVersion != null && storeAppVersion != null) {

                // compared is installed against store, so only a negative result reports true. For
                // example, installed 1.9 against store 1.10 is true because 9 < 10 at the second
                // part, while 2.0 against 2 is equal and reports false.
                if (compared >= 0) {
                    listener.onComplete(false);
                } else {
                    listener.onComplete(true);
                }
            }

        } catch (Exception e) {

            SingletonCommonUtil.logMessage("### Exception on getting playstore version: "+e.getMessage());
            listener.onComplete(false);
        }
        return null;
    }
}
