/*
 * Info-dialog callbacks for installing a text-to-speech engine: accepting asks the dependency
 * resolver to install one from the app market using the stored activity, and cancelling does
 * nothing.
 */
package unnamed;

import android.app.Activity;

import com.obrelia.talkingprettygirlfriend.listener.InfoDialogListener;
import com.obrelia.talkingprettygirlfriend.util.DependencyResolver;

public class MarketInstallDialogListener implements InfoDialogListener {
	final DependencyResolver resolver;
	final Activity activity;
	
	public MarketInstallDialogListener (DependencyResolver resolver, Activity activity) {
        this.resolver = resolver;
        this.activity = activity;
	}
	
	@Override
	public void onOk() {
		resolver.installTtsEngineFromMarket(this.activity);
	}

	@Override
	public void onCancel() {}

}
