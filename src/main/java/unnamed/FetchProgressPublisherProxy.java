/*
 * Client-side Binder proxy for a remote progress publisher. zzb sends two longs under code 1;
 * zzaih sends only the token under code 2 and returns the int the reply carries. Both write the
 * interface token first, rethrow remote exceptions through readException, and recycle both pooled
 * parcels in finally.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.zzny;

public class FetchProgressPublisherProxy implements zzny {
    private IBinder remote;

    public FetchProgressPublisherProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public int zzaih() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.google.android.gms.cast.framework.media.internal.IFetchBitmapTaskProgressPublisher");
            this.remote.transact(2, _data, _reply, 0);
            // readException has to run before readInt, because the reply starts with the exception
            // header.
            _reply.readException();
            return _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void zzb(long current, long max) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.google.android.gms.cast.framework.media.internal.IFetchBitmapTaskProgressPublisher");
            // Written as current then max; reordering these writes would swap the two values for a
            // reader that reads them in sequence.
            _data.writeLong(current);
            _data.writeLong(max);
            this.remote.transact(1, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
