package com.obrelia.talkingprettygirlfriend.listener;

/**
 * holds the call back methods for message
 */
public interface MessageListener {
	/**
	 * Call back for message
	 */
	public void message(String message);

}
