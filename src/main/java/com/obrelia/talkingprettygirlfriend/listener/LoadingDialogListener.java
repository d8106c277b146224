package com.obrelia.talkingprettygirlfriend.listener;

/**
 * Listener of loading dialog.
 */
public interface LoadingDialogListener {
	
	/**
	 * Listener method for when process is processing
	 */
	public void onProcessing(); 
}
