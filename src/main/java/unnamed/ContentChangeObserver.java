/*
 * On each change, while holding the zzaer.class lock, clears zzaer.a(), passes a fresh Object to
 * zzaer.a, then calls zzaer.zzb with the owner's resolver if zzaer.b() is non-empty.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import com.google.android.gms.internal.zzaer;

class ContentChangeObserver extends ContentObserver {
    final ContentChangeThread owner;

    ContentChangeObserver(ContentChangeThread contentChangeThread, Handler handler) {
        super(handler);
        this.owner = contentChangeThread;
    }

    @Override
    public void onChange(boolean selfChange) {
        synchronized (zzaer.class) {
            zzaer.a().clear();
            zzaer.a(new Object());
            if (zzaer.b().length > 0) {
                zzaer.zzb(this.owner.resolver, zzaer.b());
            }
        }
    }
}
