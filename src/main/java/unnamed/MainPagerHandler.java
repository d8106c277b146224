/*
 * Moves the activity's view pager by message code: 0 selects the main page and 1 the extras page,
 * both with a smooth scroll; any other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.obrelia.talkingprettygirlfriend.MainActivity;
import com.obrelia.talkingprettygirlfriend.common.Constants;

public class MainPagerHandler extends Handler {

    final MainActivity activity;

    public MainPagerHandler(MainActivity activity) {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.os.Handler#handleMessage(android.os.Message)
     */
    @Override
    public void handleMessage(Message msg) {

        super.handleMessage(msg);

        switch (msg.what) {

            case 0:

                // Code 0 is the value AvatarToggleClickListener and ExtrasBackClickListener post
                // through MainActivity.getHandler 100 ms after their action.
                MainActivity.getViewPager(activity).setCurrentItem(Constants.FRAGMENT_MAIN_PAGE, true);

                break;

            case 1:

                MainActivity.getViewPager(activity).setCurrentItem(Constants.FRAGMENT_EXTRAS_PAGE, true);

                break;

            default:
                break;

        }

    }

}
