/*
 * A black FrameLayout whose first child is the outgoing view and whose second is the incoming one.
 * runCubeTransition shrinks both to 0.96 over 400 ms. When the second view's shrink ends,
 * startCubeAnimation plays CubeOutAnimation on the first view and CubeInAnimation on the second,
 * 400 ms each. When the out animation ends, resetScale scales the first view back to 1 over 200 ms
 * and hides the second. The children are captured in onFinishInflate, so the layout must be
 * inflated with two children before runCubeTransition.
 */
package com.cybevel.yidian.view.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

/**
 * @description： 实现立方体3D切换效果的布局
 */
public class CubeLayout extends FrameLayout {
    /**
     * Set only in onFinishInflate; null if the layout has fewer children.
     */
    View firstView;
    View secondView;

    public CubeLayout(Context context) {
        this(context, null);
    }

    public CubeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CubeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Opaque black shows behind the children as they shrink and turn.
        setBackgroundColor(0XFF000000);
    }

    /**
     * 重置大小
     */
    private void resetScale(final View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Starts from 0.96, the scale shrinkView leaves behind.
        ObjectAnimator oaScaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.96f, 1.0f);
        ObjectAnimator oaScaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.96f, 1.0f);
        animatorSet.setDuration(200);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(oaScaleX).with(oaScaleY);
        animatorSet.start();
        // The second view is hidden at once, not after the 200 ms scale-up.
        secondView.setVisibility(View.GONE);
    }

    /**
     * 动画缩放
     *
     * @param listener 动画监听
     */
    private void shrinkView(View view, Animator.AnimatorListener listener) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator oaScaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.96f);
        ObjectAnimator oaScaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.96f);
        animatorSet.setDuration(400);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(oaScaleX).with(oaScaleY);
        animatorSet.start();
        if (listener != null) {
            animatorSet.addListener(listener);
        }
    }

    /**
     * 开始立方体动画
     */
    private void startCubeAnimation() {
        final CubeOutAnimation outAnim = new CubeOutAnimation(this);
        outAnim.setDuration(400);
        // Fill-after keeps each view's last transformation once its 400 ms end.
        outAnim.setFillAfter(true);
        final CubeInAnimation innAnim = new CubeInAnimation();
        innAnim.setDuration(400);
        innAnim.setFillAfter(true);
        firstView.startAnimation(outAnim);
        secondView.startAnimation(innAnim);
        // Only the out animation's end triggers the reset; both animations have the same duration.
        outAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                resetScale(firstView);
            }
        });
    }

    /**
     * 运行立方体变化
     */
    public void runCubeTransition() {
        // Only the second shrink has a listener; both last 400 ms, so its end marks when both
        // views are shrunk.
        shrinkView(firstView, null);
        shrinkView(secondView, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator arg0) {
            }

            @Override
            public void onAnimationRepeat(Animator arg0) {
            }

            @Override
            public void onAnimationEnd(Animator arg0) {
                startCubeAnimation();
            }

            @Override
            public void onAnimationCancel(Animator arg0) {
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        firstView = getChildAt(0);
        secondView = getChildAt(1);
    }
}
