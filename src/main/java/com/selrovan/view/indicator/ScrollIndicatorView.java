/*
 * Adds nothing to HorizontalScrollView: both constructors only pass through, so tab content and
 * scrolling are handled as in a plain HorizontalScrollView.
 */
package com.selrovan.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontally scrolling tab row, for more tabs than fit the width.
 */
public class ScrollIndicatorView extends HorizontalScrollView {

    public ScrollIndicatorView(Context context) {
        super(context);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
