/*
 * Runnable handed to zzi by OverlayDismissCallback.zzajk. If zzns.a still holds, it removes the
 * overlay from the window's decor view, notifies any listener from zzns.c, and then calls zzns.d.
 */
package unnamed;

import android.view.ViewGroup;

import com.google.android.gms.internal.zzns;

class OverlayRemoveAfterFadeTask implements Runnable {
    final OverlayDismissCallback owner;

    OverlayRemoveAfterFadeTask(OverlayDismissCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (zzns.a(owner.overlay)) {
            ((ViewGroup) zzns.b(owner.overlay).getWindow().getDecorView()).removeView(owner.overlay);
            if (zzns.c(owner.overlay) != null) {
                zzns.c(owner.overlay).onOverlayDismissed();
            }
            zzns.d(owner.overlay);
        }
    }
}
