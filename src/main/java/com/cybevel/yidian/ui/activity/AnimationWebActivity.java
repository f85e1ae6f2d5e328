/*
 * Sends the back key first to handleBack, which returns false here, so subclasses can override it
 * to consume back presses before the web view activity's default handling.
 */
package com.cybevel.yidian.ui.activity;

import android.view.KeyEvent;

import com.cybevel.cloudinstitute.ui.activity.CommonWebViewActivity;

/**
 * 带转场动画的网页基类：返回键先交给 handleBack，子类可在其中处理或放行
 */
public class AnimationWebActivity extends CommonWebViewActivity {

    /**
     * @return true 表示返回已处理
     */
    public boolean handleBack() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && handleBack()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
