/*
 * Reads a DialogDetailsBean from the "msg" extra in onCreate, fills the title, message and two
 * buttons from it, and keeps it in details for the rest of the activity's life. A click reaches
 * the private sendButtonClicked through the static accessor. That method copies the shown texts
 * into a new bean, records the clicked text and broadcasts the bean under the same "msg" key.
 */
package com.obrelia.common.util.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obrelia.common.util.R;
import com.obrelia.common.util.bean.DialogDetailsBean;

import unnamed.DialogNegativeClickListener;
import unnamed.DialogPositiveClickListener;

/**
 * Shows the title, message and buttons of the DialogDetailsBean in the "msg" extra, and broadcasts
 * the clicked button's text on com.obrelia.DIALOG_INFO_INTENT.
 */
public class DialogInfoViewActivity extends Activity {

	/**
	 * Set in onCreate; the static getters and sendButtonClicked read it, so onCreate must have run
	 * before any of them is called.
	 */
	private DialogDetailsBean details;

	/**
	 * Static entry to the private sendButtonClicked, reachable from code outside the class.
	 */
	public static void sendButtonClicked(DialogInfoViewActivity activity, String buttonText) {
		activity.sendButtonClicked(buttonText);
	}

	public static String getPositiveBtnText(DialogInfoViewActivity activity) {
		return activity.details.getPosBtn();
	}

	public static String getNegativeBtnText(DialogInfoViewActivity activity) {
		return activity.details.getNegBtn();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_info_view);
		details = getIntent().getParcelableExtra("msg");
		((TextView) findViewById(R.id.dialog_title)).setText(details.getTitle());
		((TextView) findViewById(R.id.dialog_msg)).setText(details.getMsg());
		showButton((Button) findViewById(R.id.dialog_pos_btn), details.getPosBtn(), new DialogPositiveClickListener(this));
		showButton((Button) findViewById(R.id.dialog_neg_btn), details.getNegBtn(), new DialogNegativeClickListener(this));
	}

	private void showButton(Button button, String text, View.OnClickListener listener) {
		// A null text hides the button with GONE, so it takes no space and gets no listener; a
		// bean with only a positive text shows a single button.
		if (text == null) {
			button.setVisibility(View.GONE);
		} else {
			button.setText(text);
			button.setOnClickListener(listener);
		}
	}

	private void sendButtonClicked(String buttonText) {
		// A fresh bean is built, so details itself keeps its buttonClicked unchanged and only the
		// broadcast copy carries the clicked text.
		final DialogDetailsBean clicked = new DialogDetailsBean(details.getPosBtn(), details.getNegBtn(), details.getTitle(), details.getMsg());
		clicked.setButtonClicked(buttonText);
		sendBroadcast(new Intent("com.obrelia.DIALOG_INFO_INTENT").putExtra("msg", clicked));
	}
}
