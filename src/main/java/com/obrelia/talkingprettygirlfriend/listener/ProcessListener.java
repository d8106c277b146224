package com.obrelia.talkingprettygirlfriend.listener;

/**
 * holds the call back methods for loading
 */
public interface ProcessListener {
	/**
	 * Call back for process completed
	 */
	public void processCompleted();
}
