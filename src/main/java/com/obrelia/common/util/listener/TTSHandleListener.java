/*
 * Callback set for speech start, failed start, completion and termination.
 */
package com.obrelia.common.util.listener;

public interface TTSHandleListener {
	void onStart();
	void onStartFailed();
	void onComplete();
	void terminate();
}
