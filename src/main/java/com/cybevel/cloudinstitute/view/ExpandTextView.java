/*
 * Text view that starts shrunk to two lines with an end ellipsis; expand lifts the line limit and
 * shrink restores it. getExpandShowTextLines lays the full text out again in a StaticLayout using
 * the view's paint, line spacing and font padding. Its count therefore ignores the current line
 * limit.
 */
package com.cybevel.cloudinstitute.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * Text that shows two lines (ending in an ellipsis) until expanded; getExpandShowTextLines tells
 * how many lines the whole text takes, so the caller can decide whether to offer expanding.
 */
public class ExpandTextView extends AppCompatTextView {

    private static final int SHRINK_LINES = 2;

    public ExpandTextView(Context context) {
        super(context);
        shrink();
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shrink();
    }

    public void expand() {
        setEllipsize(null);
        setMaxLines(Integer.MAX_VALUE);
    }

    public void shrink() {
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(SHRINK_LINES);
    }

    public int getExpandShowTextLines() {
        // Before the first layout the width is not known yet; the screen width stands in for it.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        // Padding is taken off the width, and the result never drops below 1 px even when the
        // padding is wider. A 1080 px screen with 16 px padding on each side gives 1048.
        width = Math.max(1, width - getPaddingLeft() - getPaddingRight());
        StaticLayout layout = new StaticLayout(getText(), getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        return layout.getLineCount();
    }
}
