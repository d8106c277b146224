/*
 * Collects action refs. Each addRef call appends an AppContentActionRef, built from the given
 * holder list and row index, to the list supplied at construction.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.appcontent.AppContentActionRef;

import java.util.ArrayList;

public final class ActionRefCollector implements RefAdder {
    final ArrayList refs;

    public ActionRefCollector(ArrayList refs)
    {
        this.refs = refs;
    }

    @Override
    public void addRef(ArrayList<DataHolder> refDataHolderList, int i)
    {
        refs.add(new AppContentActionRef(refDataHolderList, i));
    }
}
