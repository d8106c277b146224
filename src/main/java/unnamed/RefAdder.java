/*
 * Callback that adds one ref, given a list of data holders and a row index.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;

import java.util.ArrayList;

public interface RefAdder {

    void addRef(ArrayList<DataHolder> refs, int i);
}
