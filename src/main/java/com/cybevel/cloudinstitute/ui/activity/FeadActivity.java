/*
 * Feedback screen where the user types a message of up to 250 characters plus an optional contact
 * and sends it to the feedback endpoint. A text watcher updates a live counter on each edit and
 * sets the overLimit flag, which submitFeedback reads before building any request. The submit
 * button opens a confirmation dialog, and its bindRight callback starts the submission through the
 * shared Volley queue. A response code of 1 broadcasts an event and closes the screen after a
 * delay. Any other code or a network error shows a failure toast and leaves the screen open.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.BaseActivity;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.Base;
import com.cybevel.cloudinstitute.event.AddQuestionMsgUpgradeEvent;
import com.cybevel.cloudinstitute.multipart.GsonRequest;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.http.RequestRetryPolicy;
import com.cybevel.cloudinstitute.view.ContainsEmojiEditText;
import com.cybevel.cloudinstitute.view.dialog.DialogHelper;
import com.cybevel.yidian.view.dialog.ConfirmDialog;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class FeadActivity extends BaseActivity {

    private ImageView backButton;
    private TextView submitButton;
    private ContainsEmojiEditText contentEditText;
    private AutoCompleteTextView usernameEdit;
    private TextView totalCountText;


    /**
     * Written by afterTextChanged on every edit and read by submitFeedback, which returns without
     * a toast or request while it is true.
     */
    private boolean overLimit;//是否超过字数限制


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fead);
        getWindow().setBackgroundDrawable(null);
        // The back and submit views both use the activity as their click listener, and onClick
        // tells them apart by view id.
        backButton = (ImageView) findViewById(R.id.zhuce1_back);
        backButton.setOnClickListener(this);
        contentEditText = (ContainsEmojiEditText) findViewById(R.id.et_tab11_lsv);
        contentEditText.addTextChangedListener(textWatcher);
        totalCountText = (TextView) findViewById(R.id.tv_total);
        submitButton = (TextView) findViewById(R.id.iv_singup);
        submitButton.setOnClickListener(this);
        usernameEdit = (AutoCompleteTextView) findViewById(R.id.et_username);
        new Thread(() -> System.out.println("Hello World!"));
    }

    /**
     * Keeps the counter and text colours in step with the content field and keeps overLimit
     * current after each change.
     */
    TextWatcher textWatcher = new TextWatcher() {
        private CharSequence text;
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            text = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The count is not capped, so 12 characters show "12/250" and 260 characters show
            // "260/250".
            totalCountText.setText(s.length() + "/250");
        }

        @Override
        public void afterTextChanged(Editable s) {
            selectionStart = contentEditText.getSelectionStart();
            selectionEnd = contentEditText.getSelectionEnd();
            // Tests the sequence captured in beforeTextChanged: a length of 251 turns the text and
            // counter red and sets overLimit, while 250 or fewer restores the normal colours and
            // clears it.
            if (text.length() > 250) {
                contentEditText.setTextColor(0xffff0000);
                totalCountText.setTextColor(0xffff0000);
                overLimit = true;
            } else {
                contentEditText.setTextColor(ColorUtil.getColor(R.color.text_0));
                totalCountText.setTextColor(ColorUtil.getColor(R.color.gray_light));
                overLimit = false;
            }
        }
    };

    private void showConfirmDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTexts("你确定要提交反馈？", "取消", "确定");
        confirmDialog.setEnsureBackground(R.drawable.shape_big_white_black);
        confirmDialog.setCancelBackground(R.drawable.shape_big_white_blue);
        confirmDialog.setEnsureTextColor(R.color.black);
        confirmDialog.setCancelTextColor(R.color.y_bg_main_blue);
        // Submission starts only from the listener's bindRight callback, so the network request
        // runs only after the user acts on the dialog.
        confirmDialog.setCancelListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void bindRight() {
                submitFeedback();
            }
        });
        confirmDialog.show();
    }

    private void submitFeedback() {
        // Both values are trimmed, so content made only of spaces counts as empty and is rejected
        // below.
        final String content = contentEditText.getText().toString().trim();
        String contact = usernameEdit.getText().toString().trim();
        // The over-limit check runs before the empty check and returns silently, since the red
        // counter already shows the problem.
        if (overLimit) {
            return;
        }
        if (StringUtil.isEmpty(content)) {
            ToastUtils.showToast(context, "反馈内容不能为空");
            return;
        }
        // The wait dialog is hidden in both the success and the error listener, so every completed
        // request dismisses it.
        waitDialog = DialogHelper.getWaitDialog(this, "正在提交...");
        waitDialog.show();
        int userId = BaseApplication.getInstance().getUserId();
        Map<String, String> params = new HashMap<>();
        // A user id of zero or less sends no uid field, and a blank contact sends no contact
        // field.
        if (userId > 0) {
            params.put("uid", String.valueOf(userId));
        }
        if (!StringUtil.isEmpty(contact)) {
            params.put("contact", String.valueOf(contact));
        }
        params.put("content", String.valueOf(content));
        // Device details go with each report: the SDK level string, a fixed app version, the
        // device model and type 0.
        params.put("sys_version", Build.VERSION.SDK);
        params.put("app_version", "3.0.3");
        params.put("device_type", Build.MODEL);
        params.put("type", String.valueOf(0));
        RequestQueue mSingleQueue = BaseApplication.getRequestQueue();
        GsonRequest<Base> addCourseRequest = new GsonRequest<>(Request.Method.POST,
                ApiUrls.baseUrl + ApiUrls.feedbackAdd, Base.class, params, new Response.Listener<Base>() {
            @Override
            public void onResponse(Base base) {
                hideWaitDialog();
                // Only code 1 counts as success; any other code shows the same message as a
                // network error.
                if (base.getCode() == 1) {
                    ToastUtils.showRewardToast(context, "反馈成功", base);
                    // Other screens subscribed on EventBus receive the response under type 6.
                    EventBus.getDefault().post(new AddQuestionMsgUpgradeEvent(6, base));
                    finishDelayed();
                } else {
                    ToastUtils.showFailToast(context, "反馈失败，请检查内容是否超过字数限制！");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideWaitDialog();
                ToastUtils.showFailToast(context, "反馈失败，请检查内容是否超过字数限制！");
            }
        });
        // The custom retry policy replaces Volley's default timeout and retry settings for this
        // request.
        addCourseRequest.setRetryPolicy(new RequestRetryPolicy());
        mSingleQueue.add(addCourseRequest);
    }

    // Closes the screen after a short delay so the success toast stays visible
    protected void finishDelayed() {
        // Each call creates a one-thread scheduler that calls finish 1500 ms later, so the success
        // toast is visible before the screen closes.
        new ScheduledThreadPoolExecutor(1).schedule(new TimerTask() {
            @Override
            public void run() {
                finish();
            }
        }, 1500, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onClick(View v) {
        // Any other view id is ignored.
        switch (v.getId()) {
            case R.id.zhuce1_back:
                finish();
                break;
            case R.id.iv_singup:
                showConfirmDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page-end and pause calls here pair with the page-start and resume calls in onResume,
        // so analytics times each visit under className.
        MobclickAgent.onPageEnd(className);
        MobclickAgent.onPause(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(className);
        MobclickAgent.onResume(context);
    }

}
