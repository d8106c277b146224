/*
 * Click handler that asks the text-to-speech data view to start installing a speech engine,
 * passing the view to its static callInstallTtsEngine helper.
 */
package unnamed;

import android.view.View;

import com.obrelia.talkingprettygirlfriend.view.DependencyResolverTtsDataView;

public class DependencyTtsClickListener implements View.OnClickListener {
	final DependencyResolverTtsDataView view;
	
	public DependencyTtsClickListener(DependencyResolverTtsDataView view) {
        this.view = view;
    }
	
    @Override
    public void onClick(final View v) {
    	DependencyResolverTtsDataView.callInstallTtsEngine(view);
    }

}
