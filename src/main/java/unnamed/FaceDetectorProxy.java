/*
 * Relays three face detector calls to a remote IBinder, each as one synchronous transaction that
 * opens with the same interface descriptor. zzc sends a wrapper binder and optional frame metadata
 * as code 1 and returns the FaceParcel array read from the reply. zzzg sends an int as code 2 and
 * returns a boolean, and zzchr sends nothing more than the descriptor as code 3. Each method
 * recycles its request and reply parcels in finally, whether or not the call throws.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.zzd;
import com.google.android.gms.vision.face.internal.client.FaceParcel;
import com.google.android.gms.vision.face.internal.client.zzc;
import com.google.android.gms.vision.internal.client.FrameMetadataParcel;

public class FaceDetectorProxy implements zzc {

    private IBinder remote;

    public FaceDetectorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public FaceParcel[] zzc(zzd wrapper, FrameMetadataParcel frameMetadataParcel) throws RemoteException {

        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        FaceParcel[] _result;

        try {

            _data.writeInterfaceToken("com.google.android.gms.vision.face.internal.client.INativeFaceDetector");
            _data.writeStrongBinder((wrapper != null) ? wrapper.asBinder() : null);

            if (frameMetadataParcel != null) {

                _data.writeInt(1);
                frameMetadataParcel.writeToParcel(_data, 0);

            } else {
                _data.writeInt(0);
            }

            remote.transact(1, _data, _reply, 0);
            _reply.readException();
            // createTypedArray rebuilds each element through FaceParcel.CREATOR, and the reply's
            // length prefix sets the array size; a negative length gives null instead of an array.
            _result = _reply.createTypedArray(FaceParcel.CREATOR);

        } finally {

            _reply.recycle();
            _data.recycle();
        }

        return _result;

    }

    @Override
    public void zzchr() throws RemoteException {

        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {

            _data.writeInterfaceToken("com.google.android.gms.vision.face.internal.client.INativeFaceDetector");
            remote.transact(3, _data, _reply, 0);
            _reply.readException();

        } finally {

            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public boolean zzzg(int numFaces) throws RemoteException {

        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result;

        try {

            _data.writeInterfaceToken("com.google.android.gms.vision.face.internal.client.INativeFaceDetector");
            _data.writeInt(numFaces);
            remote.transact(2, _data, _reply, 0);
            _reply.readException();
            // The reply carries the boolean as an int, so any nonzero value, for example 1, reads
            // as true and 0 reads as false.
            _result = (0 != _reply.readInt());

        } finally {

            _reply.recycle();
            _data.recycle();
        }

        return _result;
    }
}
