/*
 * Hosts a web page in CommonWebViewActivity and adapts it for an answer/quiz flow: `launch` packs
 * the title, URL and agent name into extras, and `onCreate` restyles the title bar as transparent
 * and white-tinted unless `isSpecialUrl()` holds. It also routes both the title-bar back button
 * and the hardware back key into `handleBack`, and builds the share models and the invite dialog.
 * The share callbacks store the incoming ShareBean and post a message to `messageHandler`, which
 * shows the invite dialog or the WeChat share model on the next pass of the main looper.
 * `isPaused`, kept by `onResume`/`onPause`, decides whether a back press may be handed to the
 * page's JavaScript.
 */
package com.cybevel.yidian.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.view.KeyEvent;
import android.view.View;

import com.cybevel.cloudinstitute.data.ShareBean;
import com.cybevel.cloudinstitute.model.ShareModel;
import com.cybevel.cloudinstitute.model.ShareWechatModel;
import com.cybevel.cloudinstitute.ui.activity.CommonWebViewActivity;
import com.cybevel.cloudinstitute.util.ActivityStateUtil;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ViewUtils;
import com.cybevel.cloudinstitute.view.TitleBar;
import com.cybevel.yidian.R;
import com.cybevel.yidian.helper.StatusBarUtil;
import com.cybevel.yidian.view.dialog.ShareInviteDialog;
import com.yhao.floatwindow.FloatWindow;

public class YidianMatchActivity extends CommonWebViewActivity {

    private ShareModel matchShareModel;
    private ShareWechatModel shareWechatModel;
    private TitleBar titleBar;
    private boolean isPaused;
    private ShareInviteDialog shareDialog;

    /**
     * The no-argument Handler binds to the looper of the thread that builds this activity, so
     * `show()` runs on that thread after the posting callback has returned. A `what` of 1 shows
     * the invite dialog filled from the current `shareBean`, a `what` of 2 shows the WeChat model,
     * and any other value is ignored.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    shareDialog.setInviteCode(shareBean);
                    shareDialog.show();
                    break;
                case 2:
                    // `shareWechatModel` is only assigned in `onCreate`, so a message that arrives
                    // before then is dropped.
                    if (shareWechatModel == null)
                        return;
                    shareWechatModel.show();
                    break;
            }
        }
    };

    /**
     * No new-task flag is added, so callers should pass an Activity context; starting from an
     * application context fails on Android.
     */
    public static void launch(Context context, String agentName, String titleName, String url) {
        Intent intent = new Intent(context, YidianMatchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("titleName", titleName);
        bundle.putString("url", url);
        bundle.putString("mobpathagent_name", agentName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void handleBack() {
        String url = binding.webView.getUrl();
        // On the answer index, question list or submit pages, and only while the activity is
        // resumed, the page's own `back()` script decides what back means. For example, a URL
        // ending in `api/answer/activity/qlist?x=1` loads `javascript:back()`. Any other URL uses
        // the WebView history, and the activity finishes once that history is empty.
        if (!StringUtil.isEmpty(url) && (
                url.contains("api/answer/activity/answer_index") ||
                        url.contains("api/answer/activity/qlist") ||
                        url.contains("api/answer/activity/submit")) &&
                !isPaused) {
            binding.webView.loadUrl("javascript:back()");
        } else if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onShareSuccess(ShareBean shareBean) {
        // A null bean is ignored; otherwise the bean is stored and pushed into the WeChat model
        // before message 2 is posted, so the model shows the new data.
        if (shareBean != null) {
            this.shareBean = shareBean;
            shareWechatModel.resetShareBean(this.shareBean);
            Message shareMessage = new Message();
            shareMessage.what = 2;
            messageHandler.sendMessage(shareMessage);
        }
    }

    @Override
    public void onShareCancelled(ShareBean shareBean) {
        // This callback can arrive after the activity is finishing or destroyed, and showing a
        // dialog then would fail, so it returns early.
        if (!ActivityStateUtil.isActivityAlive(this)) {
            return;
        }
        if (shareBean != null) {
            matchShareModel.resetShareBean(shareBean);
            this.shareBean = shareBean;
            matchShareModel.resetShareBean(this.shareBean);
            // A non-empty invite code opens the invite dialog through message 1. Without one, the
            // share panel is shown directly, anchored to the window's decor view.
            if (!StringUtil.isEmpty(shareBean.getIcode())) {
                Message message = new Message();
                message.what = 1;
                messageHandler.sendMessage(message);
            } else {
                matchShareModel.show(getWindow().getDecorView());
            }
        }
    }

    @Override
    public void closeActivity() {
        super.closeActivity();
        // The floating window is destroyed only if one exists, before the activity finishes.
        if (FloatWindow.get() != null) {
            FloatWindow.destroy();
        }
        finish();
    }

    @Override
    protected boolean setupFullScreen() {
        // Non-special URLs always ask for full screen; special URLs keep the base behaviour.
        boolean special = isSpecialUrl();
        return special ? super.setupFullScreen() : true;
    }

    @Override
    protected boolean shouldUseBindingRoot() {
        return isSpecialUrl() ? super.shouldUseBindingRoot() : true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Non-special pages draw under a transparent status bar, so the title bar is cleared and
        // its icons and title are tinted white to stay readable over the page.
        if (!isSpecialUrl()) {
            // 全面屏处理
            StatusBarUtil.setTransparentStatusBar(this, false, true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            binding.bottomBar.setFitsSystemWindows(false);
            getTitleBar().setViewLineVisible(View.GONE);
            getTitleBar().setBackgroundResource(R.color.transparent);
            getTitleBar().getBackButton().setColorFilter(ColorUtil.getColor(R.color.white));
            getTitleBar().getWebCloseView().setBackgroundResource(R.drawable.icon_close);
            getTitleBar().getTitleTextView().setTextColor(Color.WHITE);
        }
        // The two branches differ only in the fourth visibility flag, which follows
        // `isShareEnabled()`.
        if (isShareEnabled()) {
            getTitleBar().setVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE);
        } else {
            getTitleBar().setVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        }
        // The WeChat model starts with whatever `shareBean` holds at this point; `onShareSuccess`
        // later replaces it with `resetShareBean`.
        shareWechatModel = new ShareWechatModel(shareBean, this);
        titleBar = getTitleBar();
        titleBar.setOnBackListener(new TitleBar.OnBackButtonListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public boolean onBack() {
                handleBack();
                return true;
            }
        });
        /**
         * 初始化分享弹窗
         */
        shareDialog = new ShareInviteDialog(this);
        // The dialog and the share model hold references to each other, so both must exist before
        // message 1 can call `shareDialog.show()`.
        matchShareModel = new ShareModel(this, shareDialog, shareBean);
        matchShareModel.setDismiss(true);
        shareDialog.setShareModel(matchShareModel);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key takes the same path as the title-bar back button, so the
        // JavaScript `back()` rule applies to both.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // `isPaused` is set after the base pause, and `handleBack` reads it to stop handing back
        // presses to the page's script.
        isPaused = true;
    }

    @Override
    public void setContentView(View view) {
        // Only non-special pages get their content wrapped by `ViewUtils.wrapWithTitleBarSpacer`,
        // matching the full-screen title-bar styling set in `onCreate`.
        if (isSpecialUrl()) {
            super.setContentView(view);
        } else {
            super.setContentView(ViewUtils.wrapWithTitleBarSpacer(view));
        }
    }
}
