package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.appcontent.AppContentTuple;
import com.google.android.gms.games.appcontent.AppContentTupleRef;

import java.util.ArrayList;

/**
 * Copies app content tuples into a Bundle. Each addRef reads the tuple at row i of the holder
 * stored at construction, ignoring the list argument, and stores its name and value as a string
 * entry.
 */
public final class TupleBundleCollector implements RefAdder {
    final DataHolder holder;
    final Bundle bundle;

    public TupleBundleCollector(DataHolder holder, Bundle tupleBundle)
    {
        this.holder = holder;
        this.bundle = tupleBundle;
    }

    @Override
    public void addRef(ArrayList<DataHolder> refDataHolderList, int i)
    {
        AppContentTuple tuple = new AppContentTupleRef(holder, i);
        // A tuple whose name repeats an earlier one overwrites the earlier value, since putString
        // replaces existing keys.
        bundle.putString(tuple.getName(), tuple.getValue());
    }
}
