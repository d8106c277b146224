/*
 * Client-side Binder proxy for a remote bitmap fetch interface. Each method writes the interface
 * token and its arguments into a pooled Parcel, calls transact on the remote IBinder with a fixed
 * code, rethrows any remote exception from the reply, and recycles both parcels in finally. zzo
 * sends a Uri under code 1 and reads back an optional Bitmap; zzaa sends a wrapped object's binder
 * under code 2.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.zzd;
import com.google.android.gms.internal.zznx;

public class FetchBitmapTaskProxy implements zznx {
    private IBinder remote;

    public FetchBitmapTaskProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public void zzaa(zzd objectWrapper) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.google.android.gms.cast.framework.media.internal.IFetchBitmapTask");
            // A null wrapper is written as a null binder rather than failing.
            _data.writeStrongBinder(objectWrapper != null ? objectWrapper.asBinder() : null);
            this.remote.transact(2, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public Bitmap zzo(Uri uri) throws RemoteException {
        Bitmap _result;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.google.android.gms.cast.framework.media.internal.IFetchBitmapTask");
            // Nullable parcelables are sent after an int flag, 1 for present and 0 for null.
            if (uri != null) {
                _data.writeInt(1);
                uri.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            this.remote.transact(1, _data, _reply, 0);
            _reply.readException();
            // The reply uses the same flag layout: 0 gives a null Bitmap, and any other value
            // means a Bitmap follows.
            if (_reply.readInt() != 0) {
                _result = (Bitmap) Bitmap.CREATOR.createFromParcel(_reply);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
