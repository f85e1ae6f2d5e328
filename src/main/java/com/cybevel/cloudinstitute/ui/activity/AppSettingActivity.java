/*
 * Shows account settings: a label for the password flag and the stored mobile number, which is
 * refreshed from the server when the screen opens. Clicks open the about page, password setup or
 * phone linking, or a confirmation before logout. A successful user info fetch sets
 * isLoadUserInfoFinsh, and onDestroy then writes the displayed mobile back to the saved user
 * before cancelling requests tagged with className. Logout posts to the sign-out endpoint and
 * clears local login data when that request finishes.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.databinding.ToolbarBaseBinding;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.data.Base;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.cloudinstitute.data.UserInfo;
import com.cybevel.cloudinstitute.model.ShareWeibo;
import com.cybevel.cloudinstitute.model.UserInfoModel;
import com.cybevel.cloudinstitute.util.analysis.FeedbackEventReporter;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.yidian.view.dialog.ConfirmDialog;
import com.umeng.analytics.MobclickAgent;

public class AppSettingActivity extends DataBindingBaseActivity<ToolbarBaseBinding> {

    private boolean isLoadUserInfoFinsh;
    private User mUser;
    private UserInfoModel userInfoModel;

    private void bindClicks() {
        binding.rlLeft.setOnClickListener(this);
        binding.rlRight.setOnClickListener(this);
        binding.rlContainer.setOnClickListener(this);
        binding.tvTitle.setOnClickListener(this);

    }

    private void initViews() {
        getTitleBar().setTitle("设置");
        mUser = BaseApplication.getInstance().getCurrentUser();
        // The label comes from isIs_phd on the locally stored user. showUser later updates only
        // the mobile, never this label.
        boolean hasPwd = mUser.isIs_phd();
        binding.tvAction.setText(hasPwd ? "已设置" : "未设置");
        String mobile = mUser.getMobile();
        // An empty mobile leaves the subtitle as it was laid out.
        if (!TextUtils.isEmpty(mobile)) {
            binding.tvSubtitle.setText(mobile.toString());
        }
    }

    private void initUserInfoModel() {
        userInfoModel = new UserInfoModel(this);
    }

    private void loadUserInfo() {
        // The request is tagged with className so that onDestroy can cancel it.
        userInfoModel.getUserInfo(0, className, userInfoListener);
    }

    private void openAboutUs() {
        FeedbackEventReporter.onEvent("bkt_mine_aboutus_click");
        startActivity(new Intent(this, AboutUs.class));
    }

    private void openPasswordSetting() {
        User user = BaseApplication.getInstance().getCurrentUser();
        // With a mobile on record the user goes to RetrievePassword and settings closes. Without
        // one they are sent to link a phone first, and settings stays open.
        if (!StringUtil.isEmpty(user.getMobile())) {
            Intent intent1 = new Intent(context, RetrievePassword.class);
            intent1.putExtra("PasswordService", 0);
            startActivity(intent1);
            finish();
        } else {
            Intent intent = new Intent(context, AssociatedPhoneActivity.class);
            intent.putExtra("type", 5);
            startActivity(intent);
        }
    }

    private void confirmLogout() {
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setTexts("你确定要退出账户吗？", "取消", "确定");
        dialog.setEnsureTextColor(R.color.black);
        dialog.setCancelTextColor(R.color.y_bg_main_blue);
        dialog.setCancelBackground(R.drawable.shape_big_white_blue);
        dialog.setEnsureBackground(R.drawable.shape_big_white_black);
        // Logout is started from bindRight on this listener.
        dialog.setCancelListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void bindRight() {
                logout();
            }
        });
        dialog.show();
    }

    private void logout() {
        FeedbackEventReporter.onEvent("youliao_setting_logout");
        showWaitDialog("正在退出...");
        HttpParamsMap params = new HttpParamsMap();
        params.put("uid", String.valueOf(BaseApplication.getInstance().getUserId()));
        params.put("cybevel_token", BaseApplication.getInstance().getCurrentUser().getCybevel_token());

        // Cleanup runs in onAfter, and the response and error handlers are empty, so local
        // sign-out does not depend on what the server answers.
        HttpUtil.ResponseCallback<Base> callback = new HttpUtil.ResponseCallback<Base>() {
            @Override
            public void onAfter() {
                super.onAfter();
                onLogoutSuccess();
            }

            @Override
            public void onResponse(Base response) {

            }

            @Override
            public void onErrorResponse(VolleyError error) {

            }
        };
        HttpUtil.post(ApiUrls.signinAppSignout, params, callback);
    }

    /**
     * 退出请求结束后清除登录信息并关闭页面
     */
    private void onLogoutSuccess() {
        hideWaitDialog();
        // Clears stored Weibo share data and the app's login, then ends the analytics profile
        // session before closing.
        ShareWeibo.clear(AppSettingActivity.this);
        BaseApplication.getInstance().logout();
        MobclickAgent.onProfileSignOff();
        finish();
    }

    private UserInfoModel.GetUserInfoListener userInfoListener = new UserInfoModel.GetUserInfoListener() {
        @Override
        public void getUserInfoFailure() {
            // Reset on failure so that onDestroy does not save the subtitle over the stored user.
            isLoadUserInfoFinsh = false;
        }

        @Override
        public void getUserInfoSuccess(UserInfo response) {
            isLoadUserInfoFinsh = true;
            final User user = response.getUser();
            if (user != null) {
                showUser(user);
            }
        }
    };

    private void saveUserInfo() {
        saveMobile();
    }

    /**
     * Copies the mobile from the subtitle, which showUser may have refreshed from the server, into
     * the stored user. Nothing happens if no user is stored.
     */
    private void saveMobile() {
        User mUser = BaseApplication.getInstance().getCurrentUser();
        if (mUser != null) {
            mUser.setMobile(binding.tvSubtitle.getText().toString().trim());
            BaseApplication.getInstance().saveUser(mUser);
        }
    }

    protected void showUser(User user) {
        String mobile = user.getMobile();
        if (!TextUtils.isEmpty(mobile)) {
            binding.tvSubtitle.setText(mobile.toString());
        }
    }

    @Override
    protected boolean isNetworkRequired() {
        return false;
    }

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_app_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The stored user is shown first, and loadUserInfo may later replace the mobile once the
        // server answers.
        initViews();
        initUserInfoModel();
        loadUserInfo();
        bindClicks();
    }

    @Override
    protected void onDestroy() {
        // Saving only after a successful fetch keeps a subtitle that was never refreshed from
        // being written back.
        if (isLoadUserInfoFinsh)
            saveUserInfo();
        // Cancels the user info request tagged in loadUserInfo if it is still pending.
        HttpUtil.cancelRequest(className);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_memberinfo_logout:
                confirmLogout();
                break;
            case R.id.rl_about_us:
                openAboutUs();
                break;
            case R.id.rl_memberinfo_cipher:
                openPasswordSetting();
                break;
            default:
                break;
        }
    }
}
