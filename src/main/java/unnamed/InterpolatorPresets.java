/*
 * Holds three zzaey instances built once from fixed float quadruples; each getter returns the same
 * shared instance on every call, never a fresh one.
 */
package unnamed;

import com.google.android.gms.internal.zzaey;

public class InterpolatorPresets {
    private static final zzaey accelerate = new zzaey(0.4f, 0.0f, 1.0f, 1.0f);
    private static final zzaey decelerate = new zzaey(0.0f, 0.0f, 0.2f, 1.0f);
    private static final zzaey standard = new zzaey(0.4f, 0.0f, 0.2f, 1.0f);

    public static zzaey getDecelerate() {
        return decelerate;
    }

    public static zzaey getAccelerate() {
        return accelerate;
    }

    public static zzaey getStandard() {
        return standard;
    }
}
