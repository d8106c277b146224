/*
 * Sends a face detector creation request over Binder and returns the answer as a zzc. zza writes
 * the descriptor, the wrapper's binder (null if there is no wrapper) and the settings, flagged 1
 * when present or 0 when null. It then blocks on transaction 1, rethrows any remote exception and
 * converts the returned binder with zzc.zza.zzks.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.vision.face.internal.client.FaceSettingsParcel;
import com.google.android.gms.vision.face.internal.client.zzc;
import com.google.android.gms.vision.face.internal.client.zzd;

public class FaceDetectorCreatorProxy implements zzd {

    private IBinder remote;

    public FaceDetectorCreatorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public zzc zza(com.google.android.gms.dynamic.zzd wrapper, FaceSettingsParcel faceSettingsParcel) throws RemoteException {

        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        zzc _result;

        try {

            _data.writeInterfaceToken("com.google.android.gms.vision.face.internal.client.INativeFaceDetectorCreator");
            _data.writeStrongBinder((wrapper != null) ? wrapper.asBinder() : null);

            if (faceSettingsParcel != null) {

                _data.writeInt(1);
                faceSettingsParcel.writeToParcel(_data, 0);

            } else {

                _data.writeInt(0);
            }

            remote.transact(1, _data, _reply, 0);
            _reply.readException();
            _result = zzc.zza.zzks(_reply.readStrongBinder());

        } finally {

            // Both parcels are recycled in finally, so they go back to the pool even when transact
            // or readException throws.
            _reply.recycle();
            _data.recycle();
        }

        return _result;
    }
}
