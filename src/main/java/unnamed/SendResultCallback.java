/*
 * Receives the outcome of one sendMessage call made by RemoteMessageSender. Only when the Status
 * is not a success does it pass the stored request id and the status code to zzb on the object
 * from RemoteMediaClient.d.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

final class SendResultCallback implements ResultCallback {
    final RemoteMessageSender owner;
    private final long requestId;

    SendResultCallback(RemoteMessageSender owner, long requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }

    public void handleStatus(@NonNull Status status) {
        if (!status.isSuccess()) {
            RemoteMediaClient.d(this.owner.mClient).zzb(this.requestId, status.getStatusCode());
        }
    }

    @Override // com.google.android.gms.common.api.ResultCallback
    public void onResult(@NonNull Result result) {
        // The Result is cast to Status, so any other Result type would throw ClassCastException.
        handleStatus((Status) result);
    }
}
