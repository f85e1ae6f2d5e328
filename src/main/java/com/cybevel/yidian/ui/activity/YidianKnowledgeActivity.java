/*
 * Opens a knowledge web page on top of AnimationWebActivity, with launch packing title, url,
 * analytics name, tag id and lore id into the intent extras. onCreate turns the title bar's right
 * text into a blue-on-white "探索" button that reports a click event and opens ExploreActivity for
 * the tag id wrapped in pipes. The page title is then set from the lore id, and onResume restores
 * the button label.
 */
package com.cybevel.yidian.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.analysis.VideoEventReporter;
import com.cybevel.cloudinstitute.view.TitleBar;
import com.cybevel.yidian.R;

/**
 * 知识学习的webview
 */
public class YidianKnowledgeActivity extends AnimationWebActivity {

    public static void launch(Context context, String mobpathagentName, String titleName, String url, int tagId, int loreId) {
        Intent intent = new Intent(context, YidianKnowledgeActivity.class);
        Bundle b = new Bundle();
        b.putString("titleName", titleName);
        b.putString("url", url);
        b.putString("mobpathagent_name", mobpathagentName);
        b.putInt("tagId", tagId);
        b.putInt("loreId", loreId);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleBar().setViewLineVisible(View.GONE);
        // 0 is visible and 8 is gone, so the first three title bar elements show and the fourth is
        // hidden.
        getTitleBar().setVisibility(0, 0, 0, 8);
        TextView rightTitleTextView = getTitleBar().getRightTitleTextView();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rightTitleTextView.getLayoutParams();
        setTitle("一点知识");
        rightTitleTextView.setTextColor(ColorUtil.getColor(R.color.y_bg_main_blue));
        rightTitleTextView.setBackgroundResource(R.drawable.shape_big_white_blue);
        // Padding values are raw pixels, not dp, so the button size varies with screen density.
        rightTitleTextView.setPadding(30, 10, 30, 10);
        // Read once here and captured by the click listener; a missing extra gives 0.
        int tagId = getIntent().getIntExtra("tagId",0);
        getTitleBar().setOnRightButtonListener(new TitleBar.OnRightButtonListener() {
            @Override
            public void onClick() {
                VideoEventReporter.onEvent("bkt_interestlearning_detailsofthearticle_knowledgelable_explore_click");
                // The tag id is wrapped in pipes, e.g. tagId 12 becomes "|12|".
                ExploreActivity.launch(YidianKnowledgeActivity.this, "|" + tagId + "|", false);
            }
        });
        getTitleBar().setRight("探索");
        setPageTitleRes(getIntent().getIntExtra("loreId", 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the right button label again every time the activity comes back to the foreground.
        getTitleBar().getRightTitleTextView().setText("探索");
    }
}
