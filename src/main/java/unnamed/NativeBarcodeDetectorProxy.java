/*
 * Relays barcode detector calls to a remote IBinder, each as a synchronous transaction that begins
 * with the same interface descriptor. zza and zzb write identical requests, a wrapper binder plus
 * optional frame metadata, and differ only in transaction code, 1 versus 2. Both return the
 * Barcode array rebuilt from the reply. zzchr sends only the descriptor as code 3 and reads
 * nothing but a possible exception.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.zzd;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.internal.client.zzb;
import com.google.android.gms.vision.internal.client.FrameMetadataParcel;

public class NativeBarcodeDetectorProxy implements zzb {

    private IBinder remote;

    public NativeBarcodeDetectorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public Barcode[] zza(zzd wrapper, FrameMetadataParcel frameMetadataParcel) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        Barcode[] _result;

        try {
            _data.writeInterfaceToken("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            _data.writeStrongBinder((wrapper != null) ? wrapper.asBinder() : null);

            if (frameMetadataParcel != null) {

                _data.writeInt(1);
                frameMetadataParcel.writeToParcel(_data, 0);

            } else {
                _data.writeInt(0);
            }

            remote.transact(1, _data, _reply, 0);
            _reply.readException();
            // Each Barcode is rebuilt through Barcode.CREATOR in the order the remote side wrote
            // them; a negative length prefix yields null rather than an empty array.
            _result = _reply.createTypedArray(Barcode.CREATOR);

        } finally {

            _reply.recycle();
            _data.recycle();
        }

        return _result;
    }

    @Override
    public Barcode[] zzb(zzd wrapper, FrameMetadataParcel frameMetadataParcel) throws RemoteException {

        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        Barcode[] _result;

        try {
            _data.writeInterfaceToken("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            _data.writeStrongBinder((wrapper != null) ? wrapper.asBinder() : null);

            if (frameMetadataParcel != null) {

                _data.writeInt(1);
                frameMetadataParcel.writeToParcel(_data, 0);

            }else {
                _data.writeInt(0);
            }

            // Code 2 is the sole difference from zza, which writes the same arguments but sends
            // code 1.
            remote.transact(2, _data, _reply, 0);
            _reply.readException();
            _result = _reply.createTypedArray(Barcode.CREATOR);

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

            _data.writeInterfaceToken("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            remote.transact(3, _data, _reply, 0);
            // readException is still called although no value comes back, so a failure reported by
            // the remote side surfaces here as an exception.
            _reply.readException();

        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
