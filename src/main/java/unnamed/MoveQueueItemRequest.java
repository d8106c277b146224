/*
 * Moves one queue item, given by id, to a new index by turning that index into the id of the item
 * it should sit before. Under the lock from RemoteMediaClient.c it finds the current index with
 * RemoteMediaClient.a and settles invalid or no-op cases locally with a Status. Otherwise it sends
 * the moved id and the anchor id through zza on the object from RemoteMediaClient.d.
 */
package unnamed;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.RemoteMediaClient$MediaChannelResult;
import com.google.android.gms.cast.internal.zze;
import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.util.Locale;

import org.json.JSONObject;

public class MoveQueueItemRequest extends MediaChannelOperation {
    final RemoteMediaClient mClient;
    final int newIndex;
    final JSONObject customData;
    final int itemId;

    public MoveQueueItemRequest(RemoteMediaClient client, GoogleApiClient googleApiClient, int itemId, int newIndex, JSONObject customData) {
        super(googleApiClient);
        this.mClient = client;
        this.itemId = itemId;
        this.newIndex = newIndex;
        this.customData = customData;
    }

    @Override
    protected void onExecute(zze castClient) {
        synchronized (RemoteMediaClient.c(this.mClient)) {
            int indexOfItemWithId = RemoteMediaClient.a(this.mClient, this.itemId);
            // A result of -1 from RemoteMediaClient.a ends with Status 0 and sends nothing.
            if (indexOfItemWithId == -1) {
                zzc((RemoteMediaClient$MediaChannelResult) zzc(new Status(0)));
            } else if (this.newIndex < 0) {
                zzc((RemoteMediaClient$MediaChannelResult) zzc(new Status(2001, String.format(Locale.ROOT, "Invalid request: Invalid newIndex %d.", Integer.valueOf(this.newIndex)))));
            } else if (indexOfItemWithId == this.newIndex) {
                zzc((RemoteMediaClient$MediaChannelResult) zzc(new Status(0)));
            } else {
                // When moving forward, the item to insert before is one slot further on
                int i = this.newIndex > indexOfItemWithId ? this.newIndex + 1 : this.newIndex;
                // Example with ids 10, 20, 30, 40: moving 20 from index 1 to 2 gives i = 3 and
                // anchor 40; moving 40 from index 3 to 1 gives i = 1 and anchor 20.
                MediaQueueItem itemAtIndex = this.mClient.getMediaStatus().getQueueItem(i);
                // This local itemId is the anchor and shadows the field, which still names the
                // moved item; a null item gives anchor 0.
                int itemId = itemAtIndex != null ? itemAtIndex.getItemId() : 0;
                try {
                    RemoteMediaClient.d(this.mClient).zza(this.callback, new int[]{this.itemId}, itemId, this.customData);
                } catch (IOException e) {
                    zzc((RemoteMediaClient$MediaChannelResult) zzc(new Status(2100)));
                }
            }
        }
    }

    @Override
    protected void zza(Api$zzb apiClient) {
        onExecute((zze) apiClient);
    }
}
