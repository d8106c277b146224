/*
 * Exposes a zzl response as a WeatherResult. It forwards the response's status and reads the
 * weather from the response on each call.
 */
package unnamed;

import com.google.android.gms.awareness.snapshot.WeatherResult;
import com.google.android.gms.awareness.snapshot.internal.zzl;
import com.google.android.gms.awareness.state.Weather;
import com.google.android.gms.common.api.Status;

class WeatherResultImpl implements WeatherResult {

    final WeatherOperation owner;

    final zzl response;

    WeatherResultImpl(WeatherOperation weatherOperation, zzl response) {
        this.owner = weatherOperation;
        this.response = response;
    }

    @Override
    public Status getStatus() {
        return this.response.getStatus();
    }

    @Override
    public Weather getWeather() {
        // Returns null when zzahi returns null; otherwise zzahi is called again to read zzahf.
        return this.response.zzahi() == null ? null : this.response.zzahi().zzahf();
    }
}
