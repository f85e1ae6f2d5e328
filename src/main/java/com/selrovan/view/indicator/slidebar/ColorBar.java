/*
 * A ScrollBar that is a plain View filled with one color. Width and height are fixed pixel values,
 * and a value of 0 falls back to the size passed in by the caller. onPageScrolled does nothing, so
 * all movement is left to whatever places the slide view.
 */
package com.selrovan.view.indicator.slidebar;

import android.content.Context;
import android.view.View;

public class ColorBar implements ScrollBar {

    protected int height;
    protected int width;
    protected int color;
    protected View slideView;
    protected Gravity gravity;

    public ColorBar(Context con, int color, int height) {
        // Defaults to BOTTOM gravity.
        this(con, color, height, ScrollBar.Gravity.BOTTOM);
    }

    public ColorBar(Context con, int color, int height, ScrollBar.Gravity gravity) {
        this.slideView = new View(con);
        this.color = color;
        // The background is set here; a later setColor changes the view but not the color field.
        this.setColor(color);
        this.height = height;
        this.gravity = gravity;
    }

    @Override
    public View getSlideView() {
        return slideView;
    }

    public void setColor(int color) {
        slideView.setBackgroundColor(color);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public int measureWidth(int parentHeight) {
        // Width starts at 0, which returns the passed-in value unchanged; for example,
        // measureWidth(48) gives 48 until setWidth(20) makes it 20.
        if (width == 0) {
            return parentHeight;
        }
        return width;
    }

    @Override
    public Gravity getGravity() {
        return gravity;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public int measureHeight(int parentHeight) {
        // A height of 0 means the bar fills the parent's height.
        if (height == 0) {
            return parentHeight;
        } else {
            return height;
        }
    }

}
