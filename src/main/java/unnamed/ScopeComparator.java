/*
 * Orders Scope objects by comparing their zzaoh values with compareTo; any non-Scope argument
 * makes compare throw ClassCastException.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
    public ScopeComparator() {
    }

    public int compareScopeUris(Scope o1, Scope o2) {
        return o1.zzaoh().compareTo(o2.zzaoh());
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return compareScopeUris((Scope) obj, (Scope) obj2);
    }
}
