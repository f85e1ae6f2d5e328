/*
 * Edits the user's nickname. onCreate reads the current name and initViews prefills the input. A
 * TextWatcher shows the clear button only when there is text, records the length check in
 * nameValid, and trims characters typed past 16. Save runs validateName, which checks the network,
 * closes the screen if the name is unchanged and requires 2 to 12 CJK ideographs, letters, digits
 * or underscores. submitName then posts the nickname. On success the Base reply and the new name
 * go back with result code 300, while code 20003 shows a name-taken hint instead.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.base.BaseActivity;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.Base;
import com.cybevel.cloudinstitute.util.NetworkUtil;
import com.cybevel.cloudinstitute.util.SimpleTextWatcher;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.cloudinstitute.view.dialog.DialogHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 修改昵称
 */
public class ModifyNameActivity extends BaseActivity {
    /**
     * Taken from the Intent's "name" extra. validateName compares against it to detect an
     * unchanged name.
     */
    private String oldName;
    private TextView tipText;
    // 昵称输入框
    private EditText nameInput;
    // 新昵称
    private String newName;
    // 是否合法
    private boolean nameValid;
    // 清除按钮
    private ImageView clearButton;
    // 昵称输入框监听
    private final TextWatcher nameWatcher = new SimpleTextWatcher() {
        // The cursor range is captured on each change and used to delete the character just typed
        // once the length passes 16.
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void afterTextChanged(Editable editable) {
            selectionStart = nameInput.getSelectionStart();
            selectionEnd = nameInput.getSelectionEnd();
            // For 2 to 16 characters the name is valid. For 17, with the cursor at 17, the range
            // 16..17 is deleted, which re-enters this method at length 16. Below 2, a toast
            // appears and nameValid becomes false.
            if (editable.length() >= 2 && editable.length() <= 16) {
                nameValid = true;
            } else if (editable.length() > 16) {
                ToastUtils.showToast(activity, "昵称字数已经超过了限制！");
                if (selectionStart - 1 > 0) {
                    editable.delete(selectionStart - 1, selectionEnd);
                }
                nameValid = true;
            } else {
                ToastUtils.showToast(activity, "昵称字数至少为2个！");
                nameValid = false;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start,
                                  int before, int count) {
            // The clear button stays laid out but is invisible while the input is empty.
            clearButton
                    .setVisibility(TextUtils.isEmpty(charSequence) ? View.INVISIBLE
                            : View.VISIBLE);
        }

    };

    private void initViews() {
        ((TextView) findViewById(R.id.tv_save)).setOnClickListener(this);
        tipText = (TextView) findViewById(R.id.tv_hint_text);
        ((ImageView) findViewById(R.id.iv_modify_back)).setOnClickListener(this);
        nameInput = (EditText) findViewById(R.id.et_modify_name);
        // The watcher is added before the prefill below, so setting the old name already runs the
        // length check and sets nameValid.
        nameInput.addTextChangedListener(nameWatcher);
        clearButton = (ImageView) findViewById(R.id.iv_clear_name);
        clearButton.setOnClickListener(this);
        if(!StringUtil.isEmpty(oldName)) {
            nameInput.setText(oldName);
        }
    }

    /**
     * Reads the raw, untrimmed text. The checks run in order: network, empty, unchanged (which
     * closes the screen), then the pattern. For example, "小明_01" passes, while "a" and "小明!" fail.
     */
    private boolean validateName() {
        newName = nameInput.getText().toString();

        if (!checkNetwork()) {
            return false;
        }

        String prompt = null;
        if (StringUtil.isEmpty(newName)) {
            prompt = "请输入昵称!";
        } else if (newName.equals(oldName)) {
            finish();
            return false;
        } else {
            String regex = "[\u4e00-\u9fa5\\w]{2,12}";
            if (newName.matches(regex)) {
                return true;
            }
            prompt = "请输入符合规则的昵称!";
        }
        ToastUtils.showToast(this, prompt);
        return false;
    }

    /**
     * Shows the no-internet string resource and returns false when no network is available.
     */
    private boolean checkNetwork() {
        if(!NetworkUtil.isNetworkAvailable()) {
            ToastUtils.showToastByResId(this, R.string.tip_no_internet);
            return false;
        }
        return true;
    }

    // 提交修改以后的昵称信息
    private void submitName() {
        // Posts uid and nickname to updateUser through HttpUtil. handleResult runs only for a
        // parsed reply, and the error callback shows the network message instead.
        String requestUrl = ApiUrls.updateUser;
        int userId = BaseApplication.getInstance().getUserId();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("uid", String.valueOf(userId));
        map.put("nickname", newName);
        HttpUtil.post(requestUrl, map, new HttpUtil.ResponseCallback<Base>() {
            public void handleResult(Base base) {
                hideWaitDialog();
                int code = base.getCode();
                switch (code) {
                    case 1:
                        ToastUtils.showRewardToast(ModifyNameActivity.this, "修改成功", base);
                        Intent intent = new Intent();
                        // The whole Base reply travels back as an extra along with the new name,
                        // under result code 300.
                        intent.putExtra("Base", base);
                        intent.putExtra("name", newName);
                        setResult(300, intent);//用setResult方法设置回传数据，发送到目标Activity重写的OnActivityResult方法
                        finish();
                        break;
                    case 0:
                        ToastUtils.showToast(activity, "修改失败,请重试!");
                        break;
                    case 20003:
                        // Code 20003 does not use a toast: it replaces the hint under the input
                        // with red text, and the screen stays open.
                        tipText.setText("昵称已存在，你更适合一个特别的名字");
                        tipText.setTextColor(ColorUtil.getColor(R.color.liji_material_red_500));
                        break;
                    default:
                        ToastUtils.showToast(activity, "修改失败,请稍后重试!");
                }
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideWaitDialog();
                ToastUtils.showToast(activity, "网络不给力，请检查网络设置");
            }

            @Override
            public void onResponse(Base response) {
                handleResult(response);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                // Both the pattern check and the watcher's nameValid flag must pass. The wait
                // dialog is shown here and hidden by hideWaitDialog in the request callbacks.
                if (validateName() && nameValid) {
                    waitDialog = DialogHelper.getWaitDialog(ModifyNameActivity.this, R.string.progress_modify_pwd);
                    waitDialog.show();
                    if(newName.length() > 16 || newName.length() < 2) {
                        ToastUtils.showToast(this,"请检查输入格式是否有误");
                        return;
                    }
                    submitName();
                }
                break;
            case R.id.iv_modify_back:
                finish();
                break;
            case R.id.iv_clear_name:
                // Clearing fires the watcher: it hides the clear button, shows the "at least 2"
                // toast and sets nameValid to false.
                nameInput.getText().clear();
                nameInput.requestFocus();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_name);
        getWindow().setBackgroundDrawable(null);
        // The old name is read before initViews so it can be prefilled.
        oldName = getIntent().getStringExtra("name");
        initViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计Activity生命周期
        MobclickAgent.onPageEnd(className);
        MobclickAgent.onPause(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计Activity生命周期
        MobclickAgent.onPageStart(className);
        MobclickAgent.onResume(activity);
    }
}
