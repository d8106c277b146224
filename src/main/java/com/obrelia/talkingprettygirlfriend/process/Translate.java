package com.obrelia.talkingprettygirlfriend.process;

import java.util.ArrayList;

/**
 * Picks, from the words a person typed or the recognizer heard, the one to answer.
 */
public class Translate {

	/**
	 * The first candidate that equals the wanted word, ignoring case; with no wanted word, the first
	 * candidate that is not blank. Null when there is none.
	 */
	public String pickMatchingWord(ArrayList<String> candidates, String wanted) {
		if (candidates != null) {
			for (String candidate : candidates) {
				// Both sides are trimmed before comparing; for example, wanted " Hi" matches "hi
				// ", which comes back as "hi".
				if (candidate != null && !candidate.trim().isEmpty()
						&& (wanted == null || candidate.trim().equalsIgnoreCase(wanted.trim()))) {
					return candidate.trim();
				}
			}
		}
		return null;
	}
}
