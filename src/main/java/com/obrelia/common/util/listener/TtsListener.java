/*
 * Callback set for speech started, stopped, paused and resumed events.
 */
package com.obrelia.common.util.listener;

public interface TtsListener {
	public void onTtsStarted();
	public void onTtsStopped();
	public void onTtsPaused();
	public void onTtsResumed();
}
