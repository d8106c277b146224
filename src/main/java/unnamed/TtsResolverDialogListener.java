/*
 * Info-dialog callbacks for the text-to-speech resolver: accepting starts the engine install
 * through TtsDependancyResolver.installEngine, and cancelling does nothing.
 */
package unnamed;

import com.obrelia.talkingprettygirlfriend.TtsDependancyResolver;
import com.obrelia.talkingprettygirlfriend.listener.InfoDialogListener;

public class TtsResolverDialogListener implements InfoDialogListener {
	final TtsDependancyResolver resolver;
	
	public TtsResolverDialogListener (TtsDependancyResolver resolver) {
		this.resolver = resolver;
	}
	
	@Override
	public void onOk() {
		TtsDependancyResolver.installEngine(resolver);
	}

	@Override
	public void onCancel() {}

}
