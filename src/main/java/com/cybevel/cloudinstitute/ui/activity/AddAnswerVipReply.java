/*
 * Collects a text reply to an ask and posts it to the ask-message endpoint through the shared
 * Volley queue, using the test-item id and ask id passed in as intent extras. Submitting shows a
 * wait dialog that stays up while the request runs. On a success code the result goes to a delayed
 * main-thread handler, which hides the dialog, shows a reward toast, returns result code 900 and
 * closes the page. A failure code or a network error hides the dialog and shows a toast instead.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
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
import com.cybevel.cloudinstitute.data.AddAskBean;
import com.cybevel.cloudinstitute.multipart.GsonRequest;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.LogUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.http.RequestRetryPolicy;
import com.cybevel.cloudinstitute.view.ContainsEmojiEditText;
import com.cybevel.cloudinstitute.view.dialog.DialogHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * description: 考点私教回复
 */
public class AddAnswerVipReply extends BaseActivity {

    /**
     * Both ids are read from the extras "id" and "askId" in onCreate and stay null when the intent
     * carries no extras.
     */
    private String testItemsId;
    private String askId;

    private ImageView backButton;
    private TextView titleView;
    private TextView totalView;
    private TextView submitView;

    private ContainsEmojiEditText contentEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_answer_ask_vip);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The casts assume the extras were put as Strings; any other type throws
            // ClassCastException here.
            testItemsId = (String) extras.get("id");
            askId = (String) extras.get("askId");
        }
        backButton = ((ImageView) findViewById(R.id.zhuce1_back));
        backButton.setOnClickListener(this);

        titleView = ((TextView) findViewById(R.id.tv_title));
        titleView.setText("回答");

        contentEdit = ((ContainsEmojiEditText) findViewById(R.id.et_tab11_lsv));
        contentEdit.setHintTextColor(ColorUtil.getColor(R.color.gray_light));

        totalView = ((TextView) findViewById(R.id.tv_total));
        // This reply page shows no character counter, so the total view is hidden from the start.
        totalView.setVisibility(View.GONE);

        submitView = ((TextView) findViewById(R.id.iv_singup));
        submitView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_singup:
                submitReply();
                break;
            case R.id.zhuce1_back:
                finish();
                break;
        }
    }


    /**
     * 提交回复
     */
    private void submitReply() {
        // Trimming makes input of only whitespace count as empty, so it is rejected before any
        // dialog or request.
        final String content = contentEdit.getText().toString().trim();
        if (StringUtil.isEmpty(content)) {
            ToastUtils.showToast(activity, "内容不能为空");
            return;
        }
        waitDialog = DialogHelper.getWaitDialog(this, "正在提交...");
        waitDialog.show();
        int uid = BaseApplication.getInstance().getUserId();
        Map<String, String> params = new HashMap<>();
        // A user id of zero or below is left out of the form entirely rather than sent.
        if (uid > 0) {
            params.put("uid", String.valueOf(uid));
        }
        params.put("content", String.valueOf(content));
        params.put("followId", String.valueOf(0));
        params.put("testitemsId", String.valueOf(testItemsId));
        params.put("askId", String.valueOf(askId));
        RequestQueue queue = BaseApplication.getRequestQueue();
        GsonRequest<AddAskBean> gsonRequest = new GsonRequest<AddAskBean>(
                Request.Method.POST, ApiUrls.baseUrl + ApiUrls.addAskMsg,
                AddAskBean.class, params, new Response.Listener<AddAskBean>() {
            @Override
            public void onResponse(AddAskBean addAskBean) {
                // Only code 1 counts as success; the wait dialog is left showing through the
                // two-second delay and is hidden by the handler.
                if (addAskBean.getCode() == 1) {
                    sendResultDelayed(addAskBean);
                } else {
                    hideWaitDialog();
                    ToastUtils.showToast(activity, "提交失败，请检查内容是否超过字数限制");
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError arg0) {
                hideWaitDialog();
                LogUtil.logErrorWithTag(className, "onErrorResponse" + arg0.toString());
                ToastUtils.showToast(activity, "网络不给力，请检查网络设置");
            }

        });
        gsonRequest.setRetryPolicy(new RequestRetryPolicy());
        queue.add(gsonRequest);
    }

    /**
     * Wraps the parsed response in a message with what = 1 and posts it 2000 ms later, so the
     * finish happens two seconds after the server replies.
     */
    protected void sendResultDelayed(AddAskBean addAskBean) {
        Message msg = Message.obtain();
        msg.what = 1;
        msg.obj = addAskBean;
        resultHandler.sendMessageDelayed(msg, 2000);
    }

    /**
     * Created in a field initializer on the UI thread, so it runs on the main looper and may touch
     * views; only what = 1 is handled.
     */
    private Handler resultHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    AddAskBean addAskBean = (AddAskBean) msg.obj;
                    hideWaitDialog();
                    ToastUtils.showRewardToast(activity, "提交成功！", addAskBean);
                    Intent intent = new Intent();
                    // Result code 900 with an empty intent is what the calling activity receives
                    // when the reply went through.
                    setResult(900,intent);
                    finish();
                    break;
            }
        };
    };

    @Override
    public void onResume() {
        super.onResume();
        // Page start/end and resume/pause calls are paired across onResume and onPause so
        // analytics time this page alone.
        MobclickAgent.onPageStart("考点私教添加回复");
        MobclickAgent.onResume(activity);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("考点私教添加回复");
        MobclickAgent.onPause(activity);
    }
}
