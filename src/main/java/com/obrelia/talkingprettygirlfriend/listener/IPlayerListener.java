package com.obrelia.talkingprettygirlfriend.listener;

/**
 * This listener reports when the player is initialized and when playback completes.
 */
public interface IPlayerListener {
	/**
	 * Call back for player initialization
	 */
	public void initialized();
	/**
	 * Call back for player complete 
	 */
	public void onComplete();
}
