/*
 * Serves as the loader callbacks of SignInHubActivity. It creates a zzb loader over the activity
 * and, when loading finishes, sets the activity's stored result code and data and closes the
 * activity.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.auth.api.signin.internal.zzb;
import com.google.android.gms.common.api.GoogleApiClient;

public class SignInHubLoaderCallbacks implements LoaderCallbacks<Void> {
    final SignInHubActivity activity;

    private SignInHubLoaderCallbacks(SignInHubActivity signInHubActivity) {
        this.activity = signInHubActivity;
    }

    /**
     * The tag argument is ignored; it only gives outside code a way to reach the private
     * constructor.
     */
    public SignInHubLoaderCallbacks(SignInHubActivity signInHubActivity, SignInHubLoaderTag tag) {
        this(signInHubActivity);
    }

    @Override
    public Loader<Void> onCreateLoader(int id, Bundle args) {
        return new zzb(this.activity, GoogleApiClient.zzaob());
    }

    @Override
    public void onLoadFinished(Loader<Void> loader, Void result) {
        finishWithResult(loader, result);
    }

    public void finishWithResult(Loader<Void> loader, Void result) {
        // setResult comes before finish so that the result is delivered to the activity that
        // launched this one.
        this.activity.setResult(SignInHubActivity.a(this.activity), SignInHubActivity.b(this.activity));
        this.activity.finish();
    }

    @Override
    public void onLoaderReset(Loader<Void> loader) {
    }
}
