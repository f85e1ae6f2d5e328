/*
 * Both constructors apply the same limit, so instances inflated from XML and ones created in code
 * behave alike.
 */
package com.cybevel.cloudinstitute.view.text;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * Text shown in at most three lines; a longer text ends in an ellipsis.
 */
public class CollapsibleTextView extends AppCompatTextView {

    private static final int MAX_LINES = 3;

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(MAX_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Only sets the text. The three-line limit and the ellipsis still apply, so nothing here
     * expands the full string.
     */
    public void setFullString(String fullString) {
        setText(fullString);
    }
}
