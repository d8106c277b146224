/*
 * Collects annotation refs. Each addRef call appends an AppContentAnnotationRef, built from the
 * given holder list and row index, to the list passed in at construction.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.appcontent.AppContentAnnotationRef;

import java.util.ArrayList;

public final class AnnotationRefCollector implements RefAdder {
    final ArrayList refs;

    public AnnotationRefCollector(ArrayList refs)
    {
        this.refs = refs;
    }

    @Override
    public void addRef(ArrayList<DataHolder> refDataHolderList, int i)
    {
        refs.add(new AppContentAnnotationRef(refDataHolderList, i));
    }
}
