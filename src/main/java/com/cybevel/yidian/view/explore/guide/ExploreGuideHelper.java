/*
 * Builds a full-window translucent text view, adds it to the activity's decor view and removes it
 * when tapped. Nothing is kept after the constructor, so each call adds a new overlay.
 */
package com.cybevel.yidian.view.explore.guide;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybevel.yidian.view.explore.CircleMenuView;

/**
 * Puts a dimmed guide over the explore page, with the hint at the middle of the circle menu;
 * a tap anywhere removes it.
 */
public class ExploreGuideHelper {

    public ExploreGuideHelper(Activity activity, CircleMenuView circleMenu) {
        final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        final TextView guide = new TextView(activity);
        guide.setText("转动圆盘，探索更多领域");
        guide.setTextColor(Color.WHITE);
        guide.setTextSize(16);
        guide.setBackgroundColor(Color.parseColor("#99000000"));
        guide.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        int[] location = new int[2];
        // The menu must already be laid out; before layout its position and height read as 0 and
        // the hint sits at the top.
        circleMenu.getLocationOnScreen(location);
        // Top padding is the menu's screen y plus half its height, e.g. 400 + 300 gives 700 px, so
        // the hint's first line starts at the menu centre.
        guide.setPadding(0, location[1] + circleMenu.getHeight() / 2, 0, 0);
        guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decorView.removeView(guide);
            }
        });
        decorView.addView(guide, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
