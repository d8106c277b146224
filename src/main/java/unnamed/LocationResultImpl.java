/*
 * Exposes a zzl response as a LocationResult. It forwards the response's status and reads the
 * location from the response on each call.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.awareness.snapshot.LocationResult;
import com.google.android.gms.awareness.snapshot.internal.zzl;
import com.google.android.gms.common.api.Status;

class LocationResultImpl implements LocationResult {

    final LocationOperation owner;

    final zzl response;

    LocationResultImpl(LocationOperation locationOperation, zzl response) {
        this.owner = locationOperation;
        this.response = response;
    }

    @Override
    public Status getStatus() {
        return this.response.getStatus();
    }

    @Override
    public Location getLocation() {
        // Returns null when zzahi returns null; otherwise zzahi is called again to read the
        // location.
        return this.response.zzahi() == null ? null : this.response.zzahi().getLocation();
    }
}
