/*
 * Shared base for the sign-in operations: it binds each operation to Auth.GOOGLE_SIGN_IN_API on
 * the given client and keeps the zzc helper for subclasses.
 */
package unnamed;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.internal.zzc;
import com.google.android.gms.auth.api.signin.internal.zzd;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.internal.zzpr;

public abstract class GoogleSignInBaseOperation<R extends Result> extends zzpr.zza<R, zzd> {
    final zzc helper;

    public GoogleSignInBaseOperation(zzc helper, GoogleApiClient googleApiClient) {
        super(Auth.GOOGLE_SIGN_IN_API, googleApiClient);
        this.helper = helper;
    }
}
