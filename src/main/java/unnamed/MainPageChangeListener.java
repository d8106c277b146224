/*
 * Forwards page selections from the view pager to the activity's firePageChangeEvent. Scroll
 * offsets and scroll-state changes are ignored, so the activity receives only the index of the
 * selected page.
 */
package unnamed;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.obrelia.talkingprettygirlfriend.MainActivity;

public class MainPageChangeListener implements OnPageChangeListener {

    final MainActivity activity;

    public MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.support.v4.view.ViewPager.OnPageChangeListener#onPageScrolled
     * (int, float, int)
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // nothing
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * android.support.v4.view.ViewPager.OnPageChangeListener#onPageSelected(int)
     */
    @Override
    public void onPageSelected(int position) {

        // The pager can report the selection before its scroll animation finishes.
        activity.firePageChangeEvent(position);

    }

    /*
     * (non-Javadoc)
     *
     * @see android.support.v4.view.ViewPager.OnPageChangeListener#
     * onPageScrollStateChanged(int)
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        // nothing
    }
}
