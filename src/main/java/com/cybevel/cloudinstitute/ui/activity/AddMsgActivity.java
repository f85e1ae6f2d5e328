/*
 * Lets the user write either a discussion post about one question, or an answer to an ask when an
 * AskInfoData extra is present; intent extras decide the mode, title, hint and length limit.
 * Answers are posted straight to the ask-message endpoint with Volley. Discussion posts first
 * upload an optional picked image through UploadImgModel, whose success callback stores the
 * uploaded URL and calls submitMsg, which sends through AddMsgModel. Both success paths meet in
 * onAddSuccess, which sets result code 700 and, two seconds later through a main-thread handler,
 * shows a toast, posts a list-refresh event and closes the page.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.AskInfoData;
import com.cybevel.cloudinstitute.data.Base;
import com.cybevel.cloudinstitute.data.Checkboxte;
import com.cybevel.cloudinstitute.data.CollectQuestion;
import com.cybevel.cloudinstitute.data.DeliverAddMsg;
import com.cybevel.cloudinstitute.data.Estimate;
import com.cybevel.cloudinstitute.data.InformationData;
import com.cybevel.cloudinstitute.data.InputData;
import com.cybevel.cloudinstitute.data.Radioboxte;
import com.cybevel.cloudinstitute.data.Reading;
import com.cybevel.cloudinstitute.databinding.CommentEditBinding;
import com.cybevel.cloudinstitute.event.AddQuestionMsgUpgradeEvent;
import com.cybevel.cloudinstitute.event.UpdataMsgListEvent;
import com.cybevel.cloudinstitute.model.AddMsgModel;
import com.cybevel.cloudinstitute.model.UploadImgModel;
import com.cybevel.cloudinstitute.multipart.GsonRequest;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.SimpleTextWatcher;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.UpgradeUtil;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.cloudinstitute.util.http.RequestRetryPolicy;
import com.cybevel.cloudinstitute.view.dialog.QuickOptionDialog1;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

//课间讨论提问
public class AddMsgActivity extends DataBindingBaseActivity<CommentEditBinding> implements AddMsgModel.AddMsgListener,
        UploadImgModel.UploadImgListener {

    private AddMsgModel addMsgModel;
    private UploadImgModel uploadImgModel;

    /**
     * Each of these comes from its own intent extra and may be null; the page is closed when every
     * one of them is missing, and submitMsg takes the question id from the first non-null one in a
     * fixed order.
     */
    private Radioboxte radioData;
    private Checkboxte checkboxData;
    private CollectQuestion collectQuestion;
    private InputData inputData;
    private Estimate estimate;
    private Reading readingData;
    private AskInfoData askInfo;
    private InformationData informationData;

    private ImageView backButton;
    private TextView titleView;
    private TextView submitView;
    private TextView warningView;
    private TextView countView;
    private TextView wordCountView;
    private EditText contentEdit;

    private QuickOptionDialog1 optionDialog;
    /**
     * selectedMedia is the locally picked image and uploadedImgUrl the server URL after upload;
     * the delete button clears both.
     */
    private LocalMedia selectedMedia;//选择的图片
    private String uploadedImgUrl;
    /**
     * Defaults to true; the extra "contain_upload_img" set to false hides the whole image bar.
     */
    private boolean containUploadImg = true;

    @Override
    protected boolean shouldUseBindingRoot() {
        return true;
    }

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_addmsg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: readIntentData must run before initViews, because initViews reads
        // askInfo to pick the title, hint and limit label.
        super.onCreate(savedInstanceState);
        initModels();
        initOptionDialog();
        readIntentData();
        initViews();
    }

    private void initModels() {
        addMsgModel = new AddMsgModel();
        uploadImgModel = new UploadImgModel(this);
    }

    private void initOptionDialog() {
        optionDialog = new QuickOptionDialog1(this);
        optionDialog.initCameraAndPhoto(this,false);
    }

    private void readIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            radioData = (Radioboxte) intent.getSerializableExtra("Radioboxte");
            checkboxData = (Checkboxte) intent.getSerializableExtra("checkboxte");
            inputData = ((InputData) intent.getSerializableExtra("inputdata"));
            estimate = (Estimate) intent.getSerializableExtra("estimate");
            readingData = (Reading) intent.getSerializableExtra("reading");
            askInfo = (AskInfoData) intent.getSerializableExtra("AskInfoData");
            collectQuestion = (CollectQuestion) intent.getSerializableExtra("collectQuestion");
            informationData = (InformationData) intent.getSerializableExtra("InformationData");
            containUploadImg = intent.getBooleanExtra("contain_upload_img",true);
        }
        // 没有任何要评论的数据时关闭页面
        if (radioData == null && checkboxData == null && estimate == null && inputData == null
                && askInfo == null && collectQuestion == null && readingData == null && informationData == null) {
            // finish() only schedules the close, so the rest of readIntentData and initViews still
            // run on an empty page.
            finish();
        }

        if (!containUploadImg){
            binding.includedBar.rootLayout.setVisibility(View.GONE);
        }
    }

    private void initViews() {
        backButton = ((ImageView) findViewById(R.id.zhuce1_back));
        titleView = ((TextView) findViewById(R.id.tv_title));
        submitView = (TextView) findViewById(R.id.iv_singup);
        submitView.setVisibility(View.VISIBLE);

        wordCountView = (TextView) findViewById(R.id.textview);
        // With askInfo the page works in answer mode (title "回答", limit label /1500); otherwise
        // discussion mode (title "参与讨论", /150). showResult later chooses its toast by comparing
        // against these exact title texts.
        if (askInfo != null) {
            titleView.setText("回答");
            wordCountView.setText("/1500");
        } else {
            titleView.setText("参与讨论");
            wordCountView.setText("/150");
        }
        submitView.setText("提交");

        warningView = (TextView) findViewById(R.id.tv_warning);
        countView = (TextView) findViewById(R.id.text_count);
        wordCountView = (TextView) findViewById(R.id.textview);
        contentEdit = (EditText) findViewById(R.id.addmsg);
        if (askInfo != null) {
            contentEdit.setHint("请输入您的答案");
        }

        bindListeners();
        // Called once here so submit starts grey and unclickable while the field is empty.
        updateSubmitState();
    }

    private void bindListeners() {
        binding.includedBar.uploadImage.setOnClickListener(this);
        binding.includedBar.delImage.setOnClickListener(this);
        contentEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The warning reappears when the field empties, and the counter shows the raw
                // length including spaces, while updateSubmitState judges the trimmed text.
                if (s.length() > 0) {
                    warningView.setVisibility(View.GONE);
                } else {
                    warningView.setVisibility(View.VISIBLE);
                }
                countView.setText(String.valueOf(s.length()));
                updateSubmitState();
            }
        });
        submitView.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    private void updateSubmitState() {
        // Submit is made non-clickable and grey rather than hidden, so whitespace-only input
        // cannot be sent.
        if (StringUtil.isEmpty(contentEdit.getText().toString().trim())) {
            submitView.setClickable(false);
            submitView.setTextColor(ColorUtil.getColor(R.color.gray));
        } else {
            submitView.setClickable(true);
            submitView.setTextColor(ColorUtil.getColor(R.color.black));
        }
    }

    private void trySubmit() {
        String content = contentEdit.getText().toString().trim();
        // Sign-in is checked first, then whether a mobile number is bound; each missing step opens
        // its own activity instead of submitting.
        if (BaseApplication.getInstance().isLoggedIn()) {
            if (StringUtil.hasMobile()) {
                if (askInfo != null) {// 回答不能为空
                    // Lengths here are of the trimmed text; in answer mode, for example, 1502
                    // characters shows the warning and returns, while 1200 goes on to
                    // submitAnswer.
                    if (content.length() > 1501) {
                        warningView.setVisibility(View.VISIBLE);
                        warningView.setText("回答长度不能超过1500字");
                        return;
                    }
                    if (content.length() < 1) {
                        warningView.setVisibility(View.VISIBLE);
                        warningView.setText("请输入回答内容");
                        return;
                    }

                    // 提交回答
                    submitAnswer(content);
                } else {// 参与讨论不为空
                    if (content.length() > 151) {
                        warningView.setVisibility(View.VISIBLE);
                        warningView.setText("回答长度不能超过150字");
                        return;
                    }
                    if (content.length() < 1) {
                        warningView.setVisibility(View.VISIBLE);
                        warningView.setText("请输入讨论内容");
                        return;
                    }
                    // Discussion posts go through uploadMedia, which uploads the picked image
                    // first if there is one and otherwise calls submitMsg directly.
                    uploadMedia(selectedMedia);
                }
            } else {
                LoginUtil.startAssociatedPhoneActivity(activity);
            }
        } else {
            LoginUtil.startSignInActivity(activity);
        }
    }

    private void submitMsg() {
        String content = contentEdit.getText().toString().trim();
        // Returns without a request, only showing binding.tvTitle, when both text and uploaded
        // image URL are empty or when no question payload exists.
        if (StringUtil.isEmpty(content) && StringUtil.isEmpty(uploadedImgUrl)
                || (radioData == null && collectQuestion == null && checkboxData == null && inputData == null && estimate == null && readingData == null && informationData == null)) {
            binding.tvTitle.setVisibility(View.VISIBLE);
            return;
        }

        showWaitDialog("正在提交...");
        int questionId = 0;
        // Priority order decides the id when several payloads are set: if both collectQuestion and
        // radioData are present, collectQuestion's question_id wins; with none of them it stays 0.
        if (collectQuestion != null) {
            questionId = collectQuestion.getQuestion_id();
        } else if (radioData != null) {
            questionId = radioData.getId();
        } else if (checkboxData != null) {
            questionId = checkboxData.getId();
        } else if (inputData != null) {
            questionId = inputData.getId();
        } else if (estimate != null) {
            questionId = estimate.getId();
        } else if (readingData != null) {
            questionId = readingData.getId();
        } else if (informationData != null) {
            questionId = informationData.getKey_id();
        }
        DeliverAddMsg msg = DeliverAddMsg.createDeliverImg(questionId, content,uploadedImgUrl);
        // AddMsgModel reports back through addMsgSuccess or addMsgFailure on this activity;
        // uploadedImgUrl may be null for a text-only post.
        AddMsgModel.addMsg(msg, this);
    }

    /**
     * 提交回答
     */
    private void submitAnswer(final String content) {
        // Quietly does nothing without content or askInfo, so no wait dialog is left open.
        if (TextUtils.isEmpty(content) || askInfo == null) {
            return;
        }
        showWaitDialog();
        int uid = BaseApplication.getInstance().getUserId();
        RequestQueue queue = BaseApplication.getRequestQueue();
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", String.valueOf(uid));
        // The form carries the untrimmed text from the field, not the trimmed content argument
        // that passed the checks.
        params.put("content", contentEdit.getText().toString());
        params.put("askId", String.valueOf(askInfo.getId()));
        params.put("testitemsId", askInfo.getTestitems_id() != 0 ? String.valueOf(askInfo.getTestitems_id()) : "0");
        params.put("followId", "0");
        GsonRequest<Base> gsonRequest = new GsonRequest<>(
                Request.Method.POST, ApiUrls.baseUrl + ApiUrls.addAskMsg,
                Base.class, params, new Response.Listener<Base>() {
            @Override
            public void onResponse(final Base base) {
                // A non-1 code hides the wait dialog and shows the commit error.
                if (base.getCode() == 1) {
                    // The upgrade dialog is shown before onAddSuccess, and the wait dialog stays
                    // up until the delayed handler hides it.
                    UpgradeUtil.showUpgradeDialog(activity, base);
                    onAddSuccess(base);
                } else {
                    hideWaitDialog();
                    ToastUtils.showToast(activity, getResources().getString(R.string.commit_error));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {
                // A network error only hides the dialog; no toast is shown on this path.
                hideWaitDialog();
            }
        });
        gsonRequest.setRetryPolicy(new RequestRetryPolicy());
        queue.add(gsonRequest);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 结果回调
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    ArrayList<LocalMedia> selectList = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        selectedMedia = selectList.get(0);
                    }
                    // 显示压缩后的图片
                    GlideUtil.loadImage(this, selectedMedia.getCompressPath(), binding.includedBar.uploadImage);
                    binding.includedBar.hintText.setVisibility(View.GONE);
                    binding.includedBar.delImage.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * 获取图片地址之后请求提交动态和问题
     */
    private void uploadMedia(LocalMedia selectedMedia) {
        // With an image, the wait dialog opens and the result arrives later through
        // uploadImgSuccess or uploadImgFailure; without one the post is sent at once.
        if (selectedMedia != null) {
            // 先上传图片，在调起接口
            showWaitDialog("正在提交...");
            File imgFile = UploadImgModel.createImgFile(selectedMedia);
            uploadImgModel.uploadImg(imgFile, this);
        } else {
            submitMsg();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_singup) {
            trySubmit();
        } else if (id == R.id.img_dynamic_upload) {
            // Opens the camera-or-gallery chooser set up in initOptionDialog; its pick comes back
            // through onActivityResult.
            optionDialog.show();
        } else if (id == R.id.del_img) {
            // The delete button resets the preview and clears the chosen image.
            selectedMedia = null;
            uploadedImgUrl = null;
            binding.includedBar.uploadImage.setImageResource(R.drawable.icon_add);
            binding.includedBar.delImage.setVisibility(View.GONE);
        } else if (id == R.id.zhuce1_back) {
            finish();
        }
    }

    @Override
    public void addMsgSuccess(Base base) {
        // Discussion success also posts AddQuestionMsgUpgradeEvent with the server reply; the
        // answer path shows an upgrade dialog directly instead.
        onAddSuccess(base);
        EventBus.getDefault().post(new AddQuestionMsgUpgradeEvent(1, base));
    }

    /**
     * Result code 700 with the reply under "Base" is set at once, so the caller gets it even
     * though the page closes two seconds later from resultHandler.
     */
    protected void onAddSuccess(Base base) {
        Intent intent = new Intent();
        intent.putExtra("Base", base);
        setResult(700, intent);
        Message msg = Message.obtain();
        msg.what = 1;
        msg.obj = base;
        resultHandler.sendMessageDelayed(msg, 2000);
    }

    @Override
    public void addMsgFailure() {
        hideWaitDialog();
        String errorText = this.getResources().getString(R.string.commit_error);
        ToastUtils.showToast(activity, errorText);
    }

    /**
     * Picks the toast by the current title: "回答" gets a plain success toast, "参与讨论" a reward toast
     * built from the reply, and any other title shows nothing.
     */
    private void showResult(Base base) {
        String title = titleView.getText().toString().trim();
        if (title.equals("回答")) {
            ToastUtils.showSuccessToast(activity, "回答成功！");
        } else if (title.equals("参与讨论")) {
            ToastUtils.showRewardToast(activity, "提问成功！", base);
        }
    }

    /**
     * Runs on the main looper because it is created during construction on the UI thread; the
     * refresh event lets message lists reload before the page finishes.
     */
    private Handler resultHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Base base = (Base) msg.obj;
                    hideWaitDialog();
                    showResult(base);

                    EventBus.getDefault().post(new UpdataMsgListEvent(1));
                    finish();
                    break;
            }
        };
    };

    @Override
    public void uploadImgSuccess(String imgUrl, String imgUploadedUrl) {
        // The dialog is hidden here, and submitMsg opens a new one for the second request; the
        // second argument is the URL that gets sent, the first is not used.
        hideWaitDialog();
        uploadedImgUrl = imgUploadedUrl;
        submitMsg();
    }

    @Override
    public void uploadImgFailure() {
        hideWaitDialog();
        String errorText = this.getResources().getString(R.string.commit_error);
        ToastUtils.showToast(activity, errorText);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start/end and resume/pause calls are paired so analytics count only time spent on
        // this page.
        MobclickAgent.onPageStart("课间讨论提问");
        MobclickAgent.onResume(activity);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("课间讨论提问");
        MobclickAgent.onPause(activity);
    }
}
