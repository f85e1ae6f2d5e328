/*
 * Builds a four-row grid of key TextViews in code and is the click listener for all of them. A
 * click finds the view that has focus in the window. If it is an EditText, the key's label
 * replaces its selection. The delete key removes the selection, or the character before the
 * cursor.
 */
package com.cybevel.cloudinstitute.view;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Number keypad (1-9, ".", 0 and delete) that types into the focused EditText of its window.
 */
public class NumberInputView extends LinearLayout implements View.OnClickListener {

    private static final String DELETE = "删除";
    private static final String[][] KEYS = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {".", "0", DELETE}};

    public NumberInputView(Context context) {
        this(context, null);
    }

    public NumberInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int keyHeight = (int) (50 * getResources().getDisplayMetrics().density);
        for (String[] row : KEYS) {
            LinearLayout rowLayout = new LinearLayout(context);
            for (String key : row) {
                TextView keyView = new TextView(context);
                keyView.setText(key);
                keyView.setTextSize(20);
                keyView.setGravity(Gravity.CENTER);
                keyView.setOnClickListener(this);
                // Zero width with weight 1 splits each row into three equal keys, each 50 dp high.
                rowLayout.addView(keyView, new LayoutParams(0, keyHeight, 1));
            }
            addView(rowLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void onClick(View v) {
        View focused = getRootView().findFocus();
        if (!(focused instanceof EditText)) {
            return;
        }
        EditText editText = (EditText) focused;
        Editable text = editText.getText();
        // Orders the selection ends and clamps the start at 0, because selection indices can be -1
        // when there is no cursor. For example, start 5 and end 2 become 2 to 5.
        int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        int end = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
        String key = ((TextView) v).getText().toString();
        if (DELETE.equals(key)) {
            if (end > start) {
                text.delete(start, end);
            } else if (start > 0) {
                text.delete(start - 1, start);
            }
        } else {
            text.replace(start, Math.max(start, end), key);
        }
    }
}
