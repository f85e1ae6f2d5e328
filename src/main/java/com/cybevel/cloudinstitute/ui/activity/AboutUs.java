/*
 * Shows the about page with a version label and a back button, and reports the page's start and
 * end to the analytics SDK on resume and pause.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 关于我们
 */
public class AboutUs extends BaseActivity {
    private TextView versionText;

    @Override
    protected boolean isNetworkRequired() {
        // This page makes no requests, so it tells the base class it needs no network.
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zhuce1_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        zhuceBackView = (ImageView) findViewById(R.id.zhuce1_back);
        versionText = (TextView) findViewById(R.id.tv_qq);
        // The version text is a fixed literal and nothing is read from the package, so the label
        // changes only when this line does.
        versionText.setText("V3.0.3");
        zhuceBackView.setOnClickListener(this);
    }

    private ImageView zhuceBackView;

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("关于我们");
        MobclickAgent.onPause(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("关于我们");
        MobclickAgent.onResume(activity);
    }
}
