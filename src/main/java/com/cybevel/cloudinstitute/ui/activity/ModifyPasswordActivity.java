/*
 * Lets the signed-in user change their password: three fields for the old, new and repeated
 * password, each with a clear button, plus a save action. Watchers on the new and confirm fields
 * keep a shared validity flag that gates save. Save then checks the network, snapshots the three
 * fields, checks them in order and posts them with the user id. A success code logs the user out
 * and sends them to sign-in; other codes only show a toast.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.BaseActivity;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.UserInfo;
import com.cybevel.cloudinstitute.multipart.JsonApi;
import com.cybevel.cloudinstitute.util.LogUtil;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.NetworkUtil;
import com.cybevel.cloudinstitute.util.SimpleTextWatcher;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.view.dialog.DialogHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.json.JSONObject;

public class ModifyPasswordActivity extends BaseActivity {

    /**
     * Copied from the fields by attemptModify just before checkInputs and sendModifyRequest, so
     * both read the same values.
     */
    private String oldPassword;
    private String newPassword;
    private String confirmPassword;
    private EditText oldPwdEdit;
    private EditText newPwdEdit;
    private EditText confirmPwdEdit;
    private ImageView clearOldButton;
    private ImageView clearNewButton;
    private ImageView clearConfirmButton;
    private TextView tipText;
    private TextView saveText;
    /**
     * Written by the new and confirm watchers, whichever changed last, and read by onClick to
     * allow save. It starts false, so save does nothing until one of those two fields has been
     * edited to a length from 6 to 14.
     */
    private boolean passwordValid;

    /**
     * Binds the views and their listeners. It needs the layout set by onCreate, since findViewById
     * finds nothing before setContentView.
     */
    private void getClassSimpleName() {
        ((ImageView) findViewById(R.id.iv_modify_back)).setOnClickListener(this);
        saveText = (TextView) findViewById(R.id.tv_save);
        saveText.setOnClickListener(this);
        tipText = (TextView) findViewById(R.id.tv_tip);
        clearOldButton = (ImageView) findViewById(R.id.iv_clear_old);
        clearNewButton = (ImageView) findViewById(R.id.iv_clear_password);
        clearConfirmButton = (ImageView) findViewById(R.id.iv_confirm_clear_password);
        clearOldButton.setOnClickListener(this);
        clearNewButton.setOnClickListener(this);
        clearConfirmButton.setOnClickListener(this);
        oldPwdEdit = (EditText) findViewById(R.id.et_old_pwd);
        newPwdEdit = (EditText) findViewById(R.id.et_password);
        confirmPwdEdit = (EditText) findViewById(R.id.et_confirm_password);
        oldPwdEdit.addTextChangedListener(oldPwdWatcher);
        newPwdEdit.addTextChangedListener(newPwdWatcher);
        confirmPwdEdit.addTextChangedListener(confirmPwdWatcher);
    }

    /**
     * Shows the old-password clear button only while that field has text.
     */
    private final TextWatcher oldPwdWatcher = new SimpleTextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            clearOldButton.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
        }
    };
    private final TextWatcher newPwdWatcher = new SimpleTextWatcher() {
        private CharSequence temp;
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // The framework calls this before afterTextChanged for every edit, so temp is set by
            // the time afterTextChanged reads its length.
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            clearNewButton.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
        }

        @Override
        public void afterTextChanged(Editable s) {
            selectionStart = newPwdEdit.getSelectionStart();
            selectionEnd = newPwdEdit.getSelectionEnd();
            // a valid password has 6 to 14 characters
            if (temp.length() < 6 || temp.length() > 14) {
                tipText.setVisibility(View.VISIBLE);
                passwordValid = false;
            } else {
                tipText.setVisibility(View.GONE);
                passwordValid = true;
            }
        }
    };
    /**
     * Same length rule as the new-password watcher. It writes the same tip view and flag, so an
     * edit in either field overrides the other's result.
     */
    private final TextWatcher confirmPwdWatcher = new SimpleTextWatcher() {
        private CharSequence temp;
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            clearConfirmButton.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
        }

        @Override
        public void afterTextChanged(Editable s) {
            selectionStart = newPwdEdit.getSelectionStart();
            selectionEnd = newPwdEdit.getSelectionEnd();
            // Shares the 6 to 14 range with the new-password check.
            if (temp.length() < 6 || temp.length() > 14) {
                tipText.setVisibility(View.VISIBLE);
                passwordValid = false;
            } else {
                tipText.setVisibility(View.GONE);
                passwordValid = true;
            }
        }
    };

    /**
     * Runs only from save and only while passwordValid holds.
     */
    private void attemptModify() {
        if (!checkNetwork()) {
            // Only the log tag is written here; the user already got the no-internet toast from
            // checkNetwork.
            LogUtil.logErrorWithTag(className, "prepareForLogin");
            return;
        }
        oldPassword = oldPwdEdit.getText().toString();
        newPassword = newPwdEdit.getText().toString();
        confirmPassword = confirmPwdEdit.getText().toString();
        // The wait dialog is shown only when every check passes. It is hidden again in both
        // callbacks of the request.
        if (checkInputs()) {
            waitDialog = DialogHelper.getWaitDialog(this, R.string.progress_modify_pwd);
            waitDialog.show();
            sendModifyRequest();
        }
    }

    /**
     * Returns false and shows a no-internet toast when no network is available.
     */
    private boolean checkNetwork() {
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtils.showToastByResId(ModifyPasswordActivity.this, R.string.tip_no_internet);
            return false;
        }
        return true;
    }

    private void sendModifyRequest() {
        // The user id comes from the application singleton, not from this screen. The server gets
        // the repeated password as rpwd alongside pwd.
        String url = ApiUrls.baseUrl + ApiUrls.updatePassword;
        int uid = BaseApplication.getInstance().getUserId();
        JsonApi jsonApi = new JsonApi();
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(uid));
        params.put("oldpwd", String.valueOf(oldPassword));
        params.put("pwd", String.valueOf(newPassword));
        params.put("rpwd", String.valueOf(confirmPassword));
        jsonApi.request(url, params);
        jsonApi.setCallback(new JsonApi.JsonCallback() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request hides the dialog and shows a network-problem toast. The fields
                // keep their text, so the user can tap save again.
                hideWaitDialog();
                ToastUtils.showToast(context, "网络不给力，请检查网络设置");
            }

            @Override
            public void onResponse(JSONObject response) {
                try {
                    LogUtil.logErrorWithTag(className, response.toString());
                    // The dialog is hidden before parsing, so it closes even if Gson throws and
                    // the catch below only prints the trace.
                    hideWaitDialog();
                    // The reply is read as UserInfo only to get its code.
                    UserInfo responseInfo = new Gson().fromJson(response.toString(), UserInfo.class);
                    if (responseInfo == null) {
                        return;
                    }
                    switch (responseInfo.getCode()) {
                        // Code 0 shows an input-error toast, and 30014 shows an old-password-wrong
                        // toast.
                        case 0:
                            ToastUtils.showToast(context, "您输入的密码有误,请重试!");
                            break;
                        case 1:
                            ToastUtils.showToast(context, "修改密码成功!");
                            // Logging out before opening sign-in and finishing means the user must
                            // sign in again with the new password.
                            BaseApplication.getInstance().logout();
                            LoginUtil.startSignInActivity(ModifyPasswordActivity.this);
                            finish();
                            break;
                        case 30014:
                            ToastUtils.showToast(context, "原密码错误!");
                            break;
                        // Any other code shows a generic failure toast and leaves the screen open.
                        default:
                            ToastUtils.showToast(context, "修改密码失败,请稍后重试!");
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Checks run in order: old, new and confirm must not be empty, then new must equal confirm.
     * The first failure shows its own toast and returns false. For example, "abc123" and "abc124"
     * pass the empty checks but fail the match.
     */
    private boolean checkInputs() {
        if (TextUtils.isEmpty(oldPassword)) {
            ToastUtils.showToast(context, "原密码不能为空!");
            return false;
        } else if (TextUtils.isEmpty(newPassword)) {
            ToastUtils.showToast(context, "密码不能为空!");
            return false;
        } else if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.showToast(context, "确认密码不能为空!");
            return false;
        } else if (!newPassword.equals(confirmPassword)) {
            ToastUtils.showToast(context, "两次新密码不一致!");
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_modify_back:
                finish();
                break;
            case R.id.iv_clear_old:
                oldPwdEdit.getText().clear();
                oldPwdEdit.requestFocus();
                break;
            case R.id.iv_clear_password:
                newPwdEdit.getText().clear();
                newPwdEdit.requestFocus();
                break;
            case R.id.iv_confirm_clear_password:
                confirmPwdEdit.getText().clear();
                confirmPwdEdit.requestFocus();
                break;
            case R.id.tv_save:
                // Without a valid flag the tap is ignored with no message. The tip text is the
                // only sign of why.
                if (passwordValid) {
                    attemptModify();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify);
        // Dropping the window background avoids drawing it under the layout's own background.
        getWindow().setBackgroundDrawable(null);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Must run after setContentView so the view lookups succeed.
        getClassSimpleName();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the Umeng page view opened in onResume, keyed by the inherited className.
        MobclickAgent.onPageEnd(className);
        MobclickAgent.onPause(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the Umeng page view and session that onPause ends.
        MobclickAgent.onPageStart(className);
        MobclickAgent.onResume(context);
    }
}
