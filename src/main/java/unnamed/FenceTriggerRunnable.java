/*
 * Task that delivers one fence trigger to a listener when run: it calls the listener's zzk with
 * the trigger's key and its zzaxg() value. Both constructor arguments pass through zzab.zzaa
 * before they are stored.
 */
package unnamed;

import com.google.android.gms.awareness.fence.zza;
import com.google.android.gms.common.internal.zzab;
import com.google.android.gms.contextmanager.fence.internal.FenceTriggerInfoImpl;

public class FenceTriggerRunnable implements Runnable {
    private final zza listener;
    private final FenceTriggerInfoImpl triggerInfo;

    public FenceTriggerRunnable(zza listener, FenceTriggerInfoImpl fenceTriggerInfoImpl) {
        this.listener = zzab.zzaa(listener);
        this.triggerInfo = zzab.zzaa(fenceTriggerInfoImpl);
    }

    @Override // java.lang.Runnable
    public void run() {
        this.listener.zzk(this.triggerInfo.getKey(), this.triggerInfo.zzaxg());
    }
}
