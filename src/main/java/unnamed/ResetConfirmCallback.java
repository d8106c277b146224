/*
 * Handles the two buttons of the reset confirmation dialog: positive opens the market page and
 * shows a thank-you toast, and negative starts reporting an issue.
 */
package unnamed;

import com.obrelia.common.util.SingletonCommonUtil;
import com.obrelia.common.util.listener.DialogPosNegBtnListener;
import com.obrelia.talkingprettygirlfriend.R;

class ResetConfirmCallback implements DialogPosNegBtnListener {

    final ResetConfirmClickListener parentClick;

    ResetConfirmCallback(ResetConfirmClickListener parentClick) {
        this.parentClick = parentClick;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.obrelia.common.util.listener.DialogPosNegBtnListener#onButtonClick(boolean)
     */
    @Override
    public void onButtonClick(boolean buttonPositive) {

        // Positive is the rate button and negative the report button, matching the order of the
        // labels passed to showConfirmDialog.
        if (buttonPositive) {

            SingletonCommonUtil.openMarketPage(parentClick.fragment.context);

            // The toast is shown after the market page is opened, with false passed as its last
            // flag.
            SingletonCommonUtil.showToastMessage(parentClick.fragment.context,
                    parentClick.fragment.getString(R.string.rate_thanks_msg), false);

        } else {

            parentClick.fragment.reportAnIssue();
        }
    }
}
