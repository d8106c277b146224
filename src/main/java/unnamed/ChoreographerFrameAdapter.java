/*
 * Lets a zzaeu$zza receive Choreographer frames by forwarding each frame time, in nanoseconds,
 * unchanged to its doFrame.
 */
package unnamed;

import android.view.Choreographer;

import com.google.android.gms.internal.zzaeu$zza;

public class ChoreographerFrameAdapter implements Choreographer.FrameCallback {
    final zzaeu$zza callback;

    public ChoreographerFrameAdapter(zzaeu$zza callback) {
        this.callback = callback;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        this.callback.doFrame(frameTimeNanos);
    }
}
