/*
 * Feature highlight callback for a zzns overlay. dismiss and zzajk both check zzns.a first and
 * call IntroductoryOverlay.zza.zzbe with the object from zzns.b. Then dismiss passes a removal
 * Runnable to zzh, and zzajk passes one to zzi.
 */
package unnamed;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.internal.featurehighlight.zza;
import com.google.android.gms.internal.zzns;

public class OverlayDismissCallback implements zza.zza {
    final zzns overlay;

    public OverlayDismissCallback(zzns overlay) {
        this.overlay = overlay;
    }

    @Override
    public void dismiss() {
        if (zzns.a(overlay)) {
            IntroductoryOverlay.zza.zzbe(zzns.b(overlay));
            zzns.e(overlay).zzh(new OverlayRemoveAfterDismissTask(this));
        }
    }

    @Override
    public void zzajk() {
        if (zzns.a(overlay)) {
            IntroductoryOverlay.zza.zzbe(zzns.b(overlay));
            zzns.e(overlay).zzi(new OverlayRemoveAfterFadeTask(this));
        }
    }
}
