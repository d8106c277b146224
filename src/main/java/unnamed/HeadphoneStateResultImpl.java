/*
 * Exposes a zzl response as a HeadphoneStateResult. It forwards the response's status and reads
 * the headphone state from the response on each call.
 */
package unnamed;

import com.google.android.gms.awareness.snapshot.HeadphoneStateResult;
import com.google.android.gms.awareness.snapshot.internal.zzl;
import com.google.android.gms.awareness.state.HeadphoneState;
import com.google.android.gms.common.api.Status;

class HeadphoneStateResultImpl implements HeadphoneStateResult {

    final HeadphoneStateOperation owner;

    final zzl response;

    HeadphoneStateResultImpl(HeadphoneStateOperation headphoneStateOperation, zzl response) {
        this.owner = headphoneStateOperation;
        this.response = response;
    }

    @Override
    public Status getStatus() {
        return this.response.getStatus();
    }

    @Override
    public HeadphoneState getHeadphoneState() {
        // Returns null when zzahi returns null; otherwise zzahi is called a second time to read
        // zzaha.
        return this.response.zzahi() == null ? null : this.response.zzahi().zzaha();
    }
}
