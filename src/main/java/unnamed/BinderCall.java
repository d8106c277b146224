package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.auth.GoogleAuthException;

import java.io.IOException;

/* A call run against the auth service binder. */
public interface BinderCall<T> {
    /**
     * Runs one request against the binder; implementations throw on remote or service errors.
     */
    T fromBinder(IBinder binder) throws RemoteException, GoogleAuthException, IOException;
}
