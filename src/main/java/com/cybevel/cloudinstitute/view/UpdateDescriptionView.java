/*
 * Text view built only in code from a description string, with 4 dp padding above and below and 14
 * sp text in #666666 grey. It has no layout-inflation constructor.
 */
package com.cybevel.cloudinstitute.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;

/**
 * One line of the update notes shown in the update pop-up.
 */
public class UpdateDescriptionView extends AppCompatTextView {

    public UpdateDescriptionView(Context context, String description) {
        super(context);
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setTextSize(14);
        setTextColor(Color.parseColor("#666666"));
        setText(description);
    }
}
