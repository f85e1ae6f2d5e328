/*
 * Lets the user post a question whose trimmed text must be 11 to 50 characters, optionally with
 * one image, using the id, type and test item id passed in the intent extras. Submit validates the
 * length first. With an image, it uploads the image and then commits the text and URL through
 * VipAddAskModel from the upload callback; otherwise it commits at once. On success an analytics
 * event is sent and, after two seconds, an event is posted and the screen closes with result code
 * 800.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.databinding.EmojiInputBinding;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.data.AddAskBean;
import com.cybevel.cloudinstitute.data.DeliverCommitVipAddAsk;
import com.cybevel.cloudinstitute.event.AddAskOrMsgEvent;
import com.cybevel.cloudinstitute.model.UploadImgModel;
import com.cybevel.cloudinstitute.model.VipAddAskModel;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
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

/**
 * vip私教提问
 */
public class AddAnswerVipAsk extends DataBindingBaseActivity<EmojiInputBinding>
		implements UploadImgModel.UploadImgListener, VipAddAskModel.CommitVipAddAskListener {
	private QuickOptionDialog1 optionDialog;
	private UploadImgModel uploadImgModel;
	private VipAddAskModel vipAddAskModel;
	private LocalMedia selectedMedia;
	private ImageView backButton;
	private ContainsEmojiEditText contentEditText;
	private TextView countText;
	private TextView submitButton;
	private TextView tipsText;
	/**
	 * Set by uploadImgSuccess and sent with the commit; it is cleared when the image is deleted.
	 */
	private String uploadedImageUrl;
	private String testItemsId;
	private int askType;
	private String askId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initModels();
		initOptionDialog();
		readIntentExtras();
		initViews();
	}

	@Override
	protected boolean shouldUseBindingRoot() {
		return true;
	}

	@Override
	protected int getClassSimpleName() {
		return R.layout.activity_add_answer_vip_ask;
	}

	/**
	 * 初始化弹窗
	 */
	private void initOptionDialog() {
		optionDialog = new QuickOptionDialog1(this);
		optionDialog.initCameraAndPhoto(this, false);
	}

	/**
	 * 初始化模块
	 */
	private void initModels() {
		uploadImgModel = new UploadImgModel(this);
		vipAddAskModel = new VipAddAskModel();
	}

	/**
	 * 从别的页面中取得参数
	 */
	private void readIntentExtras() {
		// Needs extras holding id, type and testitems_id. Because type is unboxed to int, missing
		// extras or a missing type throws here.
		Bundle extras = getIntent().getExtras();
		askId = (String) extras.get("id");
		askType = (Integer) extras.get("type");
		testItemsId = (String) extras.get("testitems_id");
	}

	/**
	 * 初始化视图
	 */
	private void initViews() {
		// Views looked up here are kept in fields for the watcher, the length check and the submit
		// click.
		backButton = (ImageView) findViewById(R.id.zhuce1_back);
		contentEditText = (ContainsEmojiEditText)findViewById(R.id.et_tab11_lsv);
		contentEditText.setHint("请输入您的问题");
		contentEditText.setHintTextColor(ColorUtil.getColor(R.color.gray_light));
		countText = (TextView)findViewById(R.id.tv_total);
		submitButton = (TextView)findViewById(R.id.iv_singup);
		tipsText = (TextView)findViewById(R.id.tv_tips);
		bindListeners();
	}

	/**
	 * 绑定点击事件的监听事件
	 */
	private void bindListeners() {
		binding.toolbarInclude.delImage.setOnClickListener(this);
		binding.toolbarInclude.uploadImage.setOnClickListener(this);
		backButton.setOnClickListener(this);
		// The watcher updates the character counter on every edit.
		contentEditText.addTextChangedListener(textWatcher);
		submitButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.zhuce1_back:
				finish();
				break;
			case R.id.img_dynamic_upload:
				optionDialog.show();
				break;
			case R.id.del_img:
				binding.toolbarInclude.uploadImage.setImageResource(R.drawable.icon_add);
				binding.toolbarInclude.delImage.setVisibility(View.GONE);
				// Clearing the image also resets uploadedImageUrl, so a URL from an earlier
				// successful upload is not sent if the text-only path runs.
				selectedMedia = null;
				uploadedImageUrl = null;
				break;
			case R.id.iv_singup:
				uploadAndSubmit(selectedMedia);
				break;
		}
	}

	/**
	 * 提交提问
	 */
	private void uploadAndSubmit(LocalMedia selectedMedia) {
		//格式校验
		if (checkQuestionLength()) {
			return;
		}
		if (selectedMedia != null) {
			showWaitDialog("正在提交...");
			File imgFile = UploadImgModel.createImgFile(selectedMedia);
			uploadImgModel.uploadImg(imgFile, this);
		} else {
			submitQuestion();
		}
	}

	/**
	 * 提交提问
	 */
	private void submitQuestion() {
		String question = contentEditText.getText().toString().trim();
		// Covers the case where both the text and the image URL are empty: it shows the hint and
		// sends nothing.
		if (StringUtil.isEmpty(question) && StringUtil.isEmpty(uploadedImageUrl)) {
			binding.hintText.setVisibility(View.VISIBLE);
			return;
		}
		showWaitDialog("正在提交...");
		// The URL is null for a text-only question.
		DeliverCommitVipAddAsk vipAddQuestion = DeliverCommitVipAddAsk
				.createDeliver(askType, question, askId, uploadedImageUrl);
		vipAddAskModel.commitVipAddAsk(vipAddQuestion, this);
	}


	/**
	 * 文本输入框的监听处理
	 */
	TextWatcher textWatcher = new TextWatcher() {
		private int textLength;
		private int selectionStart;
		private int selectionEnd;

		@Override
		public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			// Keeps the text as it was before the edit, for afterTextChanged.
			previousText = charSequence;
		}

		@Override
		public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			// Counts untrimmed characters, so "hello " shows 6/50, while validation at submit
			// counts trimmed text.
			countText.setText(new StringBuilder(String.valueOf(charSequence.length())).append("/50"));
		}

		@Override
		public void afterTextChanged(Editable editable) {
			// Records the selection and the earlier length; in either branch the tips text ends up
			// empty.
			selectionStart = contentEditText.getSelectionStart();
			selectionEnd = contentEditText.getSelectionEnd();
			textLength = previousText.length();

			if (previousText.length() > 0 && previousText.length() > 50) {
				tipsText.setText("");
				return;
			}else{
				tipsText.setText("");
			}
		}
	};
	/**
	 * 保存输入记录
	 */
	private CharSequence previousText;




	/**
	 * 延时处理提交结果
	 */
	protected void sendResultDelayed(AddAskBean addAskBean) {
		// Queues what = 1, the only case handler acts on, after 2000 ms, with the response carried
		// in obj.
		Message message = Message.obtain();
		message.what = 1;
		message.obj = addAskBean;
		handler.sendMessageDelayed(message, 2000);
	}


	/**
	 * Bound to the main thread's Looper, because it is created during construction.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 1:
					AddAskBean addAskBean = (AddAskBean) msg.obj;
					hideWaitDialog();
					ToastUtils.showRewardToast(activity, "提交成功！", addAskBean);
					// Tells listeners a question was added, with type 1 and this screen's name.
					EventBus.getDefault().post(new AddAskOrMsgEvent(1, "AddAnswerVipAsk"));
					Intent intent = new Intent();
					// Closes with result code 800 rather than RESULT_OK, so the caller must check
					// for 800.
					setResult(800, intent);
					finish();
					break;
			}
		}
	};

	/**
	 * 检测提问标题长度
	 *
	 * @return true 不合法 false 合法
	 */
	private boolean checkQuestionLength() {
		String question = contentEditText.getText().toString().trim();
		String errorStr = null;
		// Works on trimmed text: empty or 1 to 10 characters gives the too-short message, more
		// than 50 gives the too-long one, and each case shows hintText. Example: 10 characters
		// fails, 11 and 50 pass, and 51 fails.
		if (StringUtil.isEmpty(question)) {
			binding.hintText.setVisibility(View.VISIBLE);
			errorStr = "提问问题长度至少超过10字";
		} else {
			int length = question.length();
			if (length > 0 && length <= 10) {
				binding.hintText.setVisibility(View.VISIBLE);
				errorStr = "提问问题长度至少超过10字";
			} else if (length > 50) {
				binding.hintText.setVisibility(View.VISIBLE);
				errorStr = "提问问题长度不能超过50字";
			} else {
				return false;
			}
		}
		binding.hintText.setText(errorStr);
		return true;
	}

	@Override
	public void commitVipAddAskFailure() {
		// Hides the wait dialog and shows the commit_error string, keeping the text and image so
		// the user can retry.
		hideWaitDialog();
		String string = getResources().getString(R.string.commit_error);
		ToastUtils.showToast(activity, string);
	}

	@Override
	public void commitVipAddAskSuccess(AddAskBean addAskBean) {
		// Uses the same event id as the exam point screen, told apart by ask_type. The wait dialog
		// stays up until handler closes the screen.
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("ask_type", "vip私教");
		MobclickAgent.onEvent(this,"action_sucess_putQuestions_examiPoint",map);
		sendResultDelayed(addAskBean);
	}

	@Override
	public void uploadImgSuccess(String imageId, String imageUrl) {
		// The dialog is hidden here and submitQuestion shows it again; only the URL is kept from
		// the response.
		hideWaitDialog();
		uploadedImageUrl = imageUrl;
		submitQuestion();
	}

	@Override
	public void uploadImgFailure() {
		hideWaitDialog();
		String string = getResources().getString(R.string.commit_error);
		ToastUtils.showToast(activity, string);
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
						// Only the first picked item is kept, and the preview uses its compressed
						// path.
						selectedMedia = selectList.get(0);
					}
					GlideUtil.loadImage(this, selectedMedia.getCompressPath(), binding.toolbarInclude.uploadImage);
					binding.toolbarInclude.hintText.setVisibility(View.GONE);
					binding.toolbarInclude.delImage.setVisibility(View.VISIBLE);
					break;
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("考点私教提问");
		MobclickAgent.onPause(activity);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("考点私教提问");
		MobclickAgent.onResume(activity);
	}

}
