/*
 * Runnable that calls doFrame with System.nanoTime(), the same timebase Choreographer uses for
 * frame times.
 */
package unnamed;

import com.google.android.gms.internal.zzaeu$zza;

public class RunnableFrameAdapter implements Runnable {
    final zzaeu$zza callback;

    public RunnableFrameAdapter(zzaeu$zza callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.doFrame(System.nanoTime());
    }
}
