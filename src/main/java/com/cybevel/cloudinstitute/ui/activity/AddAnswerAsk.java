/*
 * Lets a signed-in user ask a question on a test item, with optional text, one image and a coin
 * reward, or edit the text of an existing question passed in the intent. onCreate reads the
 * extras, builds the views and fetches the user's coin balance, which reward choice and submission
 * compare against. A new question with an image is uploaded first, and the returned URL is then
 * committed through the exam point model; without an image it is committed at once. On success
 * events are posted and, after a two second delay, the screen closes with RESULT_OK.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.databinding.EditInfoBinding;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.data.AddAskBean;
import com.cybevel.cloudinstitute.data.AskInfoData;
import com.cybevel.cloudinstitute.data.Base;
import com.cybevel.cloudinstitute.data.DeliverExamPointAddAnswer;
import com.cybevel.cloudinstitute.data.UserInfo;
import com.cybevel.cloudinstitute.multipart.GsonRequest;
import com.cybevel.cloudinstitute.event.AddAskOrMsgEvent;
import com.cybevel.cloudinstitute.event.AddQuestionEvent;
import com.cybevel.cloudinstitute.event.AddQuestionMsgUpgradeEvent;
import com.cybevel.cloudinstitute.model.ExamPointContentModel;
import com.cybevel.cloudinstitute.model.UploadImgModel;
import com.cybevel.cloudinstitute.model.UserInfoModel;
import com.cybevel.cloudinstitute.util.EventReporter;
import com.cybevel.cloudinstitute.util.SimpleTextWatcher;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.cloudinstitute.util.http.RequestRetryPolicy;
import com.cybevel.cloudinstitute.view.dialog.LessStudyCoinDialog;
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
import java.util.Map;

/**
 * 考点提问
 */
public class AddAnswerAsk extends DataBindingBaseActivity<EditInfoBinding>
		implements ExamPointContentModel.CommitAddAnswerAskListener, UploadImgModel.UploadImgListener,
		UserInfoModel.GetUserInfoListener {
	/**
	 * Test item id from the "id" extra; it stays null when no extras were passed. It goes into the
	 * commit request and into the result events and intents.
	 */
	private String testItemId;
	private ExamPointContentModel examPointModel;
	private UploadImgModel uploadImgModel;
	private UserInfoModel userInfoModel;
	/**
	 * Non-null only when an existing question was passed in; it switches submit from create to
	 * edit and prefills the text.
	 */
	private AskInfoData askInfo;
	/**
	 * Chosen reward in coins, set by selectReward to 0, 5, 10 or 15.
	 */
	private int requiredCoins;
	/**
	 * Coin balance from the last user info load; it stays 0 until the first response arrives, so
	 * any nonzero reward fails the balance check before then.
	 */
	private int userGold;
	/**
	 * URL returned by the image upload; it is set in uploadImgSuccess and cleared when the image
	 * is deleted.
	 */
	private String uploadedImageUrl;
	private QuickOptionDialog1 optionDialog;
	/**
	 * The picked image; together with the trimmed text it decides whether submit is enabled.
	 */
	private LocalMedia selectedMedia;
	/**
	 * Position in this list is the index selectReward receives, so the first box maps to 5 coins,
	 * the second to 10 and the third to 15.
	 */
	private ArrayList<CheckBox> rewardBoxes = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Extras must be read before initViews, which prefills the text from askInfo, and the
		// models must exist before loadUserInfo uses userInfoModel.
		initModels();
		readIntentExtras();
		initViews();
		initOptionDialog();
		loadUserInfo();
	}

	@Override
	protected boolean shouldUseBindingRoot() {
		return true;
	}

	@Override
	protected int getClassSimpleName() {
		return R.layout.activity_add_answer_ask;
	}

	private void initModels() {
		examPointModel = new ExamPointContentModel(this);
		uploadImgModel = new UploadImgModel(this);
		userInfoModel = new UserInfoModel(this);
	}

	private void initViews() {
		bindListeners();
		binding.contentEdit.setHint("此刻你想问什么...");
		binding.contentEdit.setHintTextColor(ColorUtil.getColor(R.color.gray_light));
		// Added in reward order, which selectReward relies on.
		rewardBoxes.add(binding.otherCheck);
		rewardBoxes.add(binding.maleCheck);
		rewardBoxes.add(binding.femaleCheck);
		//编辑已有提问时回填内容
		if (askInfo != null) {
			binding.contentEdit.setText(askInfo.getContent());
		}
		// When no text was prefilled, no watcher call has run yet, so this call sets the initial
		// disabled state.
		updateSubmitState();
	}

	private void bindListeners() {
		binding.contentEdit.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable editable) {
				updateSubmitState();
			}
		});
		binding.arrowIcon.setOnClickListener(this);
		binding.nameText.setOnClickListener(this);
		binding.otherCheck.setOnClickListener(this);
		binding.maleCheck.setOnClickListener(this);
		binding.femaleCheck.setOnClickListener(this);
		binding.includedLayout.uploadImage.setOnClickListener(this);
		binding.includedLayout.delImage.setOnClickListener(this);
	}

	private void readIntentExtras() {
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		// Without extras, both fields stay null, which selects the new question path with no test
		// item id.
		if (extras != null) {
			testItemId = (String) extras.get("id");
			askInfo = (AskInfoData) intent.getSerializableExtra("AskInfoData");
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.zhuce1_back:
				finish();
				break;
			case R.id.iv_singup:
				onSubmitClick();
				break;
			case R.id.img_dynamic_upload:
				optionDialog.show();
				break;
			case R.id.del_img:
				binding.includedLayout.uploadImage.setImageResource(R.drawable.icon_add);
				binding.includedLayout.delImage.setVisibility(View.GONE);
				selectedMedia = null;
				uploadedImageUrl = null;
				updateSubmitState();
				break;
			case R.id.tvReward5:
				selectReward(0);
				break;
			case R.id.tvReward10:
				selectReward(1);
				break;
			case R.id.tvReward15:
				selectReward(2);
				break;
		}
	}

	/**
	 * Checks run in order: login, then a bound phone, then balance, and the first failing check
	 * routes to sign-in, phone binding or the low balance dialog. Example: a balance of 8 with a
	 * 10 coin reward shows the dialog, while with no reward (0) a balance of 0 passes.
	 */
	private void onSubmitClick() {
		if (BaseApplication.getInstance().isLoggedIn()) {
			if (StringUtil.hasMobile()) {
				if (askInfo != null) {
					//编辑已有提问
					if (userGold >= requiredCoins) {
						editAnswer();
					} else {
						showLessCoinDialog();
					}
				} else {
					//新提问
					if (userGold >= requiredCoins) {
						uploadAndSubmit(selectedMedia);
					} else {
						showLessCoinDialog();
					}
				}

			} else {
				LoginUtil.startAssociatedPhoneActivity(activity);
			}
		} else {
			LoginUtil.startSignInActivity(activity);
		}
	}

	/**
	 * Enabled when the trimmed text is non-empty or an image is picked, so text made only of
	 * spaces counts as empty. It returns the same state it sets.
	 */
	private boolean updateSubmitState() {
		//内容不为空或者设置了图片，设置提交按钮为有效
		if (!StringUtil.isEmpty(binding.contentEdit.getText().toString().trim())) {
			setSubmitEnabled(true);
			return true;
		} else if (selectedMedia != null) {
			setSubmitEnabled(true);
			return true;
		} else {
			//提交按钮为无效提交按钮
			setSubmitEnabled(false);
			return false;
		}
	}

	/**
	 * 设置提交按钮的有效性
	 *
	 * @param usable true可用
	 */
	private void setSubmitEnabled(boolean usable) {
		// Enabled, the nameText view takes clicks and turns black; disabled, it stops taking
		// clicks and turns gray.
		if (usable) {
			binding.nameText.setClickable(true);
			binding.nameText.setTextColor(ColorUtil.getColor(R.color.black));
		} else {
			binding.nameText.setClickable(false);
			binding.nameText.setTextColor(ColorUtil.getColor(R.color.gray));
		}
	}

	/**
	 * 初始化选择弹框
	 */
	private void initOptionDialog() {
		optionDialog = new QuickOptionDialog1(this);
		optionDialog.initCameraAndPhoto(this, false);
	}

	/**
	 * 展示金币不足Dialog
	 */
	private void showLessCoinDialog() {
		// The dialog receives the current balance. Recharge logs an event and opens the recharge
		// screen, and on return onRestart reloads the balance.
		final LessStudyCoinDialog dialog = new LessStudyCoinDialog(this, userGold);
		dialog.setCancelListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.setRechargeListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EventReporter.save(AddAnswerAsk.this, "recharge_amount", "recharge_amount", "悬赏充值");
				Intent rechargeIntent = new Intent(AddAnswerAsk.this, RechargeGoldCoinActivity.class);
				startActivity(rechargeIntent);
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * 编辑已有提问
	 */
	private void editAnswer() {
		// Only the trimmed text is sent; the reward and any image are not part of the edit
		// request.
		String content = binding.contentEdit.getText().toString().trim();
		int userId = BaseApplication.getInstance().getUserId();
		RequestQueue mQueue = BaseApplication.getRequestQueue();
		Map<String, String> params = new HashMap<>();
		params.put("uid", String.valueOf(userId));
		params.put("askId", String.valueOf(askInfo.getId()));
		params.put("content", content);
		params.put("type", String.valueOf(0));
		GsonRequest<Base> mGsonRequest = new GsonRequest<>(
				Request.Method.POST,
				ApiUrls.baseUrl + ApiUrls.editAsk,
				Base.class,
				params,
				new Response.Listener<Base>() {
					@Override
					public void onResponse(Base base) {
						// Only code 1 is handled: it closes the screen with -1 (RESULT_OK) and the
						// test item id. Any other code, or a network error below, leaves the
						// screen open as it is.
						if (base.getCode() == 1) {
							hideWaitDialog();
							ToastUtils.showToast(AddAnswerAsk.this, "编辑成功！");
							Intent intent = new Intent();
							intent.putExtra("testitems_id", testItemId);
							setResult(-1, intent);
							finish();
						}
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError volleyError) {

					}
				}
		);
		mGsonRequest.setRetryPolicy(new RequestRetryPolicy());
		mQueue.add(mGsonRequest);
	}

	// 提交一条考点提问
	private void commitAnswer() {
		// The wait dialog is shown again here because uploadImgSuccess hid it. The model reports
		// back through commitAddAnswerAskSuccess or commitAddAnswerAskFailure.
		String content = binding.contentEdit.getText().toString().trim();
		//正在提交
		showWaitDialog("正在提交...");
		// Sends the trimmed text, the test item id, the reward coins and the uploaded URL, which
		// is null when no image was uploaded.
		DeliverExamPointAddAnswer answer = DeliverExamPointAddAnswer.createDeliverExamPointAddAnsweer(
				content,
				testItemId,
				requiredCoins,
				uploadedImageUrl
		);
		examPointModel.commitAddAnswerAsk(answer, this);
	}

	/**
	 * Called from onCreate and onRestart, so the balance is refreshed when the user returns from
	 * the recharge screen.
	 */
	public void loadUserInfo() {
		userInfoModel.getUserInfo(0, this);
	}

	/**
	 * 选择奖金
	 *
	 * @param index 按钮顺序值
	 */
	public void selectReward(int index) {
		// The tapped CheckBox has already toggled its own checked state before its click listener
		// runs, so that state decides the reward. Example: tapping the unchecked second box gives
		// (1 + 1) * 5 = 10 coins, and tapping it again unchecks it and gives 0. Every other box is
		// unchecked.
		int size = rewardBoxes.size();
		int textColor;
		//遍历checkBox，更新选中状态
		for (int i = 0; i < size; i++) {
			CheckBox checkBox = rewardBoxes.get(i);
			if (i == index) {
				if (checkBox.isChecked()) {
					requiredCoins = (index + 1) * 5;
				} else {
					requiredCoins = 0;
				}
				//判断金币是否充足
				if ((userGold < requiredCoins) && requiredCoins > 0) {
					//弹出金币不足的窗口
					showLessCoinDialog();
				}
				// The tapped box gets white text even when the tap unchecked it.
				textColor = R.color.white;
			} else {
				checkBox.setChecked(false);
				textColor = R.color.black;
			}
			//设置字体颜色
			checkBox.setTextColor(ColorUtil.getColor(textColor));
		}
	}

	/**
	 * 提交提问
	 */
	private void uploadAndSubmit(LocalMedia selectedMedia) {
		// With an image, the upload runs first and uploadImgSuccess then calls commitAnswer with
		// the URL. Without one, the question is committed directly and uploadedImageUrl is
		// null, as deleting the image clears it.
		if (selectedMedia != null) {
			showWaitDialog("正在提交...");
			File imgFile = UploadImgModel.createImgFile(selectedMedia);
			uploadImgModel.uploadImg(imgFile, this);
		} else {
			commitAnswer();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case PictureConfig.CHOOSE_REQUEST:
					//图片选择结果回调
					List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
					if (selectList != null && selectList.size() > 0) {
						// Only the first picked item is kept.
						selectedMedia = selectList.get(0);
					}
					// Previews the compressed file's path, then hides the hint, shows the delete
					// button and re-evaluates submit.
					GlideUtil.loadImage(this, selectedMedia.getCompressPath(), binding.includedLayout.uploadImage);
					binding.includedLayout.hintText.setVisibility(View.GONE);
					binding.includedLayout.delImage.setVisibility(View.VISIBLE);
					updateSubmitState();
					break;
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("考点提问");
		MobclickAgent.onPause(activity);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("考点提问");
		MobclickAgent.onResume(activity);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Refreshes the balance each time the screen comes back to the front.
		loadUserInfo();
	}

	private void reportSubmitEvent(){
		HashMap<String, String> map = new HashMap<>();
		map.put("ask_type", "考点问答");
		// The Reward entry is filled from userGold, the loaded balance.
		map.put("Reward", userGold + "");
		MobclickAgent.onEvent(this,"action_sucess_putQuestions_examiPoint",map);
	}

	@Override
	public void commitAddAnswerAskSuccess(AddAskBean AddAskBean) {
		// Posts an event carrying the response. The wait dialog stays up until the delayed message
		// in handler closes the screen.
		EventBus.getDefault().post(new AddQuestionMsgUpgradeEvent(10, AddAskBean));
		reportSubmitEvent();
		sendResultDelayed(AddAskBean);

	}

	/**
	 * Queues what = 1, the only case handler acts on, after 2000 ms, with the response carried in
	 * obj.
	 */
	protected void sendResultDelayed(AddAskBean AddAskBean) {
		Message message = Message.obtain();
		message.what = 1;
		message.obj = AddAskBean;
		handler.sendMessageDelayed(message, 2000);
	}

	/**
	 * Created without a Looper during construction on the main thread, so messages run on the UI
	 * thread.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 1:
					AddAskBean addAskBean = (AddAskBean) msg.obj;
					ToastUtils.showRewardToast(activity, "提交成功！", addAskBean);

					hideWaitDialog();
					// Notifies listeners that a question was added, then sends the test item id,
					// before closing with -1 (RESULT_OK).
					EventBus.getDefault().post(new AddAskOrMsgEvent(2, "AddAnswerAsk"));
					AddQuestionEvent addQuestionEvent = new AddQuestionEvent();
					addQuestionEvent.testItemId = testItemId;
					EventBus.getDefault().post(addQuestionEvent);
					Intent intent = new Intent();
					setResult(-1, intent);
					finish();
					break;
			}
		}
	};

	@Override
	public void commitAddAnswerAskFailure() {
		// The screen stays open so the user can submit again, which uploads the image again if one
		// is still picked.
		hideWaitDialog();
		ToastUtils.showErrorToast("提交失败", "网络不给力，请检查网络设置");
	}

	@Override
	public void uploadImgSuccess(String imageId, String imageUrl) {
		// The dialog is hidden here and commitAnswer shows it again; only the URL is kept from the
		// response.
		hideWaitDialog();
		uploadedImageUrl = imageUrl;
		commitAnswer();
	}

	@Override
	public void uploadImgFailure() {
		hideWaitDialog();
		ToastUtils.showErrorToast("提交失败", "网络不给力，请检查网络设置");
	}

	@Override
	public void getUserInfoSuccess(UserInfo userInfo) {
		// Stores the balance that reward and submit checks compare against and shows it in
		// sexText.
		userGold = userInfo.getUser().getUserGold();
		binding.sexText.setText("余额: " + userGold + "学金币");
	}

	/**
	 * On failure, userGold keeps its last value, which is 0 if no load has succeeded.
	 */
	@Override
	public void getUserInfoFailure() {

	}
}
