/*
 * Subclass of the refresh library's classic header that adds no behaviour, offering the two
 * constructors needed for creation in code and from layouts.
 */
package com.cybevel.yidian.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * The pull-down header of the app's refresh layouts: the classic header with the captions set
 * through ClassicsHeader's static texts.
 */
public class GifClassicsHeader extends ClassicsHeader {

    public GifClassicsHeader(Context context) {
        super(context);
    }

    public GifClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
