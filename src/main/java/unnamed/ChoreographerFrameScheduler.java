/*
 * Schedules a callback by posting its a() to the Choreographer for the next frame.
 */
package unnamed;

import android.annotation.TargetApi;
import android.view.Choreographer;

import com.google.android.gms.internal.zzaeu;
import com.google.android.gms.internal.zzaeu$zza;

@TargetApi(16)
public class ChoreographerFrameScheduler extends zzaeu {
    /**
     * Choreographer.getInstance is per thread, so the constructing thread must have a Looper.
     */
    private Choreographer choreographer = Choreographer.getInstance();

    @Override
    public void zza(zzaeu$zza callback) {
        this.choreographer.postFrameCallback(callback.a());
    }
}
