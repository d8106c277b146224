package unnamed;

import android.view.View;

import com.obrelia.talkingprettygirlfriend.MainActivity.ExtrasFragment;

/**
 * Opens the language dialog for the extras fragment; the clicked view is not used.
 */
public class ExtrasActionClickListener implements View.OnClickListener {

    final ExtrasFragment fragment;

    public ExtrasActionClickListener(ExtrasFragment fragment) {
        this.fragment = fragment;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {

        ExtrasFragment.showLanguageDialog(fragment);
    }
}
