/*
 * Static pass-throughs that store and read an IBinder in a Bundle under a string key.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

public class BundleUtils {
    public static IBinder getBinder(Bundle bundle, String key) {
        return bundle.getBinder(key);
    }

    public static void putBinder(Bundle bundle, String key, IBinder binder) {
        bundle.putBinder(key, binder);
    }
}
