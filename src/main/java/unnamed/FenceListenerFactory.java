/*
 * Factory handed to zzbv that turns a listener and a Looper into a fence listener service object.
 * The untyped zza entry casts the listener to awareness.fence.zza, so any other object type throws
 * ClassCastException, then builds a zze with a null third argument.
 */
package unnamed;

import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.awareness.fence.zza;
import com.google.android.gms.contextmanager.fence.internal.zze;
import com.google.android.gms.internal.zzbv;

public final class FenceListenerFactory implements zzbv.zza {
    public zze createService(zza listener, Looper looper) {
        return new zze(listener, looper, null);
    }

    @Override // com.google.android.gms.internal.zzbv.zza
    public IInterface zza(Object listener, Looper looper) {
        return createService((zza) listener, looper);
    }
}
