/*
 * Click handler for the dialog activity's negative button: it reports that button's text as the
 * clicked value, then finishes the activity.
 */
package unnamed;

import android.view.View;

import com.obrelia.common.util.activity.DialogInfoViewActivity;

public class DialogNegativeClickListener implements View.OnClickListener{
	final DialogInfoViewActivity activity;
	
	public DialogNegativeClickListener(DialogInfoViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		DialogInfoViewActivity.sendButtonClicked(activity, DialogInfoViewActivity.getNegativeBtnText(activity));
		activity.finish();
	}
}
