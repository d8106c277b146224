/*
 * Turns a pending snapshot result into a WeatherResult: when the base class calls zza, the raw zzl
 * response is wrapped in WeatherResultImpl.
 */
package unnamed;

import com.google.android.gms.awareness.snapshot.WeatherResult;
import com.google.android.gms.awareness.snapshot.internal.zzi;
import com.google.android.gms.awareness.snapshot.internal.zzl;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.internal.zzbt;

public class WeatherOperation extends zzbt {
    final zzi client;

    public WeatherOperation(zzi client, PendingResult pendingResult) {
        super(pendingResult);
        this.client = client;
    }

    protected WeatherResult toWeatherResult(zzl response) {
        return new WeatherResultImpl(this, response);
    }

    @Override
    protected Result zza(Result result) {
        // Any Result that is not a zzl fails here with ClassCastException.
        return toWeatherResult((zzl) result);
    }
}
