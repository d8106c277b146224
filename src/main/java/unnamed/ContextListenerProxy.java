/*
 * Client-side Binder proxy that forwards listener callbacks to a remote object. Each zza overload
 * writes the same interface token and its argument into a Parcel, then sends it with its own
 * transaction code: 1 for ContextData and 2 for Relation. It then rethrows any exception recorded
 * in the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.contextmanager.ContextData;
import com.google.android.gms.contextmanager.Relation;
import com.google.android.gms.contextmanager.internal.zzg;

public class ContextListenerProxy implements zzg {
    /**
     * The binder that every call is sent to; asBinder also returns it.
     */
    private IBinder remote;

    public ContextListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this.remote;
    }

    @Override // com.google.android.gms.contextmanager.internal.zzg
    public void zza(ContextData contextData) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.contextmanager.internal.IContextListener");
            // A leading int marks presence: 1 followed by the flattened object, or 0 alone for
            // null, so the receiver can tell a null argument apart.
            if (contextData != null) {
                data.writeInt(1);
                contextData.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Flags of 0 make this a synchronous call, so the reply is filled in before
            // readException runs.
            this.remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            // Runs even when transact or readException throws, so both pooled parcels are always
            // released.
            reply.recycle();
            data.recycle();
        }
    }

    @Override // com.google.android.gms.contextmanager.internal.zzg
    public void zza(Relation relation) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.contextmanager.internal.IContextListener");
            if (relation != null) {
                data.writeInt(1);
                relation.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 2, against code 1 in the ContextData overload, is all that tells the two calls
            // apart on the shared binder and interface token.
            this.remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
