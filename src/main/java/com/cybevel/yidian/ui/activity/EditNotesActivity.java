/*
 * Lets the user write a new note for a content item or edit an existing one. The text is capped at
 * 500 characters and a switch marks the note public or private. The note is sent through
 * NoteHttpClient, and the result arrives back through the callback methods at the end. onCreate
 * reads the intent into fields first, then creates the client, wires the title bar and prefilled
 * text, and attaches the rich editor and counter last. A successful publish or update posts a
 * CountEvent and closes the screen.
 */
package com.cybevel.yidian.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.data.DeliverPublishNote;
import com.cybevel.cloudinstitute.databinding.DynamicPublishBinding;
import com.cybevel.cloudinstitute.util.ClickUtil;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.ContentFilter;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.LogUtil;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.NetworkUtil;
import com.cybevel.cloudinstitute.util.SimpleTextWatcher;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.analysis.AnalyticsHelper;
import com.cybevel.cloudinstitute.view.SwitchButton;
import com.cybevel.yidian.R;
import com.cybevel.yidian.api2.NoteHttpClient;
import com.cybevel.yidian.data.DeliverUpdateNote;
import com.cybevel.yidian.event.CountEvent;
import com.shuyu.textutillib.RichEditBuilder;

import de.greenrobot.event.EventBus;

import java.io.Serializable;

public class EditNotesActivity extends DataBindingBaseActivity<DynamicPublishBinding> implements NoteHttpClient.PublishCallback, NoteHttpClient.DeliverCallback {

    private NoteHttpClient presenter;

    /**
     * Set only by buildContentIntent; an intent from buildEditIntent leaves it at -1, and that -1
     * is still passed to analytics and to the CountEvent.
     */
    private int contentId;
    /**
     * Assigned in setupButtons; setPublishEnabled uses it, so updatePublishState must not run
     * before setupButtons.
     */
    private TextView publishView;

    private DeliverUpdateNote note;

    /**
     * 是否是编辑模式
     */
    private boolean isEditMode;
    private String content;
    /**
     * 不公开或公开
     */
    private int showStatus = 0;

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_edit_notes;
    }

    @Override
    protected boolean shouldUseBindingRoot() {
        return true;
    }

    @Override
    protected boolean isTitleBarOverlay() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(null);

        // The order matters: initData needs the binding that super.onCreate creates. initViews
        // assigns publishView before setupEditor adds the watcher that calls updatePublishState.
        // fillContent sets the text before that watcher exists, which is why it enables publishing
        // itself.
        initData();
        initPresenter();
        initViews();
        setupEditor();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Trims the editor's real text, so input of only spaces or line breaks counts as empty and
     * greys out the publish button.
     */
    protected boolean updatePublishState() {
        String edit = binding.etContent.getRealText().trim();
        boolean canPublish = !StringUtil.isEmpty(edit);
        setPublishEnabled(canPublish);
        return canPublish;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.imgDynamicBack:
                finish();
                break;
        }
    }

    public static Intent buildContentIntent(Context ctx, int contentId) {
        Intent intent = new Intent(ctx, EditNotesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("contentId", contentId);
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent buildEditIntent(Context context, Serializable serializable) {
        Intent intent = new Intent(context, EditNotesActivity.class);
        intent.putExtra("isEditNote", true);
        intent.putExtra("deliverUpdateNote", serializable);
        return intent;
    }

    private void setupEditor() {
        new RichEditBuilder().setEditText(binding.etContent).builder();
        addCountWatcher();
        DisplayUtils.showOrHideKeyboard(EditNotesActivity.this, binding.etContent, true);
    }

    private void addCountWatcher() {
        binding.etContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Deleting inside afterTextChanged makes the watcher run again; on that second
                // pass the length is exactly 500, so nothing more is cut. Pasting up to 520
                // characters drops characters 500 to 519 and shows "500/500".
                if (editable.length() > 500) {
                    editable.delete(500, editable.length());
                }
                int editLength = editable.length();
                binding.layoutSetting.tvCount.setText(String.valueOf(editLength) + "/500");
                updatePublishState();
            }
        });
    }

    /**
     * 初始化presenter。
     */
    private void initPresenter() {
        presenter = new NoteHttpClient(this);
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras give contentId -1, isEditMode false and a null note, so a plain
            // new-note screen opens with the switch off.
            contentId = intent.getIntExtra("contentId", -1);
            isEditMode = intent.getBooleanExtra("isEditNote", false);
            note = (DeliverUpdateNote) intent.getSerializableExtra("deliverUpdateNote");
            if (note != null) {
                content = note.getContent();
                showStatus = note.getShowStatus();
            } else {
                showStatus = 0;
            }
            // Only 0 and 1 move the switch; any other stored status leaves it as the layout set
            // it. At publish time the value is read back from the switch, so only 0 or 1 is ever
            // sent.
            if (showStatus == 0) {
                binding.layoutSetting.switchCheck.setChecked(false);
            } else if (showStatus == 1) {
                binding.layoutSetting.switchCheck.setChecked(true);
            }
            binding.layoutSetting.switchCheck.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                    button.isChecked();
                    binding.layoutSetting.tvTag.setText(isChecked ? "公开" : "不公开");
                }
            });
        }
    }

    private void initViews() {
        setupButtons();
        fillContent();
    }

    private void setupButtons() {
        binding.imgDynamicBack.setOnClickListener(this);
        binding.tvDynamicRight.setText(getPublishLabel());
        binding.tvDynamicTitle.setText(getHeaderTitle());
        binding.tvDynamicRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap within 3 seconds only shows a toast; no request is made.
                if (ClickUtil.isFastDoubleClick(R.id.tvDynamicRight, 3 * 1000)) {
                    ToastUtils.showToast(EditNotesActivity.this, "请求太频繁了哦！");
                } else {
                    if (BaseApplication.getInstance().isLoggedIn()) {
                        onPublishClicked();
                    } else {//未登录
                        // A logged-out user is sent to sign-in, and the typed text stays in place.
                        ToastUtils.showToastByResId(activity, R.string.unlogin);
                        LoginUtil.startSignInActivity(activity);
                    }
                }
            }
        });
        publishView = binding.tvDynamicRight;
        updatePublishState();
    }

    private void fillContent() {
        if (!StringUtil.isEmpty(content)) {
            binding.etContent.setText(content);
            setPublishEnabled(true);
        }
    }

    private void onPublishClicked() {
        publishNote();
    }

    private void setPublishEnabled(boolean canPublish) {
        if (canPublish) {
            publishView.setClickable(true);
            publishView.setTextColor(ColorUtil.getColor(R.color.black));
        } else {
            publishView.setClickable(false);
            publishView.setTextColor(ColorUtil.getColor(R.color.gray));
        }
    }

    /**
     * 发表笔记
     */
    private void publishNote() {
        // The wait dialog opens before the content checks, so each branch below that sends no
        // request has to hide it again.
        showWaitDialog(isEditMode ? "正在修改笔记..." : "正在发表笔记...");
        String content = binding.etContent.getRealText().trim();

        LogUtil.logInfo(content);
        content = ContentFilter.filter(content);
        AnalyticsHelper.onEvent("youliao_articledetail_noteicons_publish_click", contentId);
        if (!StringUtil.isEmpty(content)) {
            if (NetworkUtil.isNetworkAvailable()) {
                content = ContentFilter.filter(content);
                // The switch state at tap time overrides the status loaded from the note.
                showStatus = binding.layoutSetting.switchCheck.isChecked() ? 1 : 0;
                if (!isEditMode) {
                    DeliverPublishNote publishNote = DeliverPublishNote.createInstance(contentId, showStatus, content);
                    presenter.publishNote(this, publishNote);
                } else {
                    // In edit mode a request is only sent when a note came with the intent; the
                    // note object is changed in place and sent as the update.
                    if (note != null) {
                        note.setShowStatus(showStatus);
                        // The edit path sends the same trimmed and filtered text as the
                        // new-note path; empty text keeps the note's old content.
                        String realText = content;
                        this.content = realText;
                        if (!StringUtil.isEmpty(realText)) {
                            note.setContent(realText);
                        }
                        presenter.updateNote(note, this);
                    }
                }
            } else {
                hideWaitDialog();
                ToastUtils.showToast(this, getResources().getString(R.string.error_network_request));
            }
        } else {
            hideWaitDialog();
        }
    }

    private String getPublishLabel() {
        return "发表";
    }

    private String getHeaderTitle() {
        if (isEditMode) {
            return "编辑笔记";
        } else {
            return "写笔记";
        }
    }
    @Override
    public void onPublishFailed() {
        hideWaitDialog();
        ToastUtils.showToast(activity, "发表笔记失败");
    }

    @Override
    public void onPublishResult(int result) {
        hideWaitDialog();
        // Result 1 shows success and 20001 shows the one-note-only message; other codes show no
        // toast. Every result still posts the CountEvent and closes the screen.
        if (result == 1) {
            ToastUtils.showToast(activity, "发表笔记成功");
        } else if (result == 20001) {
            ToastUtils.showToast(activity, "只能发布一条笔记");
        }
        CountEvent event = new CountEvent();
        event.count = contentId;
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    public void onUpdateResult(int result) {
        hideWaitDialog();
        if (result == 1) {
            ToastUtils.showToast(activity, "修改笔记成功");
        }
        CountEvent event = new CountEvent();
        event.count = contentId;
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    public void onUpdateFailed() {
        // Unlike the result callbacks, a failure keeps the screen open with the text intact, so
        // the user can tap publish again.
        hideWaitDialog();
        ToastUtils.showToast(activity, "修改笔记失败");
    }
}
