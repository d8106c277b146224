/*
 * Opens the share-options dialog on each click, with the share title and prompt taken from the
 * fragment's resources.
 */
package unnamed;

import android.view.View;

import com.obrelia.common.util.SingletonCommonUtil;
import com.obrelia.talkingprettygirlfriend.MainActivity$ExtrasFragment;
import com.obrelia.talkingprettygirlfriend.R;

public class ShareClickListener implements View.OnClickListener {

    final MainActivity$ExtrasFragment fragment;

    public ShareClickListener(MainActivity$ExtrasFragment fragment) {
        this.fragment = fragment;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {

        // Both strings are looked up at every click, so they follow the current resource
        // configuration, such as the locale.
        SingletonCommonUtil.showShareOptionsDialog(fragment.context, fragment.getResources().getString(R.string.share_options_title), fragment.getResources().getString(R.string.share_prompt_msg));
    }

}
