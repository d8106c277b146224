/*
 * Opens the more-apps market page through the extras fragment whenever the bound view is clicked;
 * the view itself is not used.
 */
package unnamed;

import android.view.View;

import com.obrelia.talkingprettygirlfriend.MainActivity$ExtrasFragment;

public class MoreAppsClickListener implements View.OnClickListener {

    final MainActivity$ExtrasFragment fragment;

    public MoreAppsClickListener(MainActivity$ExtrasFragment fragment) {
        this.fragment = fragment;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        fragment.openMoreAppMarketPage();
    }
}
