package com.obrelia.talkingprettygirlfriend.listener;

/**
 * Listener of share options.
 */
public interface ShareOptionsListener {

	/**
	 * Listener method for gmail share
	 */
	public void onGmailShareOption();

	/**
	 * Listener method for facebook share.
	 */
	public void onFacebookShareOption();


}
