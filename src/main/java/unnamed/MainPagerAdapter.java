/*
 * Supplies the view pager's pages: getItem builds a new chat fragment or extras fragment for the
 * matching position and tags it with a page number, and getCount reports how many screens there
 * are. FragmentStatePagerAdapter decides when to call getItem and saves page state between
 * creations.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.v13.app.FragmentStatePagerAdapter;

import com.obrelia.talkingprettygirlfriend.MainActivity$ExtrasFragment;
import com.obrelia.talkingprettygirlfriend.MainActivity$MainFragment;
import com.obrelia.talkingprettygirlfriend.common.Constants;

public final class MainPagerAdapter extends FragmentStatePagerAdapter {

	public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        // Page numbers are 1-based: position p is stored as p + 1.
        bundle.putInt(Constants.FRAGMENT_PAGE_NUM, position + 1);
        
        if (Constants.FRAGMENT_MAIN_PAGE == position) {
            fragment = new MainActivity$MainFragment();
            fragment.setArguments(bundle);
        } else if (Constants.FRAGMENT_EXTRAS_PAGE == position) {
        	fragment = new MainActivity$ExtrasFragment();
            fragment.setArguments(bundle);
        }
        // A position that matches neither page constant returns null.
        return fragment;
    }

    @Override
    public int getCount() {
        return Constants.NUMBER_OF_SCREENS;
    }

}
