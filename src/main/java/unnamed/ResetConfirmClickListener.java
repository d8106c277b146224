/*
 * Shows a confirmation dialog on click. It uses the reset title and message and the rate and
 * report button labels, and ResetConfirmCallback acts on the answer.
 */
package unnamed;

import android.view.View;

import com.obrelia.common.util.SingletonCommonUtil;
import com.obrelia.talkingprettygirlfriend.MainActivity$ExtrasFragment;
import com.obrelia.talkingprettygirlfriend.R;

public class ResetConfirmClickListener implements View.OnClickListener {

    final MainActivity$ExtrasFragment fragment;

    public ResetConfirmClickListener(MainActivity$ExtrasFragment fragment) {
        this.fragment = fragment;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {

        // The callback reads the fragment back through this listener, so it is built with this
        // instance. All texts are read from the fragment's string resources at click time.
        SingletonCommonUtil.getDialogPluginInstance()
                .showConfirmDialog(fragment.context, fragment.getString(R.string.reset_prompt_title), fragment
                                .getString(R.string.reset_prompt_msg), fragment.getString(R.string.rate_btn),
                        fragment.getString(R.string.report_btn), new ResetConfirmCallback(this));

    }
}
