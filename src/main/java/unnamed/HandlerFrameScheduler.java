/*
 * Schedules a callback by posting its b() to a Handler on the given Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.zzaeu;
import com.google.android.gms.internal.zzaeu$zza;

public class HandlerFrameScheduler extends zzaeu {
    private Handler handler;

    public HandlerFrameScheduler(Looper looper) {
        this.handler = new Handler(looper);
    }

    @Override
    public void zza(zzaeu$zza callback) {
        // A zero delay runs it on that Looper's thread once earlier queued messages are handled.
        this.handler.postDelayed(callback.b(), 0);
    }
}
