/*
 * Shows dialogs by starting dialog activities and registering broadcast receivers that hand the
 * user's choice back to caller listeners. The info and confirm variants all go through one private
 * method that packs the texts into a DialogDetailsBean under the msg extra; the options variant
 * passes its string list under the same key. Each call registers a fresh receiver on the Context
 * for its action string.
 */
package com.obrelia.common.util.plugin;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.obrelia.common.util.AppLogger;
import com.obrelia.common.util.access.Constant;
import com.obrelia.common.util.activity.DialogInfoViewActivity;
import com.obrelia.common.util.activity.DialogOptionsListViewActivity;
import com.obrelia.common.util.bean.DialogDetailsBean;
import com.obrelia.common.util.listener.DialogOptionsBtnListener;
import com.obrelia.common.util.listener.DialogPosNegBtnListener;

import java.util.ArrayList;

import unnamed.DialogPosNegReceiver;
import unnamed.DialogOptionsReceiver;

public class DialogPlugin implements Constant {
	
	public static void logMessage(String message){
		log(message);
	}
	
	private void startInfoDialog(Context context,
			String dialogTitle, String dialogMsg, 
			String posBtn, String negBtn,
			DialogPosNegBtnListener dialogLis){
		// The new-task flag lets the dialog start from a non-Activity Context such as a service or
		// application context.
		Intent dialogIntent = new Intent(context, DialogInfoViewActivity.class);
		dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		DialogDetailsBean dialogBean = new DialogDetailsBean(posBtn, negBtn, dialogTitle, dialogMsg);
		dialogIntent.putExtra("msg", dialogBean);
		context.startActivity(dialogIntent);
		// The receiver gets this plugin, the caller's listener and the positive button label.
		DialogPosNegReceiver brLis = new DialogPosNegReceiver(this, dialogLis, posBtn);
		IntentFilter intentFilter = new IntentFilter("com.obrelia.DIALOG_INFO_INTENT");
		context.registerReceiver(brLis, intentFilter);
	}
	
	public void showInfoDialog(Context context,
			String dialogTitle, String dialogMessage, 
			String posBtn, String negBtn, DialogPosNegBtnListener dialogLis){
		startInfoDialog(context, dialogTitle, dialogMessage, posBtn, negBtn, dialogLis);
	}
	
	public void showInfoDialog(Context context,
			String dialogMessage){
		// Single-button alert: titled Alert, no positive button, Ok as the negative one, and no
		// listener.
		startInfoDialog(context, "Alert", dialogMessage, null, "Ok", null);
	}
	
	public void showConfirmDialog(Context context,
			String dialogMessage, String dialogTitle, 
			String posBtn, String negBtn, DialogPosNegBtnListener dialogLis){
		// This signature takes the message before the title; they are swapped back into the shared
		// order here.
		startInfoDialog(context, dialogTitle, dialogMessage, posBtn, negBtn, dialogLis);
	}
	
	public void showOptionsListDialog(Context context,
			ArrayList<String> options, DialogOptionsBtnListener optionsLis){
		Intent dialogIntent = new Intent(context, DialogOptionsListViewActivity.class);
		dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		dialogIntent.putStringArrayListExtra("msg", options);
		context.startActivity(dialogIntent);
		DialogOptionsReceiver brLis = new DialogOptionsReceiver(this, optionsLis);
		IntentFilter intentFilter = new IntentFilter("com.obrelia.DIALOG_OPTIONS_INTENT");
		context.registerReceiver(brLis, intentFilter);
	}

	private static final void log(String msg){
		AppLogger.log("DialogPlugin", "DP - " + msg);
	}
}
