/*
 * Frame callback that, on each frame, starts the owner's aMg unless owner.zzb(aMg) holds or aMg is
 * already started, first running zzaet.a(owner) when it is non-null.
 */
package unnamed;

import com.google.android.gms.internal.zzaet;
import com.google.android.gms.internal.zzaeu$zza;

public class AnimatorFrameCallback extends zzaeu$zza {
    final zzaet owner;

    public AnimatorFrameCallback(zzaet owner) {
        this.owner = owner;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (!(this.owner.zzb(this.owner.aMg) || this.owner.aMg.isStarted())) {
            if (zzaet.a(this.owner) != null) {
                zzaet.a(this.owner).run();
            }
            this.owner.aMg.start();
        }
    }
}
