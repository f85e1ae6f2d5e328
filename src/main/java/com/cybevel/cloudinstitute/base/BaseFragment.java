/*
 * Base fragment that keeps the attaching Context, manages a single wait dialog, and routes
 * runtime-permission results to a callback registered through requestPermission. requestPermission
 * saves the request code, permissions and callback in fields that onActivityResult and
 * onEasyPermissionGranted read later, so it must run before those paths can report anything.
 * getCurrentState combines the Bundle with a one-shot flag to tell three cases apart: first start,
 * a repeated start on the same instance, and a restore from saved state. The wait-dialog methods
 * share _waitDialog and act only while _isVisible is true, which onCreate sets.
 */
package com.cybevel.cloudinstitute.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.permission.EasyPermissions;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.analysis.AnalyticsHelper;
import com.cybevel.cloudinstitute.view.dialog.DialogHelper;
import com.cybevel.cloudinstitute.view.dialog.WaitDialog;
import com.cybevel.cloudinstitute.view.dialog.entiy.DialogControl;
import com.cybevel.yidiannew.utils.audio.PlayBarScrollHelper;

/**
 * BaseFragment
 * 应用程序中所有Fragment的父类
 */
public class BaseFragment extends Fragment implements EasyPermissions.PermissionCallback,
        View.OnClickListener, DialogControl, com.lzy.widget.HeaderScrollHelper.ScrollableContainer {
    protected static final String TAG = "d";
    protected static final int FIRST_TIME_START = 0;
    protected static final int SCREEN_ROTATE = 1;
    protected static final int ACTIVITY_DESTROY_AND_CREATE = 2;

    public Context mContext;

    public String shareType;

    /**
     * Starts true and is cleared by the first getCurrentState call, so only the first call on an
     * instance can report FIRST_TIME_START.
     */
    private boolean isFirstTimeStartFlag = true;

    private int mRequestCode;
    private String[] mPermissions;
    private EasyPermissions.PermissionCallback mPermissionCallBack;

    /**
     * Adds a 10 dp strip in the background colour as a list header. mContext is set in onAttach,
     * so a call before attach builds the View with a null context.
     */
    public void addHeaderIndicatorView(ListView listView) {
        View headerView = new View(mContext);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                DisplayUtils.dpToPx(10));
        headerView.setLayoutParams(params);
        headerView.setBackgroundColor(ColorUtil.getColor(R.color.background_color));
        if (listView != null)
            listView.addHeaderView(headerView);
    }

    /**
     * Examples: a first call with a null Bundle returns FIRST_TIME_START and clears the flag. A
     * later null-Bundle call on the same instance returns SCREEN_ROTATE. Any non-null Bundle
     * returns ACTIVITY_DESTROY_AND_CREATE and also clears the flag, so a following null-Bundle
     * call reports SCREEN_ROTATE.
     */
    protected int getCurrentState(Bundle savedInstanceState) {
        int currentState;
        if (savedInstanceState != null) {
            currentState = ACTIVITY_DESTROY_AND_CREATE;
            isFirstTimeStartFlag = false;
        } else {
            if (!isFirstTimeStartFlag) {
                currentState = SCREEN_ROTATE;
            } else {
                currentState = FIRST_TIME_START;//初始化一次后, 赋值不开启
                isFirstTimeStartFlag = false;
            }
        }
        return currentState;
    }

    @Override
    public View getScrollableView() {
        return null;
    }

    public WaitDialog _waitDialog;
    private boolean _isVisible;

    /**
     * Nulling the field after dismiss makes the next showWaitDialog build a fresh dialog. If
     * dismiss throws, the exception is printed and the field stays set.
     */
    @Override
    public void hideWaitDialog() {
        if (_isVisible && _waitDialog != null) {
            try {
                _waitDialog.dismiss();
                _waitDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    public void mobclickAgent(String message) {
        AnalyticsHelper.logEvent(message);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v(TAG, "onCreate");
        this._isVisible = true;

        // 配置改变时不保留Fragment实例
        setRetainInstance(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        PlayBarScrollHelper.bindFragmentScroll(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从权限设置页返回
        if (requestCode == 16061) {
            if (EasyPermissions.hasPermissions(mContext, mPermissions)) {
                onEasyPermissionGranted(mRequestCode, mPermissions);
            } else {
                onEasyPermissionDenied(mRequestCode, mPermissions);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to EasyPermissions with this fragment as the receiver of its
        // callbacks.
        EasyPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Forwards to the callback given to requestPermission; with no callback saved, the grant goes
     * nowhere.
     */
    @Override
    public void onEasyPermissionGranted(int requestCode, String... perms) {
        if (mPermissionCallBack != null) {
            mPermissionCallBack.onEasyPermissionGranted(requestCode, perms);
        }
    }

    /**
     * Empty, so denials are not passed to mPermissionCallBack; subclasses override this to react.
     */
    @Override
    public void onEasyPermissionDenied(int requestCode, String... perms) {

    }

    /**
     * The fields are written before execute so a later result, including the one checked in
     * onActivityResult, can be tied to this request. A second call overwrites the first request's
     * data.
     */
    protected void requestPermission(int requestCode, @NonNull String[] perms, @NonNull String rationale, EasyPermissions.PermissionCallback callback) {
        mRequestCode = requestCode;
        mPermissionCallBack = callback;
        mPermissions = perms;
        EasyPermissions.with(this)
                .setRequestCode(requestCode)
                .setPermissions(perms)
                .setRationale(rationale)
                .execute();
    }

    @Override
    public WaitDialog showWaitDialog() {
        return showWaitDialog(R.string.loading);
    }

    @Override
    public WaitDialog showWaitDialog(int resid) {
        return showWaitDialog(getString(resid));
    }

    /**
     * An existing dialog is reused with the new message. Returns null when not visible or when
     * DialogHelper gives no dialog.
     */
    @Override
    public WaitDialog showWaitDialog(String message) {
        if (_isVisible) {
            if (_waitDialog == null) {
                _waitDialog = DialogHelper.getWaitDialog(getActivity(), message);
            }
            if (_waitDialog != null) {
                _waitDialog.setMessage(message);
                _waitDialog.show();
            }
            return _waitDialog;
        }
        return null;
    }
}
