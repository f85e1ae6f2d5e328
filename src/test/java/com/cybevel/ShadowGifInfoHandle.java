/*
 * Robolectric shadow that gives the GIF decoder handle an empty static setup and fixed answers for
 * its size and frame-count queries, so every GIF in a test behaves the same.
 */
package com.cybevel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * android-gif-drawable decodes in a native library built for Android only. Under Robolectric its
 * native methods answer defaults; this shadow skips loading the library and gives each GIF a
 * one-pixel, one-frame size so that GifDrawable can be built and drawn.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {

    @Implementation
    protected static void __staticInitializer__() {
    }

    /**
     * The pointer argument is ignored, so every handle reports the same 1 by 1 size and single
     * frame whatever it was opened from.
     */
    @Implementation
    protected static int getWidth(long gifInfoPtr) {
        return 1;
    }

    @Implementation
    protected static int getHeight(long gifInfoPtr) {
        return 1;
    }

    @Implementation
    protected static int getNumberOfFrames(long gifInfoPtr) {
        return 1;
    }
}
