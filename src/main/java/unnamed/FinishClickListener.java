/*
 * Click handler that closes the text-to-speech data view by calling its finish method, whichever
 * view was clicked.
 */
package unnamed;

import android.view.View;

import com.obrelia.talkingprettygirlfriend.view.DependencyResolverTtsDataView;

public class FinishClickListener implements View.OnClickListener {
	final DependencyResolverTtsDataView view;
	
	public FinishClickListener(DependencyResolverTtsDataView view) {
        this.view = view;
    }
	
    @Override
    public void onClick(final View v) {
    	view.finish();
    }

}
