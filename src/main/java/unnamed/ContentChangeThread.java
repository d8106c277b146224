/*
 * Thread that runs its own Looper, so the observer it registers on zzaer.CONTENT_URI, descendants
 * included, handles changes on this thread.
 */
package unnamed;

import android.content.ContentResolver;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.zzaer;

public final class ContentChangeThread extends Thread {
    final ContentResolver resolver;

    public ContentChangeThread(String threadName, ContentResolver resolver) {
        super(threadName);
        this.resolver = resolver;
    }

    @Override
    public void run() {
        // Must come before myLooper(), which returns null until prepare is called.
        Looper.prepare();
        this.resolver.registerContentObserver(zzaer.CONTENT_URI, true, new ContentChangeObserver(this, new Handler(Looper.myLooper())));
        Looper.loop();
    }
}
