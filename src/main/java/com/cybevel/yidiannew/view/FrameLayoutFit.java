/*
 * Makes a FrameLayout apply only the bottom system-window inset, so its content gets no top or
 * side padding from the system bars. fitSystemWindows handles the older inset path and
 * onApplyWindowInsets the newer one. Both are final, so subclasses cannot change this rule.
 */
package com.cybevel.yidiannew.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

public class FrameLayoutFit extends FrameLayout {
    private int[]       windowInsets = new int[4];

    public FrameLayoutFit(Context context) {
        super(context);
    }

    public FrameLayoutFit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameLayoutFit(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FrameLayoutFit(Context context, AttributeSet attrs, int defStyleAttr, int
                            defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected final boolean fitSystemWindows(Rect insets) {
        // The insets are changed in place before the parent sees them. Below API 19 all four
        // insets pass through unchanged.
        if (Build.VERSION.SDK_INT >= 19) {
            // Drop the left, top and right insets.
            insets.left = 0;
            insets.top = 0;
            insets.right = 0;
        }
        return super.fitSystemWindows(insets);
    }

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= 20) {
            // Keep only the bottom system window inset.
            return super.onApplyWindowInsets(insets.replaceSystemWindowInsets(0, 0, 0,
                    insets.getSystemWindowInsetBottom()));
        }
        // Below API 20 the insets are returned as given and the parent's handling is skipped.
        return insets;
    }
}
