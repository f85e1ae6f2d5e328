/*
 * Switches between a two-line ellipsized view and the full text on click, and can record each new
 * state in a caller-owned SparseBooleanArray under a position. The click listener set in init
 * flips the state, records it when an array is attached, then notifies the listener with the
 * expanded flag. onLayout decides after every layout whether the view takes clicks at all.
 */
package com.cybevel.cloudinstitute.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

/**
 * Text collapsed to two lines with an ellipsis; a tap on a cut text expands it and a tap on an
 * expanded one collapses it again. Per-position states can be kept in a SparseBooleanArray
 * (true = collapsed) so recycled list rows show each item as it was left.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int MAX_COLLAPSED_LINES = 2;

    private boolean collapsed = true;
    private SparseBooleanArray collapsedStates;
    private int position;
    private OnExpandStateChangeListener listener;

    public ExpandableTextView(Context context) {
        super(context);
        init();
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCollapsed(!collapsed);
                if (collapsedStates != null) {
                    // Stores the state after flipping it, keyed by the position from the last
                    // three-argument setText, so a rebound row reads it back.
                    collapsedStates.put(position, collapsed);
                }
                if (listener != null) {
                    listener.onExpandStateChanged(ExpandableTextView.this, !collapsed);
                }
            }
        });
        setCollapsed(true);
    }

    public void setText(String text) {
        // The one-argument setText detaches any states array, so later taps no longer write into
        // another list's states.
        collapsedStates = null;
        setCollapsed(true);
        super.setText(text);
    }

    public void setText(String text, SparseBooleanArray collapsedStates, int position) {
        this.collapsedStates = collapsedStates;
        this.position = position;
        // Positions never stored default to true, so new rows start collapsed. collapsedStates
        // must be non-null here.
        setCollapsed(collapsedStates.get(position, true));
        super.setText(text);
    }

    public TextView getTextView() {
        return this;
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.listener = listener;
    }

    private void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
        setEllipsize(collapsed ? TextUtils.TruncateAt.END : null);
        setMaxLines(collapsed ? MAX_COLLAPSED_LINES : Integer.MAX_VALUE);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only a cut or an expanded text reacts to taps; otherwise taps go on to the parent.
        Layout layout = getLayout();
        boolean cut = layout != null && getLineCount() > 0 && layout.getEllipsisCount(getLineCount() - 1) > 0;
        setClickable(cut || !collapsed);
    }

    public interface OnExpandStateChangeListener {

        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }
}
