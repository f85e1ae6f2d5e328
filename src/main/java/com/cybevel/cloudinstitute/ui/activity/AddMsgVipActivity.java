/*
 * Lets the user write a private-tutor reply. With an AskInfoData extra it is an answer; otherwise
 * it is a message tied to one of six item types, among them a Reading extra, and it can carry one
 * picked image. onCreate builds the models and the picker dialog, reads the intent, and then sets
 * up the views with the character counter and the limit label hidden. Answers go out through a
 * Volley POST in submitAsk; messages go through submitWithImage and submitMsg, and a set media is
 * uploaded first. Both success paths post AddQuestionMsgUpgradeEvent with type 4 and close the
 * screen two seconds later through the handler, while failures hide the wait dialog and show an
 * error toast.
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
import com.cybevel.cloudinstitute.databinding.InputBaseBinding;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.data.AskInfoData;
import com.cybevel.cloudinstitute.data.Base;
import com.cybevel.cloudinstitute.data.Checkboxte;
import com.cybevel.cloudinstitute.data.CollectQuestion;
import com.cybevel.cloudinstitute.data.DeliverAddMsg;
import com.cybevel.cloudinstitute.data.Estimate;
import com.cybevel.cloudinstitute.data.InputData;
import com.cybevel.cloudinstitute.data.Radioboxte;
import com.cybevel.cloudinstitute.data.Reading;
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
 * VIP提问界面
 *
 */
public class AddMsgVipActivity extends DataBindingBaseActivity<InputBaseBinding> implements TextWatcher,
        AddMsgModel.AddMsgListener, UploadImgModel.UploadImgListener {
    private AddMsgModel addMsgModel;
    /**
     * Built with this activity in initModels, so an upload reports back through uploadImgSuccess
     * or uploadImgFailure.
     */
    private UploadImgModel uploadImgModel;

    /**
     * Image kept from onActivityResult and cleared by the delete case in onClick. When it is
     * non-null, submitWithImage uploads it before posting.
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
    private Reading reading;
    /**
     * When set, the screen is in answer mode: the title reads 回答, the limit is 1500, and
     * checkAndSubmit calls submitAsk.
     */
    private AskInfoData askInfo;
    private CollectQuestion collectQuestion;
    /**
     * Starts true and is replaced in readIntentData by the contain_upload_img extra, which is also
     * true when absent.
     */
    private boolean containUploadImg = true;

    /**
     * Set from a successful upload and sent by submitMsg. The delete case in onClick clears media
     * but leaves this value as it is.
     */
    private String imgUrl;

    /**
     * Delayed success step: hides the dialog, shows the reward toast and closes the screen. No
     * list-refresh broadcast is sent on this screen.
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
                    finish();
                    break;
            }
        }
    };

    private void submitWithImage(LocalMedia media) {
        if (media != null) {
            showWaitDialog("正在提交...");
            // The wait dialog stays up while the file uploads, until uploadImgSuccess or
            // uploadImgFailure hides it.
            File file = UploadImgModel.createImgFile(media);
            uploadImgModel.uploadImg(file, this);
        } else {
            submitMsg();
        }
    }

    private void readIntentData() {
        radioData = (Radioboxte) getIntent().getSerializableExtra("Radioboxte");
        checkData = (Checkboxte) getIntent().getSerializableExtra("checkboxte");
        inputData = (InputData) getIntent().getSerializableExtra("inputdata");
        estimate = (Estimate) getIntent().getSerializableExtra("estimate");
        // Reading is accepted only by this screen's message path; its id is the last choice in
        // submitMsg.
        reading = (Reading) getIntent().getSerializableExtra("reading");
        askInfo = (AskInfoData) getIntent().getSerializableExtra("AskInfoData");
        collectQuestion = (CollectQuestion) getIntent().getSerializableExtra("collectQuestion");
        containUploadImg = getIntent().getBooleanExtra("contain_upload_img", true);
        if (!containUploadImg) {
            // With the bar gone no image can be picked, so every submit takes the text-only path
            // unless imgUrl is already set.
            binding.includedLayout.rootLayout.setVisibility(View.GONE);
        }
        if (radioData == null && checkData == null && estimate == null && inputData == null && askInfo == null && collectQuestion == null && reading == null) {
            // finish() only schedules the close, so onCreate goes on to initViews after this
            // method returns.
            finish();
        }
    }

    private void initModels() {
        addMsgModel = new AddMsgModel();
        uploadImgModel = new UploadImgModel(this);
    }

    private void initOptionDialog() {
        optionDialog = new QuickOptionDialog1(this);
        optionDialog.initCameraAndPhoto(this, false);
    }

    /**
     * Runs after readIntentData in onCreate, so askInfo is already known when the title, limit
     * label and hint are chosen.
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
        // The limit label is filled in and then hidden; INVISIBLE keeps its space in the layout.
        hintCountView.setVisibility(View.INVISIBLE);
        submitView.setText("提交");

        warningView = (TextView) findViewById(R.id.tv_warning);
        countView = (TextView) findViewById(R.id.text_count);
        hintCountView = (TextView) findViewById(R.id.textview);
        contentEdit = (EditText) findViewById(R.id.addmsg);
        if (askInfo != null) {
            contentEdit.setHint("请输入您的答案");
        }
        // The counter is hidden as well, although afterTextChanged keeps updating its text.
        countView.setVisibility(View.INVISIBLE);

        bindListeners();
    }

    /**
     * Registers the text watcher and the submit and back clicks with this activity.
     */
    private void bindListeners() {
        contentEdit.addTextChangedListener(this);
        submitView.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    /**
     * Checks the raw, untrimmed length. In answer mode, lengths 1 to 1501 reach submitAsk. In
     * message mode, lengths 1 to 151 reach submitWithImage. Empty text shows a prompt.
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
     * Sends the answer as form fields through the shared request queue. When the text is empty or
     * askInfo is null, nothing happens.
     */
    private void submitAsk() {
        if (!TextUtils.isEmpty(contentEdit.getText().toString()) && askInfo != null) {
            showWaitDialog();

            // Read fresh from the application on each answer rather than kept in a field.
            int userId = BaseApplication.getInstance().getUserId();

            RequestQueue queue = BaseApplication.getRequestQueue();
            Map<String, String> map = new HashMap<>();
            map.put("uid", String.valueOf(userId));
            map.put("content", contentEdit.getText().toString());
            map.put("askId", String.valueOf(askInfo.getId()));
            // The item id is sent as its decimal string; an id of 0 is also sent as "0".
            map.put("testitemsId", askInfo.getTestitems_id() != 0 ? String.valueOf(askInfo.getTestitems_id()) : "0");
            map.put("followId", "0");
            GsonRequest<Base> request = new GsonRequest<>(Request.Method.POST, ApiUrls.baseUrl + ApiUrls.addAskMsg,
                    Base.class, map, new Response.Listener<Base>() {
                @Override
                public void onResponse(Base result) {
                    // Only code 1 is treated as success. Other codes and errors close the wait
                    // dialog and show the failure message.
                    if (result.getCode() == 1) {
                        // Event type 4 marks replies from this screen; addMsgSuccess posts the
                        // same value.
                        EventBus.getDefault().post(new AddQuestionMsgUpgradeEvent(4, result));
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
        }
    }

    /**
     * The guard needs text only when radioData is the target; any other target lets it pass with
     * empty text, and the later check decides. For example, "   " trims to empty: with only
     * estimate set it shows actionText, and with only radioData set nothing happens.
     */
    private void submitMsg() {
        String content = contentEdit.getText().toString().trim();
        if ((!StringUtil.isEmpty(content) && radioData != null) || collectQuestion != null || checkData != null
                || inputData != null || estimate != null || reading != null) {
            // This first wait dialog is either replaced by the labelled one below or hidden on the
            // early return.
            showWaitDialog();
            int id = 0;
            // The target id is taken in a fixed order, collectQuestion first and reading last;
            // only the first non-null target is used.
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
            } else if (reading != null) {
                id = reading.getId();
            }
            // The wait dialog shown just above is hidden on this return.
            if (StringUtil.isEmpty(content) && StringUtil.isEmpty(imgUrl)) {
                hideWaitDialog();
                binding.actionText.setVisibility(View.VISIBLE);
                return;
            }
            showWaitDialog("正在提交...");
            DeliverAddMsg deliverAddMsg = DeliverAddMsg.createDeliverImg(id, content, imgUrl);
            // The result comes back to this activity through addMsgSuccess or addMsgFailure.
            AddMsgModel.addMsg(deliverAddMsg, this);
        }
    }

    /**
     * Queues message 1 for the handler to run 2000 ms later, so the screen closes two seconds
     * after the server confirms.
     */
    protected void sendResultDelayed(Base base) {
        Message msg = Message.obtain();
        msg.what = 1;
        msg.obj = base;
        handler.sendMessageDelayed(msg, 2000);
    }

    /**
     * Shared by the model callback and both submitAsk listeners. It hides the wait dialog and
     * shows commit_error, and the screen stays open.
     */
    @Override
    public void addMsgFailure() {
        hideWaitDialog();
        String errMsg = getResources().getString(R.string.commit_error);
        ToastUtils.showToast(activity, errMsg);
    }

    /**
     * Listener callback for AddMsgModel.addMsg: event type 4, then the delayed close.
     */
    @Override
    public void addMsgSuccess(Base base) {
        EventBus.getDefault().post(new AddQuestionMsgUpgradeEvent(4, base));
        sendResultDelayed(base);
    }

    /**
     * Hides the warning once there is text and shows it when the field is empty; the count text is
     * updated on every change.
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
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_addmsg_vip;
    }

    @Override
    protected boolean shouldUseBindingRoot() {
        return true;
    }

    /**
     * Handles only a RESULT_OK reply to PictureConfig.CHOOSE_REQUEST. The first selected item is
     * kept, and an empty selection leaves media unchanged before the compressed path is shown.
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
                        GlideUtil.loadImage(this, media.getCompressPath(), binding.includedLayout.uploadImage);
                        binding.includedLayout.hintText.setVisibility(View.GONE);
                        binding.includedLayout.delImage.setVisibility(View.VISIBLE);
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
            case R.id.del_img:
                binding.includedLayout.uploadImage.setImageResource(R.drawable.icon_add);
                binding.includedLayout.delImage.setVisibility(View.GONE);
                // Only media is cleared, so a text-only submit after this still sends imgUrl if an
                // earlier upload set it.
                media = null;
                break;
            case R.id.iv_singup:
                // Validation and routing for the submit button happen in checkAndSubmit.
                checkAndSubmit();
                break;
            case R.id.zhuce1_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Models and the dialog are built before readIntentData here, while initViews still runs
        // last so askInfo is known.
        initModels();
        initOptionDialog();
        readIntentData();
        initViews();
    }

    /**
     * Ends analytics page tracking; the page name must match the one passed to onPageStart in
     * onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("试题私教提问");
        MobclickAgent.onPause(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("试题私教提问");
        MobclickAgent.onResume(activity);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * The upload failed, so submitMsg is not reached and nothing is posted; media stays set for
     * another try.
     */
    @Override
    public void uploadImgFailure() {
        hideWaitDialog();
        String errMsg = getResources().getString(R.string.commit_error);
        ToastUtils.showToast(activity, errMsg);
    }

    /**
     * Hides the upload's wait dialog, stores the URL, then lets submitMsg show its own dialog and
     * post.
     */
    @Override
    public void uploadImgSuccess(String msg, String url) {
        hideWaitDialog();
        imgUrl = url;
        submitMsg();
    }
}
