/*
 * Sends a text recognizer creation request through a remote IBinder and returns the answer as a
 * zzb. zza writes the descriptor, the wrapper's binder (or null when there is no wrapper) and then
 * the options. It runs transaction 1 synchronously, rethrows any reported exception and converts
 * the returned binder with zzb.zza.zzku; both parcels are recycled in finally.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.zzd;
import com.google.android.gms.vision.text.internal.client.TextRecognizerOptions;
import com.google.android.gms.vision.text.internal.client.zzb;
import com.google.android.gms.vision.text.internal.client.zzc;

public class TextRecognizerCreatorProxy implements zzc {

    private IBinder remote;

    public TextRecognizerCreatorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public zzb zza(zzd wrapper, TextRecognizerOptions textRecognizerOptions) throws RemoteException {

        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        zzb _result;

        try {

            _data.writeInterfaceToken("com.google.android.gms.vision.text.internal.client.INativeTextRecognizerCreator");
            _data.writeStrongBinder((wrapper != null) ? wrapper.asBinder() : null);

            // The 1 or 0 flag tells the reader whether option fields follow; null options send
            // only the 0.
            if (textRecognizerOptions != null) {

                _data.writeInt(1);
                textRecognizerOptions.writeToParcel(_data, 0);

            } else {

                _data.writeInt(0);
            }

            remote.transact(1, _data, _reply, 0);
            _reply.readException();
            _result = zzb.zza.zzku(_reply.readStrongBinder());

        } finally {

            _reply.recycle();
            _data.recycle();
        }

        return _result;
    }
}
