/*
 * Binder proxy for the fence listener interface with a single call. zza writes the interface
 * token, a presence flag and the trigger info, sends transaction 1 synchronously and rethrows any
 * exception from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.contextmanager.fence.internal.FenceTriggerInfoImpl;
import com.google.android.gms.contextmanager.fence.internal.zzm;

public class FenceListenerProxy implements zzm {
    private IBinder remote;

    public FenceListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this.remote;
    }

    @Override // com.google.android.gms.contextmanager.fence.internal.zzm
    public void zza(FenceTriggerInfoImpl fenceTriggerInfoImpl) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.contextmanager.fence.internal.IContextFenceListener");
            // Flag 1 is followed by the flattened trigger info; flag 0 alone stands for null.
            if (fenceTriggerInfoImpl != null) {
                data.writeInt(1);
                fenceTriggerInfoImpl.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            this.remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            // Runs even when transact or readException throws, so both pooled parcels are always
            // released.
            reply.recycle();
            data.recycle();
        }
    }
}
