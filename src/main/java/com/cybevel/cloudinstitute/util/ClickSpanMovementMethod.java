/*
 * Makes ClickableSpans in a TextView react to touch. Pressing a span selects its text range, and
 * releasing over a span fires its onClick. Touches outside any span clear the selection and are
 * left unhandled. One shared instance serves every TextView through getInstance, and initialize
 * clears any selection when it is attached.
 */
package com.cybevel.cloudinstitute.util;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 功能:处理TextView中ClickableSpan的点击与选中
 */
public class ClickSpanMovementMethod extends BaseMovementMethod {
    private static ClickSpanMovementMethod instance;

    /**
     * Created lazily on the first call and then reused; the class holds no per-view state.
     */
    public static ClickSpanMovementMethod getInstance(){
        if(instance == null){
            instance = new ClickSpanMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean canSelectArbitrarily() {
        return false;
    }

    @Override
    public void initialize(TextView widget, Spannable text) {
        Selection.removeSelection(text);
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable spannable, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            // Converts the touch point into layout coordinates, e.g. x 50 with 10 px of left
            // padding and scrollX 0 gives 40.
            int x = (int) event.getX();
            int y = (int) event.getY();
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            // A zero-width range at off returns the spans touching that character offset; only the
            // first one is used.
            ClickableSpan[] links =
                    spannable.getSpans(off, off, ClickableSpan.class);
            if (links.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(spannable,
                            spannable.getSpanStart(links[0]),
                            spannable.getSpanEnd(links[0]));
                }
                return true;
            } else {
                Selection.removeSelection(spannable);
            }
        }
        // Moves, cancels and touches that miss a span return false, so the TextView's default
        // touch handling still runs.
        return false;
    }
}
