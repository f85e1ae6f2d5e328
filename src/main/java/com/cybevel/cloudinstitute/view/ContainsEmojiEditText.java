/*
 * Appends one InputFilter to the filters the view already has. Every insertion is then scanned
 * code point by code point, and emoji-like ones are removed before they reach the text. Each
 * constructor adds the filter after super has applied the layout attributes.
 */
package com.cybevel.cloudinstitute.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

/**
 * EditText that drops emoji from whatever is typed or pasted; the filters from the layout (such as
 * maxLength) stay in force.
 */
public class ContainsEmojiEditText extends AppCompatEditText {

    public ContainsEmojiEditText(Context context) {
        super(context);
        addEmojiFilter();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addEmojiFilter();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addEmojiFilter();
    }

    private void addEmojiFilter() {
        // Copies the existing filters into an array one longer and puts the emoji filter last, so
        // the earlier filters keep running first.
        InputFilter[] filters = getFilters();
        InputFilter[] all = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, all, 0, filters.length);
        all[filters.length] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = new StringBuilder();
                boolean dropped = false;
                for (int i = start; i < end; ) {
                    // Steps by whole code points, so a surrogate pair is kept or dropped as a unit
                    // and never split in half.
                    int codePoint = Character.codePointAt(source, i);
                    int length = Character.charCount(codePoint);
                    if (isEmoji(codePoint)) {
                        dropped = true;
                    } else {
                        kept.append(source, i, i + length);
                    }
                    i += length;
                }
                // null keeps the input as it is.
                return dropped ? kept : null;
            }
        };
        setFilters(all);
    }

    private static boolean isEmoji(int codePoint) {
        // Treats as emoji every supplementary code point, the U+2600 to U+27BF symbol range,
        // variation selector U+FE0F and the zero-width joiner. Pasting "a" followed by one
        // supplementary character leaves just "a".
        return Character.isSupplementaryCodePoint(codePoint)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || codePoint == 0xFE0F || codePoint == 0x200D;
    }
}
