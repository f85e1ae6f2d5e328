/*
 * Adds nothing to FixedIndicatorView: both constructors pass straight through, so it measures,
 * draws and responds to the pager exactly like its parent.
 */
package com.selrovan.view.indicator;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The FixedIndicatorView used by the timeline layouts.
 */
public class NewFixedIndicatorView extends FixedIndicatorView {

    public NewFixedIndicatorView(Context context) {
        super(context);
    }

    public NewFixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
