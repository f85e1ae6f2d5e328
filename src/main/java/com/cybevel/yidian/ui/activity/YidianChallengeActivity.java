/*
 * Shows a web page full screen under a transparent status bar, with a transparent title bar whose
 * back button, close icon and title are tinted white. startChallenge packs the title, url, page
 * title and agent name into the intent extras, and onCreate reads the page title back from the
 * "id" extra.
 */
package com.cybevel.yidian.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.ViewUtils;
import com.cybevel.yidian.R;
import com.cybevel.yidian.helper.StatusBarUtil;

public class YidianChallengeActivity extends AnimationWebActivity {
    @Override
    protected boolean setupFullScreen() {
        return true;
    }

    @Override
    protected boolean shouldUseBindingRoot() {
        return true;
    }

    /**
     * Always starts YidianChallengeActivity itself, whatever subclass it is called through. The
     * page title travels under the "id" key, the key onCreate reads.
     */
    public static void startChallenge(Context context, String agentName, String titleName, String pageLink,String pageTitle){
        Intent intent = new Intent(context, YidianChallengeActivity.class);
        Bundle bundle = new Bundle();

        bundle.putString("titleName",titleName);
        bundle.putString("url", pageLink);
        bundle.putString("id",pageTitle);
        bundle.putString("mobpathagent_name",agentName);

        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparentStatusBar(this, false, true);
        // The layout-fullscreen flag is set only on Android 6.0 (API 23) and later, so on older
        // versions the content is not drawn behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // Lets the bottom bar ignore system window insets, so it isn't pushed in by the now
        // transparent status bar area.
        binding.bottomBar.setFitsSystemWindows(false);
        getTitleBar().setViewLineVisible(View.GONE);
        getTitleBar().setBackgroundResource(R.color.transparent);
        getTitleBar().getBackButton().setColorFilter(ColorUtil.getColor(R.color.white));
        getTitleBar().getWebCloseView().setBackgroundResource(R.drawable.icon_close);
        getTitleBar().getTitleTextView().setTextColor(Color.WHITE);
        // The fourth visibility slot controls the share button, shown only when isShareEnabled is
        // true; the third slot is always hidden.
        if(isShareEnabled()){
            getTitleBar().setVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE);
        }else{
            getTitleBar().setVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        }
        RelativeLayout.LayoutParams shareLayoutParams = (RelativeLayout.LayoutParams) getTitleBar().getRightTitleTextView().getLayoutParams();
        setPageTitle(getIntent().getStringExtra("id"));
    }

    @Override
    public void setContentView(View view) {
        // Every content view is wrapped in the full-screen title bar layout before it is
        // installed.
        super.setContentView(ViewUtils.wrapWithFullScreenTitleBar(view));
    }
}
