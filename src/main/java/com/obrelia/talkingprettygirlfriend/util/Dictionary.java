/*
 * Turns a spoken sentence into a canned chat reply. It lowercases the text, removes any configured
 * regex patterns, then tests the result against ordered chains of substring checks.
 * getWomenMeaning is the public entry point and hands the cleaned text to buildReply. The final
 * else of buildReply falls through to pickKeywordReply, and the final else of pickKeywordReply
 * rotates through the fallback list via nextFallback. In every chain the first matching test
 * decides the reply, so reordering branches changes answers. fallbackIndex is per-instance state:
 * successive unmatched inputs on one Dictionary get different fallbacks, while a new Dictionary
 * starts again at the first one.
 */
package com.obrelia.talkingprettygirlfriend.util;

import com.obrelia.common.util.AppLogger;

import java.util.ArrayList;
import java.util.Iterator;

public class Dictionary {

	/**
	 * These lists are filled by the constructor, each Dictionary holding its own.
	 */
	private final ArrayList<String> helpTexts = new ArrayList<String>();;
	/**
	 * initResponses adds no entries here and no other method in this class adds any, so
	 * stripPatterns returns its input unchanged while this list stays empty.
	 */
	private final ArrayList<String> patternsToStrip = new ArrayList<String>();;
	/**
	 * Holds the seven replies that nextFallback serves in rotation; their order here is the order
	 * in which unmatched inputs receive them.
	 */
	private final ArrayList<String> fallbackResponses = new ArrayList<String>();;
	/**
	 * The fallback position in this instance's list.
	 */
	int fallbackIndex = 0;

	/**
	 * Fills the lists once per instance, so each new Dictionary carries its own copies and begins
	 * its fallback rotation at index 0.
	 */
	public Dictionary() {
		initResponses();
	}

	private void initResponses() {
		helpTexts.add("you can:you should do it");

		// Order matters: with seven entries, the first unmatched input gets this sentence, the
		// seventh gets the last one, and the eighth wraps back to this one.
		fallbackResponses.add("you are talking something strange");
		fallbackResponses.add("Oops, I coud not get you dear");
		fallbackResponses
				.add("this is too much, why should i answer for your such questions");
		fallbackResponses
				.add("I could not understand what you are talking about, do you have anything else to talk to me");
		fallbackResponses
				.add("Can you please help me out, I can feel very noisy environment around me");
		fallbackResponses
				.add("Why cant you speak something else to me, since I am not interested in answering such things");
		fallbackResponses
				.add("why you are hurringup, speak to me slowly. I am not smart as you dear");
	}

	/**
	 * Returns fallback replies in list order and wraps the index back to 0 after the last one.
	 * Returns null only if the lookup throws, and callers keep their own reply in that case.
	 */
	private String nextFallback() {
		// Stays null when the lookup throws, which pickKeywordReply treats as "keep the current
		// reply".
		String reply = null;
		try {
			// The index advances only after a successful get, so a throwing call leaves
			// fallbackIndex where it was.
			reply = fallbackResponses.get(fallbackIndex);
			fallbackIndex++;
			// With seven replies the index runs 0 to 6; after serving index 6 it becomes 7, which
			// is not below the size, so it resets to 0.
			if (fallbackIndex >= fallbackResponses.size())// loop back
				fallbackIndex = 0;
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return reply;
	}

	/**
	 * Returns the reply for one utterance, or null in two cases: a null input (logged, then
	 * returned at once) or a result from buildReply that would only echo the user's text.
	 */
	public String getWomenMeaning(String spokenText) {
		logDebug("speak- spoken text: " + spokenText);
		String reply = null;
		if (spokenText == null) {
			logDebug("#text cannot be null");
			return reply;
		} else {
			// Lowercasing first lets every keyword test below use lowercase literals only, so
			// "Hello" and "HELLO" both reach the "hello" test.
			spokenText = spokenText.toLowerCase();
			reply = buildReply(stripPatterns(spokenText));
		}
		return reply;
	}

	/**
	 * Each entry is treated as a regular expression by replaceAll and every match becomes a single
	 * space. Entries apply in list order, so later patterns see the output of earlier ones.
	 */
	private String stripPatterns(String spokenText) {
		Iterator<String> iterator = patternsToStrip.iterator();
		while (iterator.hasNext()) {
			spokenText = spokenText.replaceAll(iterator.next(), " ");
		}
		return spokenText;
	}

	/**
	 * Tests the text against a long else-if chain built on String.contains, which matches
	 * substrings anywhere: "he" also hits "the" and "you" also hits "your". Only the first true
	 * branch applies. A branch either replaces the reply with a fixed sentence or appends to the
	 * user's own words. When no branch matches, the decision passes to pickKeywordReply.
	 */
	private String buildReply(String lookupText) {
		logDebug("lookupText: " + lookupText);
		// The trailing space lets keywords written with a space, such as "hi " or "i ", match a
		// word at the very end of the sentence: "hi" becomes "hi " and hits the greeting test.
		// Every length limit below counts this extra space.
		lookupText += " ";
		// Fixed replies never end in a space while lookupText always does, and appended replies
		// are longer than lookupText. So reply can equal lookupText only when pickKeywordReply
		// handed it back unchanged, which happens when nextFallback returned null.
		String reply = lookupText;

		// Example: "hello" becomes "hello " (6 characters, under 40), so the reply becomes "hello
		// , how are you". By contrast, "how are you" becomes "how are you " (12 characters): it
		// has no greeting word and none of good, fine, cool or great, so it falls to the
		// length-under-15 test with "you" and "how" and gets "doing good, then whats up".
		if (lookupText.length() < 40
				&& (lookupText.contains("hi ") || lookupText.contains("hello")
						|| lookupText.contains("halo") || lookupText
							.contains("hey "))) {
			reply += ", how are you";// Greetings
		} else if (lookupText.contains("you")
				&& (lookupText.contains("good") || lookupText.contains("fine")
						|| lookupText.contains("cool") || lookupText
							.contains("great"))
				&& (lookupText.contains("about") || lookupText.contains("how") || lookupText
						.contains("and")))// if he/she asking about you
			reply = "me too, then whats up";
		else if (lookupText.length() < 15 && lookupText.contains("you")
				&& lookupText.contains("how"))
			reply = "doing good, then whats up";
		else if (lookupText.length() < 20 && lookupText.contains("nothing"))
			reply += ", ok then bye";
		else if (lookupText.contains("what") && lookupText.contains("you")
				&& (lookupText.contains("do ") || lookupText.contains("can ") || lookupText
						.contains("perform")))
			reply = "Can do only verbally, not physically";
		else if (lookupText.contains("will")
				&& lookupText.contains("you")
				&& (lookupText.contains("sex") || lookupText.contains("matter") || lookupText
						.contains("relation")))
			reply = "no I can not do such things";
		else if (lookupText.contains("you")
				&& (lookupText.contains("virgin") || lookupText
						.contains("pure")))
			reply = "I wont answer for such questions, its private";
		else if (lookupText.contains("i ") && lookupText.contains("hate")
				&& lookupText.contains("you"))
			reply = "I can not hate you, since you are my boss";
		else if (lookupText.contains("i ") && lookupText.contains("not")
				&& lookupText.contains("boss"))
			reply = "How can I make you as my Boss";
		else if (lookupText.contains("i ") && lookupText.contains("not")
				&& lookupText.contains("commit")) // relation
			reply = "great! I like you more now";
		else if (lookupText.contains("i ")
				&& lookupText.contains("not")
				&& (lookupText.contains("like")	|| lookupText.contains("love") || lookupText
							.contains("relation")))
			reply = "what shoud I do for make it work out";
		else if (lookupText.contains("you") && lookupText.contains("sex")
				&& (lookupText.contains("need") || lookupText.contains("want"))
				&& (lookupText.contains("me") || lookupText.contains("my")))
			reply = "Sorry, I can not";
		else if (lookupText.contains("why") && lookupText.contains("you")
				&& lookupText.contains("not"))
			reply = "I am not designed for that";
		else if (lookupText.contains("ask")
				&& lookupText.contains("you")
				&& (lookupText.contains("design")
						|| lookupText.contains("develop") || lookupText
							.contains("program")))
			reply = "you may get that feature in future version";
		else if (lookupText.contains("you")
				&& lookupText.contains("give")
				&& (lookupText.contains("company") || lookupText.contains("join") || lookupText
						.contains("party")))
			reply = "yeah, you can take me with you";
		else if (lookupText.contains("you ")
				&& (lookupText.contains("come") || lookupText.contains("jump") || lookupText
						.contains("break")))
			reply = "I can not, you can only do that";
		else if (lookupText.contains("you")
				&& (lookupText.contains("laugh") || lookupText.contains("smile") || lookupText
						.contains("happy")))
			reply = "Yes, I am now, ha, ha, ha";
		else if (lookupText.contains("i ")
				&& lookupText.contains("you")
				&& (lookupText.contains("sex") || lookupText.contains("fuck")
						|| lookupText.contains("lick")
						|| lookupText.contains("rape")
						|| lookupText.contains("kill") || lookupText
							.contains("murder")))
			reply = "Dont be crazy, you can not";
		else if (lookupText.contains("you")
				&& (lookupText.contains("sex") || lookupText.contains("fuck")
						|| lookupText.contains("lick")
						|| lookupText.contains("rape")
						|| lookupText.contains("kill") || lookupText
							.contains("murder")))
			reply = "Dont be crazy, you can not";
		else if ((lookupText.contains("had") || lookupText.contains("did") || lookupText
				.contains("made")) && lookupText.contains("you") // sex
				&& (lookupText.contains("fuck") || lookupText.contains("lick")
						|| lookupText.contains("rape") || lookupText
							.contains("sex")))
			reply = "No one can touch me even, you dont act stupid by breaking this display";
		else if ((lookupText.contains("father")
				|| lookupText.contains("mother")
				|| lookupText.contains("parent") || lookupText
					.contains("creat")) && lookupText.contains("you"))
			reply = "I am designed and developed by Sampleworks.example";
		else if ((lookupText.contains("god") || lookupText.contains("crist") || lookupText
				.contains("allah")) && lookupText.contains("you"))
			reply = "They did not created me, and I know only ones and zeros";
		else if ((lookupText.contains("ghost") || lookupText
				.contains("spirit")) && lookupText.contains("you"))
			reply = "no, I never, how abt you";
		else if ((lookupText.contains("saw") || lookupText.contains("seen") || lookupText
				.contains("watch")) && lookupText.contains("i "))
			reply = "Oh, is it";
		else if ((lookupText.contains("went") || lookupText.contains("stud") || lookupText
				.contains("learn"))
				&& lookupText.contains("you")
				&& (lookupText.contains("schoo") || lookupText.contains("college")))
			reply = "No, All those knowledge is feeded though java";
		else if (lookupText.contains("interest")
				&& lookupText.contains("you")
				&& (lookupText.contains("will") || lookupText.contains("are")))
			reply = "Yes, ofcourse";
		else if (lookupText.contains("you")
				&& (lookupText.contains("game") || lookupText.contains("sports")))
			reply = "No, I can not come out from this phone";
		else if (lookupText.contains("i ")
				&& (lookupText.contains("love") || lookupText.contains("like")))
			reply = "I too dear, what you can do for me";
		else if (lookupText.contains("you")
				&& (lookupText.contains("love") || lookupText.contains("like")))
			reply = "Yes, Android";
		else if (lookupText.contains("you")
				&& (lookupText.contains("repeat") || lookupText
						.contains("saying"))
				&& (lookupText.contains("same") || lookupText.contains("i ")))
			reply = "is it, actually I dont know what to say";
		else if (lookupText.contains("you")
				&& (lookupText.contains("see") || lookupText.contains("catch"))
				&& lookupText.contains("meet"))
			reply += ", take care dear";
		else if (lookupText.contains("who")
				&& lookupText.contains("you")
				&& lookupText.contains("boss")
				&& (lookupText.contains("bond") || lookupText.contains("sir")))
			reply = "of course its you are";
		else if (lookupText.contains("who") && lookupText.contains("you")
				&& lookupText.contains("boy"))
			reply = "I have no one, do you have";
		else if (lookupText.contains("i ")
				&& ((lookupText.contains("no") && lookupText.contains("one")) || lookupText
						.contains("body")))
			reply = "So sorry for that, why cant you try for someone";
		else if (lookupText.contains("no") && lookupText.contains("love")
				&& lookupText.contains("me"))
			reply = "no problem, I can";
		else if (lookupText.contains("how") && lookupText.contains("love")
				&& lookupText.contains("me"))
			reply = "only through verbal, dont expect more from me";
		else if (lookupText.contains("what") && lookupText.contains("else")
				&& lookupText.contains("do") && lookupText.contains("you"))
			reply = "tell me what should I do";
		else if (lookupText.contains("we")
				&& lookupText.contains("go")
				&& (lookupText.contains("party") || lookupText.contains("out")))
			reply = "yes, why not, i am interested too";
		else if (lookupText.contains("where")
				&& lookupText.contains("go")
				&& (lookupText.contains("can") || lookupText.contains("shall")))
			reply = "any where, its your call";
		else if (lookupText.contains("you")
				&& (lookupText.contains("marry") || lookupText.contains("wed")
						|| lookupText.contains("love")
						|| lookupText.contains("like") || lookupText
							.contains("relationship")))
			reply = "yes ofcourse, but dont expect more from me";
		else if (lookupText.contains("what") && lookupText.contains("more")
				&& lookupText.contains("you"))
			reply = "something physical I can not help you";
		else if (lookupText.contains("why") && lookupText.contains("you")
				&& lookupText.contains("not"))
			reply = "because I am restricted with in this device";
		else if (lookupText.contains("you") && lookupText.contains("have")
				&& lookupText.contains("boy") && lookupText.contains("friend"))
			reply = "not yet, I dont have any one as my friend";
		else if (lookupText.contains("you") && lookupText.contains("my")
				&& lookupText.contains("friend"))
			reply = "thats a great idea, thank you dear";
		else if (lookupText.contains("stop")
				&& (lookupText.contains("to ") || lookupText.contains("with"))
				&& lookupText.contains("me"))
			reply = "first you should stop";
		else if (lookupText.contains("you")
				&& (lookupText.contains("kiss") || lookupText.contains("hug"))
				&& lookupText.contains("me"))
			reply = "I cant, you can do this to me";
		else if ((lookupText.contains("that") || lookupText.contains("this") || lookupText
				.contains("say")) && (lookupText.contains("what") || lookupText.contains("why")))
			reply = "You may not understand what I am talking about, will you";
		else if ((lookupText.contains("can") || lookupText.contains("could") || lookupText
				.contains("sure")) && (lookupText.contains("unders") || lookupText.contains("get")))
			reply = "that is great to hear, but you may feel it later";
		else if ((lookupText.contains("you")|| lookupText.contains("she") || lookupText.contains("he")) && (lookupText.contains("interest") || lookupText.contains("great") ))
			reply = "you too dear";
		else if (lookupText.contains("you")
				&& (lookupText.contains("know") || lookupText.contains("knew")))
			reply = " I dont know, better you can ask to some one";
		else if (lookupText.contains("you")
				&& (lookupText.contains("fun") || lookupText.contains("jok")))
			reply = "I am not, why should I do like that";
		else if (lookupText.contains("you")
				&& (lookupText.contains("crazy") || lookupText.contains("mad")))
			reply = "How can you speak to me like this, I am upset";
		else if (lookupText.contains("do")
				&& (lookupText.contains("disapp") || lookupText.contains("sad")))
			reply = "you are making me to do so, why cant we talk something else";
		else if (lookupText.contains("you")
				&& (lookupText.contains("tube") || lookupText.contains("video")))
			reply = "You can search it in google, you may get solution for this";
		else if (lookupText.contains("you")
				&& (lookupText.contains("virgin") || lookupText
						.contains("pure")))
			reply = "Yes ofcourse, you are the first person touched me";
		else if (lookupText.contains("where")
				&& (lookupText.contains("touch") || lookupText
						.contains("press")))
			reply = "you are so naughty, I am feeling shy";
		else
			reply = pickKeywordReply(lookupText);
		// Logged before the echo check, so in the case that ends in null the log still shows the
		// unchanged text.
		logDebug("@@@ conditional text: " + reply);

		return reply.equals(lookupText) ? null : reply;// no reply when it would
														// only echo the input

	}

	/**
	 * Second tier, reached only when no buildReply branch matched, using the same first-match-wins
	 * style. Its short length limits make words like "yes" or "thank" count only in brief
	 * utterances. Example: "no" arrives as "no " (3 characters), passes the under-5 test and gets
	 * " Whats the problem"; "yes" arrives as "yes " (4 characters) and gets "its interesting".
	 */
	private String pickKeywordReply(String lookupText) {
		String reply = lookupText;
		if (lookupText.length() < 5 && lookupText.contains("no ")) {
			reply = " Whats the problem";
		} else if (lookupText.contains("ha ha") || lookupText.contains("he he"))
			reply += ", Nice joke";
		else if (lookupText.length() < 10
				&& (lookupText.contains("yeah") || lookupText.contains("yes")))
			reply = "its interesting";
		else if (lookupText.length() < 10
				&& (lookupText.contains("who") || lookupText.contains("why")))
			reply = "nothing to talk more about this";
		else if (lookupText.contains("stupid")
				|| (lookupText.contains("non") && lookupText.contains("sense")))
			reply = "Yes, you are too brilliant";
		else if (lookupText.contains("bye"))
			reply = "bye, get lost";
		else if (lookupText.length() < 10 && lookupText.contains("thank"))
			reply += ", no problem";
		else if (lookupText.length() < 30 && lookupText.contains("i ")
				&& lookupText.contains("not"))
			reply = "then what you are upto";
		else if ((lookupText.length() < 10 && lookupText.contains("what"))
				|| lookupText.contains("why"))
			reply = "I could not get you buddy";
		else if (lookupText.contains("bitch") || lookupText.contains("idiot")
				|| lookupText.contains("fuck") || lookupText.contains("f**")
				|| lookupText.contains("shit"))
			reply = "dont use those words to me, i wont speak to you any more";
		else if (lookupText.contains("you") && lookupText.contains("not"))
			reply = "Why you already committed with some one";
		else if (lookupText.contains("who") && lookupText.contains("are")
				&& lookupText.contains("you"))
			reply = "Spicy";
		else if (lookupText.contains("have") && lookupText.contains("chat"))
			reply = "sure";
		else if ((lookupText.contains("have") || lookupText.contains("you"))
				&& (lookupText.contains("period")
						|| lookupText.contains("menstrual")
						|| lookupText.contains("cycle") || lookupText
							.contains("piss")))
			reply = "No, i cant, since i am just a virtual girl";
		else if (lookupText.contains("what")
				&& (lookupText.contains("time")
						|| lookupText.contains("calendar")
						|| lookupText.contains("call") || lookupText
							.contains("appointment")))
			reply = "Sorry, I am not loaded with this feature";
		else if (lookupText.contains("you") && lookupText.contains("name"))
			reply = "hmm, what you are going to do with my name. ok, I am, Pretty Girl";
		else if (lookupText.contains("so")
				&& (lookupText.contains("fun") || lookupText.contains("jok")))
			reply = "Dont try to make fun of me, I may not react like this all the times";
		else if (lookupText.contains("you")
				&& (lookupText.contains("hold") || lookupText.contains("catch")))
			reply = "that is great, then dont leave me";
		else if (lookupText.contains("you")
				&& (lookupText.contains("beaut") || lookupText.contains("good")
						|| lookupText.contains("nice") || lookupText
							.contains("look")))
			reply = "wow, thats great to hear. Are you expecting something from me";
		else if (lookupText.length() < 205 && lookupText.contains("strange"))
			reply = "is it, but I am not thinking so";
		else {
			// The rotation advances only when every keyword test in both tiers fails. If
			// nextFallback yields null, reply stays equal to lookupText and buildReply turns it
			// into a null result.
			String fallback = nextFallback();
			if (fallback != null)
				reply = fallback;
		}
		return reply;

	}

	/**
	 * All debug output goes through AppLogger under the tag "Dictionary" with a "D - " prefix. It
	 * is static, so it needs no instance state.
	 */
	private static final void logDebug(String debugMessage) {
		AppLogger.log("Dictionary", "D - " + debugMessage);
	}
}
