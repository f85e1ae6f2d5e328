/*
 * Lets the user post a new question or edit an existing one, with a category, a coin reward and,
 * for new questions, one image. onCreate reads an optional AskInfoData extra, which puts the
 * screen in edit mode, then loads the user's coin balance asynchronously and wires up the views.
 * On publish, the code checks login and phone binding and compares the balance with rewardCoins.
 * An edit is posted directly through Volley. A new question first uploads the chosen image, if
 * any, and then calls dynamicModel.addAsk with the returned URL. Results arrive through the
 * listener callbacks, and a "FINISH" broadcast closes the screen.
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
import android.view.View;
import android.widget.CheckBox;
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
import com.cybevel.cloudinstitute.databinding.FormBinding;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.data.AskInfoData;
import com.cybevel.cloudinstitute.data.Base;
import com.cybevel.cloudinstitute.data.DeliverExamPointAddAnswer;
import com.cybevel.cloudinstitute.data.UserInfo;
import com.cybevel.cloudinstitute.multipart.GsonRequest;
import com.cybevel.cloudinstitute.event.AddMsgEvent;
import com.cybevel.cloudinstitute.event.AddQuestionMsgUpgradeEvent;
import com.cybevel.cloudinstitute.event.EditQuestionSuccessEvent;
import com.cybevel.cloudinstitute.model.DynamicModel;
import com.cybevel.cloudinstitute.model.UploadImgModel;
import com.cybevel.cloudinstitute.model.UserInfoModel;
import com.cybevel.cloudinstitute.util.analysis.CommentEventReporter;
import com.cybevel.cloudinstitute.util.EventReporter;
import com.cybevel.cloudinstitute.util.SimpleTextWatcher;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.ColorUtil;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddQuestionActivity extends DataBindingBaseActivity<FormBinding> implements
        View.OnClickListener, CompoundButton.OnCheckedChangeListener, DynamicModel.AddQuestionAddAskListener,
        UploadImgModel.UploadImgListener, UserInfoModel.GetUserInfoListener {

    private UploadImgModel uploadImgModel;
    private DynamicModel dynamicModel;
    private UserInfoModel userInfoModel;

    /**
     * Coin balance written by getUserInfoSuccess. It stays 0 until that reply arrives, so before
     * then only a zero reward passes the balance checks.
     */
    private int userGoldCoins;

    /**
     * Chosen reward of 0, 5, 10 or 15 coins, set only by selectReward. It is compared with
     * userGoldCoins before publishing and is sent with a new question.
     */
    private int rewardCoins;

    private QuickOptionDialog1 optionDialog;

    private com.cybevel.cloudinstitute.view.ContainsEmojiEditText contentEdit;
    //图片地址
    private String imageUrl = "";
    /**
     * Image picked in onActivityResult. When it is non-null, publishing is enabled even with empty
     * text, and submitWithMedia uploads the image before the question is added.
     */
    private LocalMedia selectedMedia;

    private TextView publishButton;
    private TextView titleView;

    private RadioButton answerRadio;
    private RadioButton examRadio;
    private RadioButton interestRadio;
    private RadioButton otherRadio;
    /**
     * Category label kept alongside questionTypeIndex. It starts null and is carried in
     * AddMsgEvent after a successful add.
     */
    String questionType;

    /**
     * Category index from 0 to 3, matching the four radio buttons in order. It is sent as "type"
     * in edit requests.
     */
    private int questionTypeIndex = 0;

    private ImageView backButton;
    private AskInfoData askInfo;
    private CheckBox checkReward5;
    private CheckBox checkReward10;
    private CheckBox checkReward15;
    /**
     * Filled in the order 5, 10, 15 so that list position p maps to (p + 1) * 5 coins in
     * selectReward.
     */
    private ArrayList<CheckBox> rewardCheckBoxes = new ArrayList<>();
    private TextView goldView;

    /**
     * Runs on the thread that built the activity. It receives what=1 with the Base result one
     * second after addQuestionAddAskSuccess. The "FINISH" broadcast also reaches this activity's
     * own finishReceiver.
     */
    private Handler resultHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Base base = (Base) msg.obj;
                    hideWaitDialog();
                    Intent intent = new Intent("ADD_QUESTION");
                    sendBroadcast(intent);
                    Intent intent_finish = new Intent("FINISH");
                    sendBroadcast(intent_finish);
                    onAddSuccess();
                    // Only code 1 shows the reward toast and posts AddMsgEvent. The upgrade event
                    // below and finish() run for any code.
                    if (base.getCode()==1){
                        ToastUtils.showRewardToast(activity, "提问成功！", base);
                        EventBus.getDefault().post(new AddMsgEvent(questionTypeIndex,questionType));
                    }
                    hideWaitDialog();
                    EventBus.getDefault().post(new AddQuestionMsgUpgradeEvent(1,base));
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Empty hook, called from resultHandler before the result code is checked. It can be
     * overridden.
     */
    public void onAddSuccess() {

    }

    /**
     * Makes the three checkboxes behave like a radio group that can be cleared. A CheckBox toggles
     * itself before its click listener runs, so clicking the checked box again reads unchecked
     * here and resets rewardCoins to 0. For example, position 1 checked gives 10 coins, and the
     * other two boxes are unchecked and turned black.
     */
    public void selectReward(int position) {
        int size = rewardCheckBoxes.size();
        for (int i = 0; i < size; ++i) {
            CheckBox checkBox = rewardCheckBoxes.get(i);
            if (i == position) {
                if (checkBox.isChecked()) {
                    rewardCoins = (position + 1) * 5;
                    checkBox.setTextColor(ColorUtil.getColor(R.color.white));
                } else {
                    rewardCoins = 0;
                    checkBox.setTextColor(ColorUtil.getColor(R.color.black));
                }
                // Warns without undoing the selection, so rewardCoins keeps the unaffordable value
                // until another box is picked. With a balance of 8, choosing 10 shows the dialog
                // and choosing 5 does not. onPublishClick checks the balance again.
                if (userGoldCoins < rewardCoins && rewardCoins > 0) {
                    final com.cybevel.cloudinstitute.view.dialog.LessStudyCoinDialog lessStudyCoinDialog =
                            new com.cybevel.cloudinstitute.view.dialog.LessStudyCoinDialog(AddQuestionActivity.this, userGoldCoins);
                    lessStudyCoinDialog.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            lessStudyCoinDialog.dismiss();
                        }
                    });
                    lessStudyCoinDialog.setRechargeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventReporter.save(AddQuestionActivity.this, "recharge_amount",
                                    "recharge_amount", "悬赏充值");
                            Intent intent = new Intent(AddQuestionActivity.this, RechargeGoldCoinActivity.class);
                            startActivity(intent);
                            lessStudyCoinDialog.dismiss();
                        }
                    });
                    lessStudyCoinDialog.show();
                }
            } else {
                checkBox.setTextColor(ColorUtil.getColor(R.color.black));
                checkBox.setChecked(false);
            }
        }
    }

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_add_ask;
    }

    @Override
    protected boolean shouldUseBindingRoot() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // askInfo must be read before initViews, which branches on it, and the models must exist
        // before loadUserGold uses userInfoModel.
        loadAskInfo();
        initOptionDialog();
        initModels();
        loadUserGold();
        initViews();
        registerFinishReceiver();
    }

    private void registerFinishReceiver() {
        IntentFilter filter=new IntentFilter("FINISH");
        registerReceiver(finishReceiver,filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in onCreate.
        unregisterReceiver(finishReceiver);
    }

    private final BroadcastReceiver finishReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("FINISH")){
                finish();
            }
        }
    };

    private void loadAskInfo() {
        // Null when the screen is opened for a new question. When non-null, it switches the screen
        // to edit mode.
        askInfo = (AskInfoData) getIntent().getSerializableExtra("AskInfoData");
    }

    private void initOptionDialog() {
        optionDialog = new QuickOptionDialog1(this);
        optionDialog.initCameraAndPhoto(this, false);
    }

    private void initModels() {
        uploadImgModel = new UploadImgModel(this);
        dynamicModel = new DynamicModel(this);
        userInfoModel = new UserInfoModel(this);
    }

    private void initViews() {
        checkReward5 = (CheckBox) findViewById(R.id.checkReward5);
        checkReward10 = (CheckBox) findViewById(R.id.checkReward10);
        checkReward15 = (CheckBox) findViewById(R.id.checkReward15);
        rewardCheckBoxes.add(checkReward5);
        rewardCheckBoxes.add(checkReward10);
        rewardCheckBoxes.add(checkReward15);
        goldView = (TextView) findViewById(R.id.tv_addask_golds_value);
        contentEdit = (ContainsEmojiEditText) findViewById(R.id.et_tab11_lsv);
        publishButton = (TextView) findViewById(R.id.iv_singup);
        titleView = (TextView) findViewById(R.id.tv_title);
        publishButton.setText("发表");
        backButton = (ImageView) findViewById(R.id.zhuce1_back);
        answerRadio = (RadioButton) findViewById(R.id.rb_answer);
        examRadio = (RadioButton) findViewById(R.id.rb_exam);
        interestRadio = (RadioButton) findViewById(R.id.rb_interest);
        otherRadio = (RadioButton) findViewById(R.id.rb_other);

        // Edit mode hides the image bar, because editQuestion sends only text and type. Radios are
        // checked here before bindListeners, so onCheckedChanged does not fire and the fields are
        // set directly. A type outside 0 to 3 leaves every radio unchecked, the index at 0 and the
        // label null.
        if (askInfo != null) {
            titleView.setText("编辑问题");
            contentEdit.setText(askInfo.getContent());
            binding.includedBar.rootLayout.setVisibility(View.GONE);
            switch (askInfo.getType()) {
                case 0:
                    answerRadio.setChecked(true);
                    questionTypeIndex = 0;
                    questionType = "知识答疑";
                    break;
                case 1:
                    examRadio.setChecked(true);
                    questionTypeIndex = 1;
                    questionType = "考试咨询";
                    break;
                case 2:
                    interestRadio.setChecked(true);
                    questionTypeIndex = 2;
                    questionType = "兴趣爱好";
                    break;
                case 3:
                    otherRadio.setChecked(true);
                    questionTypeIndex = 3;
                    questionType = "乱七八糟";
                    break;
                default:
                    break;
            }
        } else {
            answerRadio.setChecked(true);
            questionTypeIndex = 0;
            questionType = "知识答疑";
            binding.includedBar.rootLayout.setVisibility(View.VISIBLE);
            titleView.setText("不懂就要问");
        }

        // Recomputes whether publishing is allowed on every text change.
        binding.emojiEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                refreshPublishState();
            }
        });

        bindListeners();
        refreshPublishState();
    }

    /**
     * Publishing is allowed when the trimmed text is non-empty or an image is selected.
     * Whitespace-only text with no image disables the button.
     */
    private void refreshPublishState() {
        String editContent = binding.emojiEditText.getText().toString().trim();
        if (!StringUtil.isEmpty(editContent)) {
            updatePublishButton(true);
        } else {
            if (selectedMedia != null) {
                updatePublishButton(true);
            } else {
                updatePublishButton(false);
            }
        }
    }

    private void bindListeners() {

        answerRadio.setOnCheckedChangeListener(this);
        examRadio.setOnCheckedChangeListener(this);
        interestRadio.setOnCheckedChangeListener(this);
        otherRadio.setOnCheckedChangeListener(this);
        binding.includedBar.uploadImage.setOnClickListener(this);
        binding.includedBar.delImage.setOnClickListener(this);

        backButton.setOnClickListener(this);
        publishButton.setOnClickListener(this);
        binding.checkBoxThird.setOnClickListener(this);
        binding.checkBoxFirst.setOnClickListener(this);
        binding.checkBoxSecond.setOnClickListener(this);
    }

    /**
     * 报告提交点击事件
     */
    private void reportSubmitClick() {
        HashMap<String, String> params = new HashMap<>();
        params.put("click-submit", "点击提问提交按钮");
        MobclickAgent.onEvent(this, "event_selected_subimt_button", params);
    }

    /**
     * Checks run in order: analytics, then login, then a bound phone number. Each failed check
     * opens the matching screen and stops the publish.
     */
    private void onPublishClick() {
        reportSubmitClick();
        if (!BaseApplication.getInstance().isLoggedIn()) {
            LoginUtil.startSignInActivity(activity);
            return;
        }
        if (!StringUtil.hasMobile()) {
            LoginUtil.startAssociatedPhoneActivity(activity);
            return;
        }

        if (askInfo != null) {
            // The edit request is queued before the wait dialog is shown. A server code of 1 or a
            // network error hides the dialog.
            if (userGoldCoins >= rewardCoins) {
                editQuestion();
                showWaitDialog();
            } else showLessCoinDialog();
        } else {
            // A new question goes through the upload path when an image is selected.
            // publishQuestion runs only after uploadImgSuccess.
            if (userGoldCoins >= rewardCoins)
                submitWithMedia(selectedMedia);
            else showLessCoinDialog();
        }
    }

    private void showLessCoinDialog() {
        final com.cybevel.cloudinstitute.view.dialog.LessStudyCoinDialog lessStudyCoinDialog =
                new com.cybevel.cloudinstitute.view.dialog.LessStudyCoinDialog(AddQuestionActivity.this, userGoldCoins);
        lessStudyCoinDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lessStudyCoinDialog.dismiss();
            }
        });
        lessStudyCoinDialog.setRechargeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.save(AddQuestionActivity.this, "recharge_amount",
                        "recharge_amount", "悬赏充值");
                Intent intent = new Intent(AddQuestionActivity.this, RechargeGoldCoinActivity.class);
                startActivity(intent);
                lessStudyCoinDialog.dismiss();
            }
        });
        lessStudyCoinDialog.show();
    }

    private void submitWithMedia(LocalMedia localMedia) {
        // The wait dialog stays up through the upload. uploadImgSuccess or uploadImgFailure hides
        // it.
        if (localMedia != null) {
            //有图片
            showWaitDialog("正在提交...");
            File file = UploadImgModel.createImgFile(localMedia);
            uploadImgModel.uploadImg(file, AddQuestionActivity.this);
        } else {
            publishQuestion();
        }
    }

    /**
     * Sends the edited text for askInfo's id. The type is sent as the index of the selected radio
     * button.
     */
    private void editQuestion() {
        int uid = BaseApplication.getInstance().getUserId();
        RequestQueue requestQueue = BaseApplication.getRequestQueue();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("uid", String.valueOf(uid));
        params.put("askId", String.valueOf(askInfo.getId()));
        // The text is sent as typed, without trimming.
        params.put("content", contentEdit.getText().toString());
        params.put("type", String.valueOf(questionTypeIndex));
        GsonRequest request = new GsonRequest<Base>(Request.Method.POST, ApiUrls.baseUrl + ApiUrls.editAsk, Base.class, params, new Response.Listener<Base>() {
            @Override
            public void onResponse(Base response) {
                // Only code 1 closes the screen. Other codes leave the screen open with no
                // message, and network errors show a toast.
                if (response.getCode() == 1) {
                    hideWaitDialog();
                    ToastUtils.showRewardToast(activity, "编辑成功！", response);
                    EventBus.getDefault().post(new EditQuestionSuccessEvent());
                    finish();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideWaitDialog();
                String msg = getResources().getString(R.string.error_network_request);
                ToastUtils.showToast(activity, msg);
            }
        });
        // Volley applies this retry and timeout policy before the request is queued.
        request.setRetryPolicy(new RequestRetryPolicy());
        requestQueue.add(request);
    }

    /**
     * Publishes only when there is text or an uploaded image URL. Otherwise it returns without any
     * message or dialog.
     */
    private void publishQuestion() {
        String publishContent = contentEdit.getText().toString();
        if (!StringUtil.isEmpty(publishContent) || !StringUtil.isEmpty(imageUrl)) {
            // When called from uploadImgSuccess, this shows the dialog again right after that
            // callback hid it. The dialog then stays up until the add result is handled.
            showWaitDialog("正在提交...");
            DeliverExamPointAddAnswer data = DeliverExamPointAddAnswer.
                    createDeliverExamPointAddAnsweer(publishContent, "0", rewardCoins, imageUrl);
            dynamicModel.addAsk(data, AddQuestionActivity.this);
        }
    }

    /**
     * Disabling clears clickability as well as graying the text, so taps on a disabled button do
     * not reach onClick.
     */
    private void updatePublishButton(boolean isCanPublish) {
        if (isCanPublish) {
            publishButton.setClickable(true);
            publishButton.setTextColor(ColorUtil.getColor(R.color.black));
        } else {
            publishButton.setClickable(false);
            publishButton.setTextColor(ColorUtil.getColor(R.color.gray));

        }
    }

    @Override
    public void addQuestionAddAskFailure() {
        // Used when the add request fails. The screen stays open, so the user can publish again.
        hideWaitDialog();
        String msg = getResources().getString(R.string.error_network_request);
        ToastUtils.showToast(activity, msg);
    }

    @Override
    public void addQuestionAddAskSuccess(Base result) {
        // The delay is 1000 ms, and the wait dialog stays visible during it. Message.obtain takes
        // a message from the shared pool instead of allocating one.
        Message message = Message.obtain();
        message.what = 1;
        message.obj = result;
        resultHandler.sendMessageDelayed(message, 1000);
    }

    @Override
    public void uploadImgFailure() {
        hideWaitDialog();
        String msg = getResources().getString(R.string.error_network_request);
        ToastUtils.showToast(activity, msg);
    }

    @Override
    public void uploadImgSuccess(String localUrl, String imgUrl) {
        // Keeps the server URL so that publishQuestion can send it and its non-empty check passes
        // even with no text.
        hideWaitDialog();
        //保存一下图片地址
        imageUrl = imgUrl;
        publishQuestion();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks resultCode first, so a cancelled picker changes nothing. Only the first selected
        // item is used.
        switch (resultCode) {
            case RESULT_OK:  // 图片选择结果回调
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        // 图片选择结果回调
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        if (selectList != null && selectList.size() > 0) {
                            selectedMedia = selectList.get(0);
                        }
                        if (selectedMedia != null) {
                            GlideUtil.loadImage(this,selectedMedia.getCompressPath(), binding.includedBar.uploadImage);
                        }

                        // Shows the delete control and re-evaluates the publish button now that an
                        // image may count as content.
                        binding.includedBar.hintText.setVisibility(View.GONE);
                        binding.includedBar.delImage.setVisibility(View.VISIBLE);
                        refreshPublishState();

                        break;
                }
                break;
        }

    }

    /**
     * Also called from onRestart, so the balance refreshes after the user comes back, for example
     * from the recharge screen.
     */
    public void loadUserGold() {
        userInfoModel.getUserInfo(0, this);
    }

    @Override
    public void getUserInfoFailure() {

    }

    @Override
    public void getUserInfoSuccess(UserInfo data) {
        userGoldCoins = data.getUser().getUserGold();
        goldView.setText("余额: " + userGoldCoins + "学金币");
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ignores the unchecked events fired for the previously selected radio, so only the new
        // choice updates the category.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.rb_answer:
                    questionTypeIndex = 0;
                    questionType = "知识答疑";
                    break;
                case R.id.rb_exam:
                    questionTypeIndex = 1;
                    questionType = "考试咨询";
                    break;
                case R.id.rb_interest:
                    //兴趣爱好
                    questionTypeIndex = 2;
                    questionType = "兴趣爱好";
                    break;
                case R.id.rb_other:
                    //乱七八糟
                    questionTypeIndex = 3;
                    questionType = "乱七八糟";
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Lets the base activity handle the click first.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.checkReward5:
                CommentEventReporter.report("bkt_community_Postaquestion_Reward_click");
                selectReward(0);
                break;
            case R.id.checkReward10:
                CommentEventReporter.report("bkt_community_Postaquestion_Reward_click");
                selectReward(1);
                break;
            case R.id.checkReward15:
                CommentEventReporter.report("bkt_community_Postaquestion_Reward_click");
                selectReward(2);
                break;
            case R.id.zhuce1_back:
                finish();
                break;
            case R.id.iv_singup:
                CommentEventReporter.report("bkt_community_Postaquestion_Publish_click");
                onPublishClick();
                break;
            case R.id.del_img:      // 删除图片
                // Clears both the picked media and any uploaded URL, so the next publish posts no
                // image.
                binding.includedBar.uploadImage.setImageResource(R.drawable.icon_add);
                binding.includedBar.delImage.setVisibility(View.GONE);
                imageUrl = "";
                selectedMedia = null;
                break;
            case R.id.img_dynamic_upload:       // 上传图片
                CommentEventReporter.report("bkt_community_Postaquestion_addimage_click");
                optionDialog.show();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the analytics page span opened in onResume under the same page name.
        MobclickAgent.onPageEnd("问答社区提问");
        MobclickAgent.onPause(activity);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes the coin balance each time the activity comes back from the stopped state.
        loadUserGold();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("问答社区提问");
        MobclickAgent.onResume(activity);
    }

}
