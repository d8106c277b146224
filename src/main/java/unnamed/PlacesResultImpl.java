/*
 * Exposes a zzl response as a PlacesResult and forwards the response's status. It decodes the
 * place likelihoods from the response's data holder on the first request only, and later calls
 * return the cached outcome.
 */
package unnamed;

import com.google.android.gms.awareness.snapshot.PlacesResult;
import com.google.android.gms.awareness.snapshot.internal.PlacesData;
import com.google.android.gms.awareness.snapshot.internal.zze;
import com.google.android.gms.awareness.snapshot.internal.zzl;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.location.places.PlaceLikelihood;

import java.util.List;

class PlacesResultImpl implements PlacesResult {

    final PlacesOperation owner;

    final zzl response;

    /**
     * This is set before any decoding, so a null outcome or an exception is remembered too, and
     * later calls return null without retrying.
     */
    private boolean resultLoaded;

    private List<PlaceLikelihood> cachedLikelihoods;

    PlacesResultImpl(PlacesOperation placesOperation, zzl response) {
        this.owner = placesOperation;
        this.response = response;
        this.resultLoaded = false;
        this.cachedLikelihoods = null;
    }

    @Override
    public Status getStatus() {
        return this.response.getStatus();
    }

    @Override
    public List<PlaceLikelihood> getPlaceLikelihoods() {
        if (this.resultLoaded) {
            return this.cachedLikelihoods;
        }
        this.resultLoaded = true;
        if (this.response.zzahi() == null) {
            return null;
        }
        DataHolder holder = this.response.zzahi().zzahc();
        if (holder == null) {
            return null;
        }
        zze buffer = new zze(holder);
        try {
            if (buffer.getCount() > 0) {
                // Only the first PlacesData entry is read, and any further entries are ignored.
                this.cachedLikelihoods = ((PlacesData) buffer.get(0)).getPlaceLikelihoods();
                return this.cachedLikelihoods;
            }
            return null;
        } finally {
            // Runs on both returns, after the list has been taken from the buffer.
            buffer.release();
        }
    }
}
