package com.obrelia.talkingprettygirlfriend.listener;

/**
 * holds the call back methods for alarm
 */
public interface AlarmCallbackListener {
	/**
	 * Call back for alarm
	 */
	public void onAlarmCallback();
}
