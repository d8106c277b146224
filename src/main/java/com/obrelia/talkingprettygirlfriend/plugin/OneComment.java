package com.obrelia.talkingprettygirlfriend.plugin;

/**
 * One chat bubble: the avatar's on the left, the user's on the right.
 */
public class OneComment {

	/**
	 * Final fields: a bubble never changes side or text.
	 */
	public final boolean left;
	public final String comment;

	public OneComment(boolean left, String comment) {
		this.left = left;
		this.comment = comment;
	}
}
