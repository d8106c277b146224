package com.obrelia.talkingprettygirlfriend.bean;

/**
 * Holds the data for AI response
 */
public class AIResponse {

	/**
	 * The reply stays null until setReply is called.
	 */
	private String reply;

	public String getReply() {
		return reply;
	}

	public void setReply(String reply) {
		this.reply = reply;
	}

}
