/*
 * Binder stub receiving progress for a zznw fetch task. zzb forwards current and max to zznw.a as
 * a two-element Long array, and zzaih returns the fixed value 9256208.
 */
package unnamed;

import com.google.android.gms.internal.zznw;
import com.google.android.gms.internal.zzny;

public class FetchProgressCallbackStub extends zzny.zza {
    final zznw owner;

    private FetchProgressCallbackStub(zznw owner) {
        this.owner = owner;
    }

    /**
     * The ConstructorMarker is ignored; this public constructor only delegates to the private one.
     */
    public FetchProgressCallbackStub(zznw owner, ConstructorMarker marker) {
        this(owner);
    }

    @Override
    public int zzaih() {
        return 9256208;
    }

    @Override
    public void zzb(long current, long max) {
        zznw.a(owner, new Long[]{current, max});
    }
}
