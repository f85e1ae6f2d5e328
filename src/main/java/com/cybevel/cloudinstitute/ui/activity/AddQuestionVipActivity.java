/*
 * Lets a user write a question, pick one of four categories, optionally attach one picture and
 * submit it, or edit an existing question passed in the intent. A new question with a picture is
 * uploaded through UploadImgModel first, and its success callback stores the server URL and calls
 * commitQuestion. Without a picture, commitQuestion runs at once through VipAddAskModel. A
 * successful commit reaches a Handler two seconds later, which broadcasts refresh and FINISH
 * intents, posts an EventBus event and closes the screen. Editing skips the upload and posts the
 * content and category straight to the edit endpoint with Volley.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.databinding.AddAskVipBinding;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.data.AskInfoData;
import com.cybevel.cloudinstitute.data.Base;
import com.cybevel.cloudinstitute.data.DeliverCommitVipAddAsk;
import com.cybevel.cloudinstitute.multipart.GsonRequest;
import com.cybevel.cloudinstitute.event.AddQuestionMsgUpgradeEvent;
import com.cybevel.cloudinstitute.model.UploadImgModel;
import com.cybevel.cloudinstitute.model.VipAddAskModel;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.cloudinstitute.util.http.RequestRetryPolicy;
import com.cybevel.cloudinstitute.view.ContainsEmojiEditText;
import com.cybevel.cloudinstitute.view.dialog.QuickOptionDialog1;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddQuestionVipActivity extends DataBindingBaseActivity<AddAskVipBinding>
        implements TextWatcher, View.OnClickListener, CompoundButton.OnCheckedChangeListener,
        UploadImgModel.UploadImgListener, VipAddAskModel.CommitAddQuestionVipListener {

    private ContainsEmojiEditText contentEdit;
    private TextView ipTip;
    private TextView totalCount;
    private TextView submitView;
    private TextView hintView;
    private TextView titleView;
    private ImageView backView;
    private RadioButton answerRadio;
    private RadioButton examRadio;
    private RadioButton interestRadio;
    private RadioButton otherRadio;
    private LocalMedia localMedia;
    private QuickOptionDialog1 dialog;
    private AskInfoData askInfo;
    private VipAddAskModel commitModel;
    /**
     * Category code 0 to 3, matching the four radio buttons. It stays -1 until a button is checked
     * or askInfo supplies a type, and it is sent as -1 in that case.
     */
    private int type = -1;
    private UploadImgModel uploadModel;
    /**
     * Server URL of the uploaded picture. Only uploadImgSuccess sets it, deleting the picture
     * clears it, and commitQuestion passes it with the question.
     */
    private String url;


    /**
     * This does not open a picker. With a picked image it shows the wait dialog and uploads the
     * file, and uploadImgSuccess then continues to commitQuestion. With no image it commits at
     * once, using whatever url holds.
     */
    private void gotoPagePictureSelector(LocalMedia media) {
        if (media != null) {
            showWaitDialog("正在提交...");
            File file = UploadImgModel.createImgFile(media);
            uploadModel.uploadImg(file, this);
        } else {
            commitQuestion();
        }
    }

    /**
     * This reuses the tip view that afterTextChanged hides whenever the text is non-empty, so an
     * error stays visible only until the next edit.
     */
    private void showError(String err) {
        ipTip.setVisibility(View.VISIBLE);
        ipTip.setText(err);
    }

    private void initModels() {
        uploadModel = new UploadImgModel(this);
        commitModel = new VipAddAskModel();
    }

    private void registerFinishReceiver() {
        // Because it listens for FINISH, this screen also closes on the FINISH broadcast its own
        // handler sends, and on any other FINISH broadcast it receives.
        IntentFilter intentFilter = new IntentFilter("FINISH");
        registerReceiver(finishReceiver, intentFilter);
    }

    private void initPhotoDialog() {
        dialog = new QuickOptionDialog1(this);
        dialog.initCameraAndPhoto(this, false);
    }

    private void loadAskInfo() {
        // This is null when the screen is opened to ask a new question. A non-null value puts
        // initViews and submit into edit mode.
        askInfo = (AskInfoData) getIntent().getSerializableExtra("AskInfoData");
    }

    private void initViews() {
        contentEdit = (ContainsEmojiEditText) findViewById(R.id.et_tab11_lsv);
        ipTip = (TextView) findViewById(R.id.tv_ip);
        totalCount = (TextView) findViewById(R.id.tv_total);
        submitView = (TextView) findViewById(R.id.iv_singup);
        hintView = (TextView) findViewById(R.id.hint);
        titleView = (TextView) findViewById(R.id.tv_title);
        submitView.setText("提交");

        backView = (ImageView) findViewById(R.id.zhuce1_back);

        answerRadio = (RadioButton) findViewById(R.id.rb_answer);
        examRadio = (RadioButton) findViewById(R.id.rb_exam);
        interestRadio = (RadioButton) findViewById(R.id.rb_interest);
        otherRadio = (RadioButton) findViewById(R.id.rb_other);

        // In edit mode the loaded category both checks its radio and sets type directly, because
        // bindListeners attaches the radio listeners only afterwards, so they do not fire for
        // these calls.
        if (askInfo != null) {
            titleView.setText("编辑问题");
            contentEdit.setText(askInfo.getContent());
            // A type outside 0 to 3 checks no radio and leaves type at -1.
            switch (askInfo.getType()) {
                case 0:
                    answerRadio.setChecked(true);
                    type = 0;
                    break;
                case 1:
                    examRadio.setChecked(true);
                    type = 1;
                    break;
                case 2:
                    interestRadio.setChecked(true);
                    type = 2;
                    break;
                case 3:
                    otherRadio.setChecked(true);
                    type = 3;
                    break;
            }
        } else {
            titleView.setText("提问");
        }
        bindListeners();
    }

    private void bindListeners() {
        answerRadio.setOnCheckedChangeListener(this);
        examRadio.setOnCheckedChangeListener(this);
        interestRadio.setOnCheckedChangeListener(this);
        otherRadio.setOnCheckedChangeListener(this);
        contentEdit.addTextChangedListener(this);
        binding.layoutUpload.uploadImage.setOnClickListener(this);
        binding.layoutUpload.delImage.setOnClickListener(this);
        backView.setOnClickListener(this);
        submitView.setOnClickListener(this);
    }

    /**
     * Receives the commit result that commitAddQuestionVipSuccess posts with a two-second delay. A
     * what of 1 is the only message handled.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 1:
                    Base base = (Base) message.obj;
                    hideWaitDialog();
                    Intent intent = new Intent("ADD_QUESTION");
                    sendBroadcast(intent);
                    // This FINISH broadcast also reaches this activity's own finishReceiver.
                    Intent intent1 = new Intent("FINISH");
                    sendBroadcast(intent1);
                    // Only code 1 shows the reward toast and sends UPDATA_ANSWER. The other
                    // broadcasts, the event and finish happen whatever the code is.
                    if (base.getCode() == 1) {
                        ToastUtils.showRewardToast(AddQuestionVipActivity.this, "提问成功", base);
                        Intent intent2 = new Intent("UPDATA_ANSWER");
                        sendBroadcast(intent2);
                    }
                    hideWaitDialog();
                    AddQuestionMsgUpgradeEvent event = new AddQuestionMsgUpgradeEvent(5, base);
                    EventBus.getDefault().post(event);
                    finish();
                    break;
            }
        }
    };

    private final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("FINISH")) {
                finish();
            }
        }
    };

    private void reportSubmitClick() {
        HashMap<String, String> event = new HashMap<>();
        event.put("click-submit", "点击提问提交按钮");
        MobclickAgent.onEvent(AddQuestionVipActivity.this, "event_selected_subimt_button", event);
    }

    private void submit() {
        reportSubmitClick();
        // validateContent returns true on error, so a true result stops submission after the
        // message is shown.
        if (validateContent()) return;

        // Editing never uploads a picture; only a new question goes through the upload path.
        if (askInfo != null) {
            showWaitDialog("正在提交...");
            editQuestion();
        } else {
            gotoPagePictureSelector(localMedia);
        }
    }

    /**
     * 验证问题内容是否合法
     *
     * @return false 合法，继续进行；true 不合法，停止进行
     */
    private boolean validateContent() {
        String content = contentEdit.getText().toString().trim();
        String msg = "";
        boolean hasError = true;
        // Empty or blank text gets the same too-short message as lengths 1 to 10.
        if (StringUtil.isEmpty(content)) {
            msg = "问题长度至少超过10字";
        } else {
            // Length is counted after trim. For example, 10 characters are rejected, 11 to 50 pass
            // and 51 are rejected, so "  hello world  " trims to 11 and passes.
            int length = content.length();
            if (length > 0 && length <= 10) {
                msg = "问题长度至少超过10字";
            } else if (length > 50) {
                msg = "问题长度不能超过50字";
            } else {
                hasError = false;
            }
        }
        if (hasError) {
            showError(msg);
            return true;
        }
        return false;
    }

    private void editQuestion() {
        RequestQueue requestQueue = BaseApplication.getRequestQueue();
        int uid = BaseApplication.getInstance().getUserId();
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", String.valueOf(uid));
        params.put("askId", String.valueOf(askInfo.getId()));
        // Content is sent untrimmed here, while validation measured the trimmed text, so
        // surrounding spaces reach the server.
        params.put("content", contentEdit.getText().toString());
        params.put("type", String.valueOf(type));
        GsonRequest<Base> gsonRequest = new GsonRequest<Base>(Request.Method.POST,
                ApiUrls.baseUrl + ApiUrls.editAsk, Base.class, params,
                new Response.Listener<Base>() {
                    @Override
                    public void onResponse(Base response) {
                        // A code other than 1 only closes the wait dialog and keeps the screen
                        // open, as a network error does.
                        if (response.getCode() == 1) {
                            hideWaitDialog();
                            ToastUtils.showShortToast(AddQuestionVipActivity.this, "编辑成功！");
                            finish();
                        } else {
                            hideWaitDialog();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideWaitDialog();
            }
        });
        gsonRequest.setRetryPolicy(new RequestRetryPolicy());
        requestQueue.add(gsonRequest);
    }

    private void commitQuestion() {
        String string = contentEdit.getText().toString();
        showWaitDialog(getResources().getString(R.string.progress_postdata));
        // url is null here when no picture was uploaded since the screen opened or after the
        // picture was deleted.
        DeliverCommitVipAddAsk deliverCommitVipAddAsk = DeliverCommitVipAddAsk.createDeliver(type, string, "", url);
        commitModel.commitAddQuestinVip(deliverCommitVipAddAsk, this);
    }

    // 选择回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current picture and preview untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择结果回调
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selection is kept, and its compressed path is used for the
                    // preview. The upload file itself is built by UploadImgModel.createImgFile at
                    // submit time.
                    localMedia = selectList.get(0);
                    GlideUtil.loadImage(this, localMedia.getCompressPath(), binding.layoutUpload.uploadImage);
                    binding.layoutUpload.hintText.setVisibility(View.GONE);
                    binding.layoutUpload.delImage.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_add_ask_vip;
    }

    @Override
    protected boolean shouldUseBindingRoot() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: askInfo must be loaded before initViews fills the form, and the models
        // and dialog must exist before any click can reach them.
        initModels();
        loadAskInfo();
        initPhotoDialog();
        initViews();
        registerFinishReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with registerFinishReceiver in onCreate.
        unregisterReceiver(finishReceiver);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Only the checked event is handled, so type follows the button just checked rather than
        // one being cleared. An unknown id returns without changing type.
        if (b) {
            int type = -1;
            switch (compoundButton.getId()) {
                case R.id.rb_answer:
                    type = 0;
                    break;
                case R.id.rb_exam:
                    type = 1;
                    break;
                case R.id.rb_interest:
                    type = 2;
                    break;
                case R.id.rb_other:
                    type = 3;
                    break;
                default:
                    return;
            }
            this.type = type;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_dynamic_upload:
                dialog.show();
                break;
            case R.id.del_img:
                // Resets the preview and the delete icon, and drops the picked image and any
                // uploaded URL so neither is sent.
                binding.layoutUpload.uploadImage.setImageResource(R.drawable.icon_add);
                binding.layoutUpload.delImage.setVisibility(View.GONE);
                localMedia = null;
                url = null;
                break;
            case R.id.zhuce1_back:
                finish();
                break;
            case R.id.iv_singup:
                submit();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The counter shows the raw length with spaces included, so it can differ from the trimmed
        // length that validateContent checks.
        if (editable.length() > 0) {
            ipTip.setVisibility(View.GONE);
        } else {
            ipTip.setVisibility(View.VISIBLE);
        }
        totalCount.setText(String.valueOf(editable.length()));
    }

    @Override
    public void uploadImgFailure() {
        // The commit is not attempted. localMedia stays set, so the next submit uploads the
        // picture again.
        hideWaitDialog();
        ToastUtils.showErrorToast("提交失败", "网络不给力，请检查网络设置");
    }

    @Override
    public void uploadImgSuccess(String localImgUrl, String serverImgUrl) {
        hideWaitDialog();
        // Stored so that commitQuestion sends it with the question.
        this.url = serverImgUrl;
        commitQuestion();
    }

    @Override
    public void commitAddQuestionVipFailure() {
        hideWaitDialog();
        ToastUtils.showErrorToast("提交失败", "网络不给力，请检查网络设置");
    }

    @Override
    public void commitAddQuestionVipSuccess(Base response) {
        // The result is handed to the handler with a two-second delay instead of being handled
        // here. The wait dialog from commitQuestion stays up until then.
        Message message = Message.obtain();
        message.what = 1;
        message.obj = response;
        handler.sendMessageDelayed(message, 2000);
    }
}
