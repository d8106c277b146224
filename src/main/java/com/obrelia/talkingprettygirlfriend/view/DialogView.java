/*
 * Shows progress and alert dialogs for an Activity, logging failures instead of throwing them.
 * Delay threads start the handlers that dismiss progress dialogs. The message progress dialog
 * lives in a static field, so every DialogView shares it and the next such call replaces it.
 * Confirm and info dialogs pass button presses to listener objects built with this instance and,
 * for the positive buttons, the caller's InfoDialogListener.
 */
package com.obrelia.talkingprettygirlfriend.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.obrelia.common.util.AppLogger;
import com.obrelia.talkingprettygirlfriend.listener.InfoDialogListener;
import com.obrelia.talkingprettygirlfriend.listener.LoadingDialogListener;

import unnamed.DialogCancelListener;
import unnamed.DialogDismissHandler;
import unnamed.DialogNegativeListener;
import unnamed.DialogOkListener;
import unnamed.DialogPositiveListener;
import unnamed.LoadingDismissHandler;
import unnamed.LongDelayThread;
import unnamed.ShortDelayThread;

public class DialogView
{
	public static final String FLAG_ALERT    = "Alert";
	public static final String FLAG_INFO     = "Info";
	public static final String FLAG_SAVE     = "Save";
	public static final String FLAG_WARNING  = "Warning";
	
	/**
	 * Written only through the static setters below, which return the value they store.
	 */
	private int pendingFlag, pendingCode;
	private String pendingText = null;
	private AlertDialog confirmDialog = null;
	private EditText contactNameField = null, contactNumberField = null;
	private AlertDialog infoDialog = null;
	private LinearLayout contentLayout = null, buttonLayout = null;
	
	private String pendingMessage = null;
	/**
	 * Static, so stopLoading on any instance dismisses the last dialog stored by
	 * showLoading(Activity, String).
	 */
	private static ProgressDialog progressDialog = null;
	
	public static int setPendingCode(DialogView dv, int code)
	{ dv.pendingCode = code; return code; }
	
	public static ProgressDialog getProgressDialog()
	{ return progressDialog; }
	
	public static int setPendingFlag(DialogView dv, int flag)
	{ dv.pendingFlag = flag; return flag; }
	
	/**
	 * Dismisses the shared dialog first. This new dialog is not stored in the static field, so
	 * stopLoading cannot reach it; it is handed only to LoadingDismissHandler, which a
	 * ShortDelayThread is given.
	 */
	public void showLoading(Activity activity, LoadingDialogListener dialogListener) 
	{
		try
		{
			stopLoading();
		
			ProgressDialog dialog = ProgressDialog.show(activity, "", "Loading...", true);
			LoadingDismissHandler dialogHandler = new LoadingDismissHandler(this, dialogListener, dialog);
			(new ShortDelayThread(this, dialogHandler)).start();
		}
		catch(Exception e)
		{
			logDialog("# Exception occurs on dialog view: "+e);
		}
	}
	
	/**
	 * Returns this so calls can be chained; the dialog goes into the static field and is paired
	 * with a DialogDismissHandler given to a LongDelayThread.
	 */
	public DialogView showLoading(Activity activity, String msg) 
	{
		try
		{
			stopLoading();
			progressDialog = ProgressDialog.show(activity, "", msg, true);
			DialogDismissHandler handler = new DialogDismissHandler(this);
			(new LongDelayThread(this, handler)).start();
		}
		catch(Exception e)
		{
			logDialog("# Exception occurs on dialog view: "+e);
		}
		return this;
	}
	
	public void stopLoading() 
	{
		// The field is not cleared after dismissing, so it keeps the last dialog until a new one
		// replaces it.
		if(progressDialog!=null)
		{
			progressDialog.dismiss();
		}
    }
	
	public void showConfirmDialog(Activity activity, String title, String message, 
			String yesBtnText, String noBtnText, InfoDialogListener dialogListener)
	{
		logDialog("showConfirmDialog...");
		
	    // A null activity is only logged; no dialog is shown and no listener is called.
	    if(activity==null)
	    {
	    	logDialog("# activity can not bel null!");
	    	return;
	    }
	    
	    try
	    {
    		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
	    	builder.setTitle(title);
	    	
	        builder.setMessage(message);

	        builder.setPositiveButton(yesBtnText, new DialogOkListener(this, dialogListener));
	        // The negative button's listener is not given dialogListener, so only the positive
	        // choice reaches the caller's listener.
	        builder.setNegativeButton(noBtnText, new DialogCancelListener(this));
	        
	        AlertDialog dialog = builder.create();
	        dialog.show();
	    }
	    catch(Exception e)
	    {
	    	logDialog("# Exception while creating showConfirmDialog dialog: "+e);
	    }
	}
	
	public void showInfoDialog(Context context, String title, String message, 
			String yesBtnText, String noBtnText, InfoDialogListener dialogListener)
	{
	    try
	    {
		    AlertDialog.Builder builder = new AlertDialog.Builder(context);
		    builder.setTitle(title);
		    
		    builder.setMessage(message);
		
		    // Each button is added only when its text is non-null, so passing null for both shows
		    // only the title and message.
		    if(yesBtnText!=null)
		    {
		    	builder.setPositiveButton(yesBtnText, new DialogPositiveListener(this, dialogListener));
		    }
		    if(noBtnText!=null)
		    {
		    	builder.setNegativeButton(noBtnText, new DialogNegativeListener(this, dialogListener));
		    }
		    
		    AlertDialog dialog = builder.create();
		    dialog.show();
	    }
	    catch(Exception e)
	    {
	    	logDialog("# Exception while creating info dialog: "+e);
	    }
	}

	/**
	 * The fields are never set in this class, so a value is only shown once a contact picker
	 * dialog has assigned them.
	 */
	public void updateShowContactPickerDialog(String name, String phone)
	{
		// Name and phone are applied independently; a null value leaves that field's text
		// unchanged.
		if(name!=null && contactNameField!=null)
		{
			contactNameField.setText(name);
		}
		
		if(phone!=null && contactNumberField!=null)
		{
			contactNumberField.setText(phone);
		}
	}
	
	private static final void logDialog(String msg)
	{
		AppLogger.log("DialogView","DV - "+msg);
	}
}
