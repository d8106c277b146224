/*
 * Click handler for the dialog activity's positive button: it reports that button's text as the
 * clicked value, then finishes the activity.
 */
package unnamed;

import android.view.View;

import com.obrelia.common.util.activity.DialogInfoViewActivity;

public class DialogPositiveClickListener implements View.OnClickListener{
	final DialogInfoViewActivity activity;
	
	public DialogPositiveClickListener(DialogInfoViewActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		DialogInfoViewActivity.sendButtonClicked(activity, DialogInfoViewActivity.getPositiveBtnText(activity));
		activity.finish();
	}
}
