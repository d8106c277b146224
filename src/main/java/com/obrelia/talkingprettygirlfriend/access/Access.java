/*
 * Static voice pitch and speed, both starting at 1; the private constructor blocks instantiation.
 */
package com.obrelia.talkingprettygirlfriend.access;

/**
 * Holds the application access
 */
public abstract class Access {
    public static int VOICE_PITCH = 1;
    public static int VOICE_SPEED = 1;

    private Access() {
    }
}
