/*
 * Click handler that opens the tracks chooser dialog for the current media. It takes the Activity
 * from zzoa.a's reference and needs a RemoteMediaClient with a media session and a
 * FragmentActivity host. It then removes any dialog already shown under the tag, adds the
 * transaction to the back stack, and shows a new dialog built from the media info and the active
 * track ids.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.TracksChooserDialogFragment;
import com.google.android.gms.internal.zzoa;

public class TracksChooserClickListener implements View.OnClickListener {
    final zzoa owner;

    public TracksChooserClickListener(zzoa owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Activity activity = (Activity) zzoa.a(owner).get();
        if (activity != null) {
            RemoteMediaClient remoteMediaClient = owner.getRemoteMediaClient();
            // A plain Activity is skipped because the dialog needs the support fragment manager.
            if (remoteMediaClient != null && remoteMediaClient.hasMediaSession() && (activity instanceof FragmentActivity)) {
                FragmentTransaction ft = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
                Fragment prev = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("TRACKS_CHOOSER_DIALOG_TAG");
                // Removing the earlier fragment under the same tag keeps repeated clicks from
                // stacking dialogs.
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);
                TracksChooserDialogFragment tracksChooserDialogFragment = TracksChooserDialogFragment.newInstance(
                        remoteMediaClient.getMediaInfo(), remoteMediaClient.getMediaStatus().getActiveTrackIds());
                // If newInstance returns null, show is skipped and the begun transaction is left
                // uncommitted.
                if (tracksChooserDialogFragment != null) {
                    tracksChooserDialogFragment.show(ft, "TRACKS_CHOOSER_DIALOG_TAG");
                }
            }
        }
    }
}
