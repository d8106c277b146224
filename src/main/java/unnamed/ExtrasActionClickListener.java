/*
 * Opens the extras fragment's language selection dialog when the bound view is clicked; the
 * clicked view itself is not used.
 */
package unnamed;

import android.view.View;

import com.obrelia.talkingprettygirlfriend.MainActivity$ExtrasFragment;

public class ExtrasActionClickListener implements View.OnClickListener {

    final MainActivity$ExtrasFragment fragment;

    public ExtrasActionClickListener(MainActivity$ExtrasFragment fragment) {
        this.fragment = fragment;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {

        MainActivity$ExtrasFragment.showLanguageDialog(fragment);
    }
}
