/*
 * Zeroes the left, top and right insets before handing them to LinearLayout's fitSystemWindows, so
 * only the bottom inset can turn into padding.
 */
package com.cybevel.cloudinstitute.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout for a translucent status bar: with fitsSystemWindows it keeps only the bottom
 * inset (the soft keyboard), so the content still starts under the status bar.
 */
public class CustomInsetsLinearLayout extends LinearLayout {

    public CustomInsetsLinearLayout(Context context) {
        super(context);
    }

    public CustomInsetsLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        insets.left = 0;
        insets.top = 0;
        insets.right = 0;
        return super.fitSystemWindows(insets);
    }
}
