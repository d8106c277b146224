package com.obrelia.talkingprettygirlfriend.listener;

/**
 * Listener of info dialog.
 */
public interface InfoDialogListener {
	
	/**
	 * Listener method for on OK.
	 */
	public void onOk();
	
	/**
	 * Listener method for on Cancel.
	 */
	public void onCancel();
	
}
