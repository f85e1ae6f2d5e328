/*
 * Hosts the user-video fragment for the logged-in user under a fixed title, and serves as the
 * landing page after a publish. When started with the "closed" extra set to true, it posts an
 * UploadVidoeEvent, which makes the upload screen finish, and a MainIndexEvent carrying 2.
 */
package com.cybevel.yidiannew.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.databinding.AbstractViewLineBinding;
import com.cybevel.cloudinstitute.event.MainIndexEvent;
import com.cybevel.yidian.R;
import com.cybevel.yidiannew.event.UploadVidoeEvent;
import com.cybevel.yidiannew.ui.fragment.UserVideoFragment;

import de.greenrobot.event.EventBus;

/**
 * Shows the current user's videos via UserVideoFragment.
 */
public class VideoPageActivity extends DataBindingBaseActivity<AbstractViewLineBinding> {

    private UserVideoFragment videoFragment;
    /**
     * Read from the "closed" extra; stays false when the intent carries no extras.
     */
    private boolean isClosedFromUpload = false;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, VideoPageActivity.class);
    }

    /**
     * Stores the id under "uid" and the flag under "closed"; only "closed" is read back here, and
     * the fragment takes its user id from BaseApplication.
     */
    public static void start(Context context, int uid, boolean isClosedFromUpload) {
        Intent intent = new Intent(context, VideoPageActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("closed", isClosedFromUpload);
        context.startActivity(intent);
    }

    private void initToolbar() {
        getTitleBar().setTitle("\u6211\u7684\u89c6\u9891");
        showVideoFragment();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                isClosedFromUpload = getIntent().getBooleanExtra("closed", false);
            }
        }
    }

    private void showVideoFragment() {
        // A fragment already restored into fl_content is reused and shown; otherwise a new instance
        // is made, so isAdded() is false and the add branch is the one that runs.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof UserVideoFragment) {
            // Reusing the fragment already in fl_content keeps a second copy from being added over
            // it.
            videoFragment = (UserVideoFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        } else {
            videoFragment = UserVideoFragment.newInstance(BaseApplication.getInstance().getUserId());
        }
        if (videoFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().show(videoFragment).commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, videoFragment).commitAllowingStateLoss();
        }
    }

    private void postUploadEvents() {
        // 来自发布流程时关闭发布页并通知主页切换标签
        if (isClosedFromUpload) {
            EventBus.getDefault().post(new UploadVidoeEvent());
            EventBus.getDefault().post(new MainIndexEvent(2));
        }
    }

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_attention_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The events are posted last, after the fragment transaction has been committed.
        super.onCreate(savedInstanceState);
        readIntentExtras();
        initToolbar();
        postUploadEvents();
    }
}
