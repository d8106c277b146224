/*
 * Exposes a zzl response as a BeaconStateResult. It forwards the response's status and reads the
 * beacon state from the response on each call.
 */
package unnamed;

import com.google.android.gms.awareness.snapshot.BeaconStateResult;
import com.google.android.gms.awareness.snapshot.internal.zzl;
import com.google.android.gms.awareness.state.BeaconState;
import com.google.android.gms.common.api.Status;

class BeaconStateResultImpl implements BeaconStateResult {

    final BeaconStateOperation owner;

    final zzl response;

    BeaconStateResultImpl(BeaconStateOperation beaconStateOperation, zzl response) {
        this.owner = beaconStateOperation;
        this.response = response;
    }

    @Override
    public Status getStatus() {
        return this.response.getStatus();
    }

    @Override
    public BeaconState getBeaconState() {
        // Returns null when zzahi returns null; otherwise zzahi is called a second time to read
        // zzagz.
        return this.response.zzahi() == null ? null : this.response.zzahi().zzagz();
    }
}
