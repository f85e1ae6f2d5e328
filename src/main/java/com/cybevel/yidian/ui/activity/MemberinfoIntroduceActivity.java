/*
 * Edits the user's short self-introduction, limited to 30 characters. The current text arrives in
 * the "introdution" extra and fills the input. The title bar's save button sends it through
 * MemberInfoModel.updateUser. On success a NoticeEvent carrying the new text is posted and the
 * screen closes; on failure only the wait dialog is hidden.
 */
package com.cybevel.yidian.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.data.Base;
import com.cybevel.cloudinstitute.data.DeliverUpdateUser;
import com.cybevel.cloudinstitute.databinding.IntroduceBaseBinding;
import com.cybevel.cloudinstitute.model.MemberInfoModel;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.view.TitleBar;
import com.cybevel.yidian.R;
import com.cybevel.yidian.event.NoticeEvent;

import de.greenrobot.event.EventBus;

public class MemberinfoIntroduceActivity extends DataBindingBaseActivity<IntroduceBaseBinding> implements MemberInfoModel.UpdateUserListener, TitleBar.OnRightButtonListener {
    private String introduction;
    private MemberInfoModel model;

    private TitleBar introduceTitleBar;

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_memberinfo_introduce;
    }

    @Override
    protected boolean shouldUseBindingRoot() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        introduceTitleBar = getTitleBar();
        introduceTitleBar.setTitle("个人简介");
        introduceTitleBar.setVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE);
        introduceTitleBar.setOnRightButtonListener(this);
        introduceTitleBar.setRight("保存");
        introduction = getIntent().getStringExtra("introdution");
        if (!StringUtil.isEmpty(introduction)) {
            binding.introduceInput.setText(introduction);
            // The counter starts at the prefilled length; with no text it keeps the layout's
            // initial value.
            binding.countView.setText(introduction.length() + "");
        }
        binding.introduceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // The count is set before the length check, so for a 35-character paste it shows
                // 35 briefly.
                binding.countView.setText(String.valueOf(length));
                if (length > 30) {
                    // setText fires this watcher again with 30 characters, which sets the counter
                    // to 30. The selection is moved because setText puts the cursor back at the
                    // start.
                    binding.introduceInput.setText(s.subSequence(0, 30));
                    binding.introduceInput.setSelection(30);
                    ToastUtils.showToast(activity, "个人简介不得多于30个字");
                }
            }
        });
        model = new MemberInfoModel();
    }

    @Override
    public void onClick() {
        // Empty input sends nothing and only shows a toast. The request takes its text from the
        // input, and sex and identity type are fixed at -1.
        if (binding.introduceInput.getText().length() > 0) {
            showWaitDialog();
            DeliverUpdateUser user = new DeliverUpdateUser();
            user.setIntroduce(binding.introduceInput.getText().toString());
            user.setSex(-1);
            user.setIdentityType(-1);
            model.updateUser(user, className, this);
        } else {
            ToastUtils.showToast(activity, "请输入个人简介");
        }
    }

    @Override
    public void updateUserFailure() {
        // The screen stays open with the typed text, so saving can be tried again.
        hideWaitDialog();
    }

    @Override
    public void updateUserSuccess(Base base) {
        // The event carries the saved text, read from the input before the screen closes.
        EventBus.getDefault().post(new NoticeEvent(binding.introduceInput.getText().toString()));
        hideWaitDialog();
        finish();
    }
}
