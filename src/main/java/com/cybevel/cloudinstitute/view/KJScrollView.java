/*
 * Plain ScrollView subclass. Both constructors pass straight to ScrollView, so it measures,
 * scrolls and handles touches exactly as ScrollView does.
 */
package com.cybevel.cloudinstitute.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view that holds the settings and membership pages.
 */
public class KJScrollView extends ScrollView {

    public KJScrollView(Context context) {
        super(context);
    }

    public KJScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
