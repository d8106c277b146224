package com.obrelia.talkingprettygirlfriend.access;

import com.obrelia.common.util.access.Constant;

/**
 * Holds the application specific constants for image compression
 * and the avatar view.
 */
public interface Constants extends Constant {
    int IMAGE_COMPRESS_DEFAULT = 1;
    int IMAGE_COMPRESS_HIGH = 2;
    /**
     * The value is in milliseconds: 25 * 1000 = 25000, which is 25 seconds.
     */
    int AUTO_FINISH_AVATAR_VIEW_TIME = 25 * 1000;
}
