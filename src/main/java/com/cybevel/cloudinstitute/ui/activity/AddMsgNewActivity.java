/*
 * Lets the user write a reply and post it. With an AskInfoData extra the reply is an answer;
 * otherwise it is a discussion message tied to one of six other item types, and it can carry one
 * picked image. onCreate reads the intent extras before initViews, because askInfo picks the
 * title, the hint and the length limit. The submit button runs checkAndSubmit: answers go straight
 * out through a Volley POST in submitAsk, and messages go through submitWithImage, which uploads
 * the image before submitMsg posts. Both success paths post an AddQuestionMsgUpgradeEvent, and two
 * seconds later the handler shows a toast, broadcasts a list refresh and closes the screen;
 * failures hide the wait dialog and show an error toast.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.databinding.CommentEditBinding;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.data.AskInfoData;
import com.cybevel.cloudinstitute.data.Base;
import com.cybevel.cloudinstitute.data.Checkboxte;
import com.cybevel.cloudinstitute.data.CollectQuestion;
import com.cybevel.cloudinstitute.data.DeliverAddMsg;
import com.cybevel.cloudinstitute.data.Estimate;
import com.cybevel.cloudinstitute.data.InputData;
import com.cybevel.cloudinstitute.data.MsgPageBean;
import com.cybevel.cloudinstitute.data.Radioboxte;
import com.cybevel.cloudinstitute.multipart.GsonRequest;
import com.cybevel.cloudinstitute.event.AddQuestionMsgUpgradeEvent;
import com.cybevel.cloudinstitute.model.AddMsgModel;
import com.cybevel.cloudinstitute.model.UploadImgModel;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.cloudinstitute.util.http.RequestRetryPolicy;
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

/**
 * 议题讨论-提问
 *
 */

public class AddMsgNewActivity extends DataBindingBaseActivity<CommentEditBinding> implements TextWatcher,
        AddMsgModel.AddMsgListener, UploadImgModel.UploadImgListener {

    private AddMsgModel addMsgModel;
    /**
     * Built with this activity in initModels, so an upload reports back through uploadImgSuccess
     * or uploadImgFailure.
     */
    private UploadImgModel uploadImgModel;

    /**
     * Image kept from onActivityResult; null until one is picked and again after delete. When it
     * is non-null, submitWithImage uploads it before posting.
     */
    private LocalMedia media;

    private ImageView backButton;
    private TextView titleView, submitView;
    private TextView warningView, countView, hintCountView;
    private EditText contentEdit;

    private QuickOptionDialog1 optionDialog;

    /**
     * Intent extras that name the item the reply belongs to. readIntentData closes the screen when
     * all seven, askInfo included, are null.
     */
    private Radioboxte radioData;
    private Checkboxte checkData;
    private InputData inputData;
    private Estimate estimate;
    /**
     * When set, the screen is in answer mode: the title reads 回答, the limit is 1500, and
     * checkAndSubmit calls submitAsk instead of the message path.
     */
    private AskInfoData askInfo;
    private CollectQuestion collectQuestion;
    private MsgPageBean.MsgData msgData;
    /**
     * Read once in onCreate from the application and sent as the uid form field by submitAsk.
     */
    private int userId;
    /**
     * Taken from the contain_upload_img extra, which is true when absent; false hides the whole
     * image bar.
     */
    private boolean containUploadImg;

    /**
     * URL returned by a successful upload and passed into DeliverAddMsg by submitMsg.
     */
    private String imgUrl;

    /**
     * Created on the thread that builds the activity, so handleMessage runs there. Case 1 is the
     * delayed success step queued by sendResultDelayed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Base base = (Base) msg.obj;
                    hideWaitDialog();
                    ToastUtils.showRewardToast(activity, "回答成功！", base);
                    // Any receiver registered for UPDATA_COMMENT_LIST is notified before the
                    // screen closes; this broadcast is sent only on the success path.
                    sendBroadcast(new Intent("UPDATA_COMMENT_LIST"));
                    finish();
                    break;
            }
        }
    };

    /**
     * With an image attached, the upload runs first, and submitMsg is only reached from
     * uploadImgSuccess once imgUrl is set. Without an image, the message is posted straight away,
     * and imgUrl is null, as deleting the image clears it.
     */
    private void submitWithImage(LocalMedia media) {
        if (media != null) {
            showWaitDialog("正在提交...");
            // The wait dialog stays up while the file uploads, until uploadImgSuccess or
            // uploadImgFailure hides it.
            File file = UploadImgModel.createImgFile(media);
            uploadImgModel.uploadImg(file, this);
        } else
            submitMsg();
    }


    /**
     * Extra keys must match the launching screen exactly and are case sensitive: for example
     * Radioboxte is capitalised but checkboxte is not.
     */
    private void readIntentData() {
        radioData = (Radioboxte) getIntent().getSerializableExtra("Radioboxte");
        checkData = (Checkboxte) getIntent().getSerializableExtra("checkboxte");
        inputData = (InputData) getIntent().getSerializableExtra("inputdata");
        estimate = (Estimate) getIntent().getSerializableExtra("estimate");
        askInfo = (AskInfoData) getIntent().getSerializableExtra("AskInfoData");
        collectQuestion = (CollectQuestion) getIntent().getSerializableExtra("collectQuestion");
        msgData = (MsgPageBean.MsgData) getIntent().getSerializableExtra("msgData");
        containUploadImg = getIntent().getBooleanExtra("contain_upload_img", true);
        if (!containUploadImg) {
            // With the bar gone no image can be picked, so media stays null and every submit takes
            // the text-only path.
            binding.includedBar.rootLayout.setVisibility(View.GONE);
        }
        if (radioData == null && checkData == null && estimate == null && inputData == null && askInfo == null && collectQuestion == null && msgData == null) {
            // finish() only schedules the close. onCreate still runs the rest of its setup after
            // this method returns.
            finish();
        }
    }

    private void initModels() {
        uploadImgModel = new UploadImgModel(this);
        addMsgModel = new AddMsgModel();
    }

    /**
     * Built with this activity as host and shown from onClick when the upload view is tapped.
     */
    private void initOptionDialog() {
        optionDialog = new QuickOptionDialog1(this);
        optionDialog.initCameraAndPhoto(this, false);
    }

    /**
     * Must run after readIntentData, since askInfo decides the title, the limit label (/1500 or
     * /150) and the hint.
     */
    private void initViews() {
        backButton = (ImageView) findViewById(R.id.zhuce1_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        submitView = (TextView) findViewById(R.id.iv_singup);
        submitView.setVisibility(View.VISIBLE);
        hintCountView = (TextView) findViewById(R.id.textview);
        if (askInfo != null) {
            titleView.setText("回答");
            hintCountView.setText("/1500");
        } else {
            titleView.setText("参与讨论");
            hintCountView.setText("/150");
        }
        submitView.setText("提交");

        warningView = (TextView) findViewById(R.id.tv_warning);
        countView = (TextView) findViewById(R.id.text_count);
        hintCountView = (TextView) findViewById(R.id.textview);
        contentEdit = (EditText) findViewById(R.id.addmsg);
        if (askInfo != null) {
            contentEdit.setHint("请输入您的答案");
        }
        bindListeners();
    }

    /**
     * This activity handles every registered click in onClick and watches the edit text through
     * afterTextChanged.
     */
    private void bindListeners() {
        binding.includedBar.uploadImage.setOnClickListener(this);
        binding.includedBar.delImage.setOnClickListener(this);
        contentEdit.addTextChangedListener(this);
        submitView.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    /**
     * Checks the raw, untrimmed length, then routes by mode. In answer mode, lengths 1 to 1501
     * reach submitAsk and 1502 shows the limit warning. In discussion mode, lengths 1 to 151 reach
     * submitWithImage. Empty text shows a prompt instead.
     */
    private void checkAndSubmit() {
        if (askInfo != null) {
            if (contentEdit.getText().toString().length() > 1501) {
                warningView.setVisibility(View.VISIBLE);
                warningView.setText("回答长度不能超过1500字");
            } else if (contentEdit.getText().toString().length() >= 1) {
                submitAsk();
            } else {
                warningView.setVisibility(View.VISIBLE);
                warningView.setText("请输入回答内容");
            }
        } else {
            if (contentEdit.getText().toString().length() > 151) {
                warningView.setVisibility(View.VISIBLE);
                warningView.setText("回答长度不能超过150字");
            } else if (contentEdit.getText().toString().length() >= 1)
                submitWithImage(media);
            else {
                warningView.setVisibility(View.VISIBLE);
                warningView.setText("请输入讨论内容");
            }
        }
    }

    /**
     * Sends the answer as form fields through the shared request queue. Volley delivers both
     * listeners on the main thread, and they either queue the delayed success or call
     * addMsgFailure.
     */
    private void submitAsk() {
        if (!TextUtils.isEmpty(contentEdit.getText().toString()) && askInfo != null) {
            showWaitDialog();
            RequestQueue queue = BaseApplication.getRequestQueue();
            Map<String, String> map = new HashMap<>();
            map.put("uid", String.valueOf(userId));
            map.put("content", contentEdit.getText().toString());
            map.put("askId", String.valueOf(askInfo.getId()));
            // The item id is sent as its decimal string, so an id of 0 is sent as "0" too.
            map.put("testitemsId", askInfo.getTestitems_id() != 0 ? String.valueOf(askInfo.getTestitems_id()) : "0");
            // Every answer sent from this screen carries followId 0.
            map.put("followId", "0");
            GsonRequest<Base> request = new GsonRequest<>(Request.Method.POST, ApiUrls.baseUrl + ApiUrls.addAskMsg,
                    Base.class, map, new Response.Listener<Base>() {
                @Override
                public void onResponse(Base result) {
                    // Only code 1 counts as success. Any other code and any network error hide
                    // the wait dialog and show the failure message.
                    if (result.getCode() == 1) {
                        // Event type 7 marks replies from this screen; addMsgSuccess posts the
                        // same value.
                        EventBus.getDefault().post(new AddQuestionMsgUpgradeEvent(7, result));
                        sendResultDelayed(result);
                    } else {
                        addMsgFailure();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    addMsgFailure();
                }
            });
            request.setRetryPolicy(new RequestRetryPolicy());
            queue.add(request);
        } else {
            // Shows whichever warning text was set last, without changing it.
            warningView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reached directly for text-only messages, or from uploadImgSuccess after an upload. It needs
     * trimmed text or an image URL, plus at least one target object. The target id is taken in a
     * fixed order, collectQuestion first and msgData last, so when radioData and estimate are both
     * present the radio id is sent.
     */
    private void submitMsg() {
        String content = contentEdit.getText().toString().trim();
        if ((!StringUtil.isEmpty(content) || !StringUtil.isEmpty(imgUrl))
                && (radioData != null || collectQuestion != null || checkData != null || inputData != null || estimate != null || msgData != null)) {
            int id = 0;
            if (collectQuestion != null) {
                id = collectQuestion.getQuestion_id();
            } else if (radioData != null) {
                id = radioData.getId();
            } else if (checkData != null) {
                id = checkData.getId();
            } else if (inputData != null) {
                id = inputData.getId();
            } else if (estimate != null) {
                id = estimate.getId();
            } else if (msgData != null) {
                // For msgData and collectQuestion the question id is sent, not the object's own
                // id.
                id = msgData.getQuestion_id();
            }
            if (!StringUtil.isEmpty(imgUrl) || !StringUtil.isEmpty(content)) {
                DeliverAddMsg deliverAddMsg = DeliverAddMsg.createDeliverImg(id, content, imgUrl);
                // The result comes back to this activity through addMsgSuccess or addMsgFailure.
                AddMsgModel.addMsg(deliverAddMsg, this);
                showWaitDialog("正在提交...");
                return;
            }
        }
        // Reached when nothing can be sent, either because there is no text and no image URL or
        // because there is no target object. It only makes binding.tvTitle visible.
        binding.tvTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Queues message 1 for the handler to run 2000 ms later, so the screen closes two seconds
     * after the server confirms. Both success paths call it.
     */
    protected void sendResultDelayed(Base base) {
        Message msg = Message.obtain();
        msg.what = 1;
        msg.obj = base;
        handler.sendMessageDelayed(msg, 2000);
    }

    /**
     * Shared by the model callback and both submitAsk listeners. It hides the wait dialog and
     * shows the commit_error string; the screen stays open, so the user can submit again.
     */
    @Override
    public void addMsgFailure() {
        hideWaitDialog();
        String errMsg = getResources().getString(R.string.commit_error);
        ToastUtils.showToast(activity, errMsg);
    }

    /**
     * Listener callback for AddMsgModel.addMsg. It follows the same route as a successful answer:
     * event type 7, then the delayed close.
     */
    @Override
    public void addMsgSuccess(Base base) {
        EventBus.getDefault().post(new AddQuestionMsgUpgradeEvent(7, base));
        sendResultDelayed(base);
    }

    /**
     * Hides the warning as soon as there is text and shows it again when the field is cleared. The
     * counter shows the raw length, for example 12 after twelve characters.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            warningView.setVisibility(View.GONE);
        } else {
            warningView.setVisibility(View.VISIBLE);
        }
        countView.setText(String.valueOf(s.length()));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_addmsg;
    }

    @Override
    protected boolean shouldUseBindingRoot() {
        return true;
    }

    /**
     * Handles only a RESULT_OK reply to PictureConfig.CHOOSE_REQUEST. The first selected item is
     * kept; an empty selection leaves media as it was. The compressed path is shown in the upload
     * view, the hint is hidden and the delete button appears.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        if (selectList != null && selectList.size() > 0) {
                            media = selectList.get(0);
                        }
                        GlideUtil.loadImage(this, media.getCompressPath(), binding.includedBar.uploadImage);
                        binding.includedBar.hintText.setVisibility(View.GONE);
                        binding.includedBar.delImage.setVisibility(View.VISIBLE);
                        break;
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_dynamic_upload:
                optionDialog.show();
                break;
            // Clearing media means the next submit skips the upload. imgUrl from an earlier
            // successful upload is cleared too.
            case R.id.del_img:
                binding.includedBar.uploadImage.setImageResource(R.drawable.icon_add);
                binding.includedBar.delImage.setVisibility(View.GONE);
                media = null;
                imgUrl = null;
                break;
            // Validation and routing for the submit button happen in checkAndSubmit.
            case R.id.iv_singup:
                checkAndSubmit();
                break;
            case R.id.zhuce1_back:
                finish();
                break;
        }
    }

    /**
     * Order matters: the extras come first, so that initViews can read askInfo.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentData();
        userId = BaseApplication.getInstance().getUserId();
        initModels();
        initOptionDialog();
        initViews();
    }

    /**
     * Ends analytics page tracking; the page name must match the one passed to onPageStart in
     * onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("课间讨论提问");
        MobclickAgent.onPause(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("课间讨论提问");
        MobclickAgent.onResume(activity);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    /**
     * The upload failed, so submitMsg is not reached and nothing is posted. The picked media
     * stays, so a new submit uploads it again.
     */
    @Override
    public void uploadImgFailure() {
        hideWaitDialog();
        String errMsg = getResources().getString(R.string.commit_error);
        ToastUtils.showToast(activity, errMsg);
    }

    /**
     * Hides the upload's wait dialog before submitMsg shows its own, then posts the message with
     * the returned URL.
     */
    @Override
    public void uploadImgSuccess(String msg, String url) {
        hideWaitDialog();
        imgUrl = url;
        submitMsg();
    }
}
