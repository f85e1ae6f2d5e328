/*
 * Fades a view from fully opaque to transparent over 200 ms with a nineoldandroids ObjectAnimator,
 * passing its events to the caller's listener so the caller learns when the fade ends.
 */
package com.cybevel.cloudinstitute.util.drag;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

/**
 * 预览页关闭时的淡出动画
 */
public class DragAnimHelper {

    public static void animateClose(View view, Animator.AnimatorListener listener) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        animator.setDuration(200);
        animator.addListener(listener);
        animator.start();
    }
}
