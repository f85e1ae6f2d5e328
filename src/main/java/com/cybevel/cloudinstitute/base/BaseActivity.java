/*
 * Base activity that the app's screens extend. It locks portrait orientation, makes the status bar
 * transparent unless a subclass goes full screen, and reuses one wait dialog. It also passes
 * permission results to a stored callback, warns about missing network on each resume, and adds a
 * floating mini-player once per instance. attachBaseContext runs first and picks the theme value
 * and immersive flag, onCreate fills the context fields and enables dialogs, and onResume does the
 * network check and mini-player setup.
 */
package com.cybevel.cloudinstitute.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.permission.EasyPermissions;
import com.cybevel.cloudinstitute.util.NetworkUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.view.dialog.DialogHelper;
import com.cybevel.cloudinstitute.view.dialog.WaitDialog;
import com.cybevel.cloudinstitute.view.dialog.entiy.DialogControl;
import com.cybevel.yidian.helper.StatusBarUtil;
import com.cybevel.yidian.view.swipebacklayout.SwipeBackActivity;
import com.cybevel.yidiannew.ui.fragment.PlayerFloatFragment;
import com.cybevel.yidiannew.utils.audio.PlayBarScrollHelper;
import com.umeng.message.PushAgent;

public abstract class BaseActivity extends SwipeBackActivity implements View.OnClickListener,
        EasyPermissions.PermissionCallback, DialogControl {
    public Context context;
    public Activity activity;
    public String className;
    public WaitDialog waitDialog;
    boolean promptShown;
    String pageTitle = null;
    int mode = 0;
    public boolean immersive = false;
    /**
     * Starts as getDefaultTheme() in attachBaseContext, may be replaced through setThemeRes, and
     * is passed to PlayerFloatFragment.newInstance in onResume.
     */
    int themeRes = 0;
    private int statusBarColor;
    private boolean fullScreen = false;
    /**
     * False until onCreate runs, so showWaitDialog returns null and hideWaitDialog does nothing if
     * called earlier.
     */
    private boolean canShowDialog;
    /**
     * Saved by requestPermission and read back in onActivityResult, so they always describe the
     * most recent request only.
     */
    private String[] permissions;
    private int requestCode;
    private EasyPermissions.PermissionCallback permissionCallback;

    /**
     * Toasts only when isNetworkRequired (true unless overridden) and hasNetwork is false;
     * otherwise does nothing.
     */
    protected void showNetworkError(boolean hasNetwork) {
        if (isNetworkRequired() && !hasNetwork) {
            ToastUtils.showToast(context, "\u7f51\u7edc\u4e0d\u7ed9\u529b\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
        }
    }

    /**
     * Cuts the simple name out of the default Object.toString form, the text between the last dot
     * and the '@'; for example "a.b.LoginActivity@3f2a" gives "LoginActivity". It reads context,
     * so it must run after onCreate sets it.
     */
    private String getClassSimpleName() {
        String ret = context.toString();
        ret = ret.substring(ret.lastIndexOf(".") + 1, ret.indexOf("@"));
        return ret;
    }

    /**
     * 设置activity的透明度
     */
    public void setWindowAlpha(float alpha) {
        // Exactly 1f clears FLAG_DIM_BEHIND; any other value, such as 0.5f, adds it. The changes
        // take effect only once passed back through setAttributes.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = alpha;
        if (alpha == 1f) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Stores the code, permissions and callback before starting the request, so onActivityResult
     * and onEasyPermissionGranted can report against them later.
     */
    protected void requestPermission(int requestCode, String[] permissions, String rationale, EasyPermissions.PermissionCallback callback) {
        this.requestCode = requestCode;
        permissionCallback = callback;
        this.permissions = permissions;
        EasyPermissions.with(this).setRequestCode(requestCode).setPermissions(permissions).setRationale(rationale).execute();
    }

    @Override
    public void onClick(View v) {

    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Runs before onCreate, so themeRes holds the subclass default by the time onResume uses
        // it; activities that shouldPrompt allows are also marked immersive here.
        themeRes = getDefaultTheme();
        if (shouldPrompt()) {
            enableImmersive();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        //不跟随手机横竖屏改变而改变横竖屏;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Must come after context = this, since getClassSimpleName reads context.
        className = getClassSimpleName();
        canShowDialog = true;
        statusBarColor = R.color.white;
        // The default setupFullScreen returns false, so the status bar is made transparent; a
        // subclass returning true skips that call.
        fullScreen = setupFullScreen();
        /**
         * 状态栏延伸到布局下方
         */
        if (!fullScreen) {
            StatusBarUtil.setTransparentStatusBar(this, true, false);
        }
        PushAgent.getInstance(this).onAppStart();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setPageTitleRes(int pageTitle) {
        this.pageTitle = String.valueOf(pageTitle);
    }

    public void setImmersive(boolean immersive) {
        this.immersive = immersive;

    }

    public void enableImmersive() {
        setImmersive(true);
    }

    public void setThemeRes(int themeRes) {
        this.themeRes = themeRes;
        immersive = true;
    }

    public int getDefaultTheme() {
        return 0;
    }

    /**
     * True unless PlayBarScrollHelper lists this activity as excluded; it gates both immersive
     * mode in attachBaseContext and the mini-player in onResume.
     */
    public boolean shouldPrompt() {
        return !PlayBarScrollHelper.isExcludedActivity(this);
    }

    protected boolean isNetworkRequired() {
        return true;
    }

    @Override
    protected boolean isSwipeEnabled() {
        return super.isSwipeEnabled();
    }

    /**
     * Clears system UI hiding flags, hides the support action bar when one exists, and reports
     * false (not full screen).
     */
    protected boolean setupFullScreen() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        // hide app bar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.hide();

        return false;
    }

    @Override
    protected void onDestroy() {
        KeyboardUtils.hideSoftInput(this);
        super.onDestroy();
    }

    @Override
    public WaitDialog showWaitDialog() {
        return showWaitDialog(R.string.loading);
    }

    @Override
    public WaitDialog showWaitDialog(int resid) {
        return showWaitDialog(getString(resid));
    }

    @Override
    public WaitDialog showWaitDialog(String title) {
        // One dialog is created lazily and reused; each call replaces its message with title, so a
        // later call with new text updates the same dialog.
        if (canShowDialog) {
            if (waitDialog == null) {
                waitDialog = DialogHelper.getWaitDialog(this, title);
            }
            if (waitDialog != null) {
                waitDialog.setMessage(title);
                waitDialog.show();
            }
            return waitDialog;
        }
        return null;
    }

    @Override
    public void hideWaitDialog() {
        // The reference is cleared only after a successful dismiss, so the next show builds a new
        // dialog; if dismiss throws, the exception is printed and the old dialog kept.
        if (canShowDialog && waitDialog != null) {
            try {
                waitDialog.dismiss();
                waitDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermission分发
        EasyPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 16061 the stored permissions are rechecked and the outcome is reported
        // under the code saved by requestPermission, not the code this method receives.
        if (requestCode == 16061) {
            if (EasyPermissions.hasPermissions(this, permissions)) {
                // PERMISSION GRANTED
                onEasyPermissionGranted(this.requestCode, permissions);
            } else {
                // permission denied

                onEasyPermissionDenied(this.requestCode, permissions);
            }
        }
    }

    @Override
    public void onEasyPermissionGranted(int requestCode, String... permissions) {
        // Forwards only when requestPermission registered a callback.
        if (permissionCallback != null) {
            permissionCallback.onEasyPermissionGranted(requestCode, permissions);
        }
    }

    @Override
    public void onEasyPermissionDenied(int requestCode, String... permissions) {
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the warning toast can repeat each time the activity comes back
        // to the foreground.
        boolean hasNetwork = NetworkUtil.isNetworkAvailable(context);
        showNetworkError(hasNetwork);

        // promptShown makes the mini player (its bottom margin in dp is themeRes) and the scroll
        // binding happen once per activity instance, not on every resume.
        if (shouldPrompt() && !promptShown) {
            promptShown = true;
            getSupportFragmentManager().beginTransaction().add(PlayerFloatFragment.newInstance(themeRes), null).commit();
            PlayBarScrollHelper.bindActivityScroll(this);
        }
    }
}
