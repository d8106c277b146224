package com.obrelia.common.util.util;

import java.util.LinkedHashSet;

/**
 * First-in first-out queue of texts to speak; a text already waiting is not queued twice.
 */
public class TTSQueueSet {

	/**
	 * LinkedHashSet keeps insertion order for first-in first-out and drops a text equal to one
	 * already waiting; re-adding it doesn't move it back.
	 */
	private final LinkedHashSet<String> queue = new LinkedHashSet<String>();

	public synchronized void addTTStoQueue(String text) {
		// A null text is ignored.
		if (text != null) {
			queue.add(text);
		}
	}

	/** The text at the head, left in the queue; null when the queue is empty. */
	public synchronized String getNextTTSfromQueue() {
		return queue.isEmpty() ? null : queue.iterator().next();
	}

	/**
	 * Drops the head, the text getNextTTSfromQueue returned; does nothing when empty.
	 */
	public synchronized void removePrevTTSfromQueue() {
		if (!queue.isEmpty()) {
			queue.remove(queue.iterator().next());
		}
	}

	public synchronized int size() {
		return queue.size();
	}

	public synchronized boolean isPending() {
		return !queue.isEmpty();
	}

	public synchronized void emptyTTSqueue() {
		queue.clear();
	}
}
