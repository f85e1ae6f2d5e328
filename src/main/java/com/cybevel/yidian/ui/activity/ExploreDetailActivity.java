/*
 * Shows one knowledge point as a full-screen, translucent web page over the explore menu. Both the
 * back key and doExplore finish the page with the explore_out animation. launch passes the id
 * through the intent, and onCreate uses it as the page title.
 */
package com.cybevel.yidian.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cybevel.cloudinstitute.util.ViewUtils;
import com.cybevel.yidian.R;

public class ExploreDetailActivity extends AnimationWebActivity {
    @Override
    protected boolean shouldUseBindingRoot() {
        return true;
    }
    public static void launch(Context context, String agentName, String title, String url, String id) {
        Intent intent = new Intent(context, ExploreDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("titleName", title);
        bundle.putString("url", url);
        bundle.putString("id", id);
        bundle.putString("mobpathagent_name", agentName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public boolean handleBack() {
        return false;
    }

    @Override
    protected boolean setupFullScreen() {
        super.setupFullScreen();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features and flags go before super.onCreate, because Android only accepts
        // requestWindowFeature before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
        // The slight transparency lets the explore menu show faintly behind the page.
        getWindow().getDecorView().setAlpha(0.96f);
        setPageTitle(getIntent().getStringExtra("id"));
    }

    @Override
    public void doExplore(int zan) {
        // The parent's work runs first, then the page closes with the exit animation instead of
        // the default one.
        super.doExplore(zan);
        finish();
        overridePendingTransition(0, R.anim.explore_out);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back is always consumed here and routed through doExplore with 0, so it gets the
                // same exit animation.
                doExplore(0);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(ViewUtils.wrapWithFullScreenStatus(view));
        getTitleBar().setVisibility(View.INVISIBLE);
        binding.webLayout.setBackgroundColor(Color.parseColor("#181A25"));
    }
}
