// Stand-in for the project's pull-to-refresh copy (com.lee.pullrefresh.ui), not the library: the
// text strip shown above the list while pulling/refreshing and below it while loading more.
package com.lee.pullrefresh.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LoadingLayout extends LinearLayout {
    private final TextView hintView;
    private final TextView timeView;

    public LoadingLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        hintView = new TextView(context);
        timeView = new TextView(context);
        timeView.setVisibility(GONE);
        addView(hintView);
        addView(timeView);
    }

    public void setHintText(CharSequence text) {
        hintView.setText(text);
    }

    public void setLastUpdatedLabel(CharSequence label) {
        timeView.setText(label);
        timeView.setVisibility(label == null || label.length() == 0 ? GONE : VISIBLE);
    }
}
