/*
 * Contract for an indicator's slider: it supplies the view to draw, its size from the parent's,
 * its placement and a per-scroll hook.
 */
package com.selrovan.view.indicator.slidebar;

import android.view.View;

/**
 * 滚动条真实的绘画条
 */
public interface ScrollBar {

    int measureHeight(int parentHeight);

    int measureWidth(int parentWidth);

    View getSlideView();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    ScrollBar.Gravity getGravity();

    enum Gravity {
        TOP, TOP_FLOAT, BOTTOM, BOTTOM_FLOAT, CENTENT, CENTENT_BACKGROUND
    }
}
