/*
 * Relays a frame animation's redraw and scheduling requests to its ImageView, and fires a
 * completion hook the first time the final frame becomes current. It acts only once it is
 * installed as the drawable's callback.
 */
package com.cybevel.yidian.view.explore;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Drawable callback for a frame animation shown in an ImageView: it passes the drawing calls on
 * to the view and calls onComplete() once, when the last frame is shown.
 */
public abstract class FlyAnimationCallback implements Drawable.Callback {

    private final AnimationDrawable animation;
    private final ImageView view;
    private boolean completed;

    public FlyAnimationCallback(AnimationDrawable animation, ImageView view) {
        this.animation = animation;
        this.view = view;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        view.invalidateDrawable(who);
        // Each frame change invalidates the drawable, so this is where the current frame is
        // checked. An animation without frames never completes.
        int last = animation.getNumberOfFrames() - 1;
        // The frame is matched by identity, and completed limits onComplete to a single call even
        // if the animation loops.
        if (!completed && last >= 0 && animation.getCurrent() == animation.getFrame(last)) {
            completed = true;
            onComplete();
        }
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        view.scheduleDrawable(who, what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        view.unscheduleDrawable(who, what);
    }

    public abstract void onComplete();
}
