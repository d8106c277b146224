package com.obrelia.talkingprettygirlfriend.listener;

/**
 * holds the call back methods for timer
 */
public interface TimerPickerListener {
	/**
	 * Call back for timer changes
	 */
	public void onTimerChange(final int hour, final int min);

	/**
	 * Call back for time changes from
	 */
	public void onTimerChangeFromTime(final int hour, final int min);

	/**
	 * Call back for time changes to
	 */
	public void onTimerChangeToTime(final int hour, final int min);

}
