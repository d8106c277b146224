/*
 * Cast listener that calls zzoh.a on its owner for each volume change the session reports.
 */
package unnamed;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.internal.zzoh;

public class VolumeChangeListener extends Cast.Listener {
    final zzoh owner;

    public VolumeChangeListener(zzoh owner) {
        this.owner = owner;
    }

    @Override
    public void onVolumeChanged() {
        zzoh.a(this.owner);
    }
}
