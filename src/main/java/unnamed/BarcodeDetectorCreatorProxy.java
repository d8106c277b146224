/*
 * Forwards a detector-creation request to a remote IBinder and returns the result as a zzb. zza
 * writes the interface descriptor, the wrapper's binder and the options into a request Parcel,
 * then runs transaction 1 synchronously. It rethrows any exception the remote side reported and
 * converts the returned binder through zzb.zza.zzkq.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.zzd;
import com.google.android.gms.vision.barcode.internal.client.BarcodeDetectorOptions;
import com.google.android.gms.vision.barcode.internal.client.zzb;
import com.google.android.gms.vision.barcode.internal.client.zzc;

public class BarcodeDetectorCreatorProxy implements zzc {

    private IBinder remote;

    public BarcodeDetectorCreatorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public zzb zza(zzd wrapper, BarcodeDetectorOptions barcodeDetectorOptions) throws RemoteException {

        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        zzb _result;

        try {

            _data.writeInterfaceToken("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
            _data.writeStrongBinder((wrapper != null) ? wrapper.asBinder() : null);

            // A 1 flag comes before the options' own fields, and a lone 0 marks null options, so
            // the reader can tell the two cases apart.
            if (barcodeDetectorOptions != null) {

                _data.writeInt(1);
                barcodeDetectorOptions.writeToParcel(_data, 0);

            } else {

                _data.writeInt(0);
            }

            remote.transact(1, _data, _reply, 0);
            _reply.readException();
            _result = zzb.zza.zzkq(_reply.readStrongBinder());

        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return _result;
    }
}
