/*
 * Blends each ARGB channel linearly between two colours, at a step clamped to 0..steps. A
 * non-positive step count always gives the end colour.
 */
package com.selrovan.view.utils;

import android.graphics.Color;

/**
 * Splits the way from one colour to another into a fixed number of steps; step 0 is the start
 * colour and the last step the end colour.
 */
public class ArgbEvaluator {

    private final int startColor;
    private final int endColor;
    private final int steps;

    public ArgbEvaluator(int startColor, int endColor, int steps) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.steps = steps;
    }

    public int getColor(int step) {
        // Steps 4 and step 2 give f = 0.5; step -1 clamps to 0 and step 9 clamps to 4.
        float f = steps <= 0 ? 1f : Math.max(0, Math.min(step, steps)) / (float) steps;
        return Color.argb(mix(Color.alpha(startColor), Color.alpha(endColor), f),
                mix(Color.red(startColor), Color.red(endColor), f),
                mix(Color.green(startColor), Color.green(endColor), f),
                mix(Color.blue(startColor), Color.blue(endColor), f));
    }

    private static int mix(int from, int to, float f) {
        // Adding 0.5 before truncating rounds to nearest: 0 to 255 at f 0.5 gives 127.5 + 0.5,
        // which is 128.
        return (int) (from + (to - from) * f + 0.5f);
    }
}
