/*
 * Screen for writing a text post that can be tied to one topic. onCreate resolves the topic from
 * the intent extras, falling back to a serialized topic item, and then labels the header views.
 * Tapping the publish view sends the trimmed text through DynamicModel, with this activity as the
 * listener. On success it posts DynamicSendSuccessEvent and closes, so open lists can reload. On
 * failure it stays open with the text still in the editor.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.data.DeliverDynamic;
import com.cybevel.cloudinstitute.data.DynamicData;
import com.cybevel.cloudinstitute.data.TopicListBean;
import com.cybevel.cloudinstitute.databinding.RichEditBaseBinding;
import com.cybevel.cloudinstitute.event.DynamicSendSuccessEvent;
import com.cybevel.cloudinstitute.model.DynamicModel;
import com.cybevel.cloudinstitute.util.ClickUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;

import de.greenrobot.event.EventBus;

/**
 * 发布动态(参与话题): 文字内容带上话题发送
 */
public class NewDynamicActivity extends DataBindingBaseActivity<RichEditBaseBinding>
        implements DynamicModel.SendDynamicListener {

    private int topicId;
    private String topicName;

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_new_dynamic;
    }

    @Override
    protected boolean shouldUseBindingRoot() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        topicId = intent.getIntExtra("topicId", 0);
        topicName = intent.getStringExtra("topicName");
        TopicListBean.TopicListBeanInner topicItem = (TopicListBean.TopicListBeanInner) intent.getSerializableExtra("topicListBeanItem");
        if (topicItem != null) {
            // Explicit extras take priority. The item fills topicId only when it is 0 or negative,
            // and the name only when it is empty; for example, topicId 0 with item id 12 gives 12.
            if (topicId <= 0) topicId = topicItem.getId();
            if (StringUtil.isEmpty(topicName)) topicName = topicItem.getName();
        }
        String title = intent.getStringExtra("titleName");
        // 布局中: saveView为标题, titleView为右侧发表按钮, genderView显示话题
        binding.saveView.setText(StringUtil.isEmpty(title) ? "发表动态" : title);
        binding.titleView.setText("发表");
        binding.avatarImage.setOnClickListener(this);
        binding.titleView.setOnClickListener(this);
        binding.nameLayout.setVisibility(View.GONE);
        binding.nameView.setVisibility(View.GONE);
        if (!StringUtil.isEmpty(topicName)) {
            binding.genderView.setText("#" + topicName + "#");
        } else {
            binding.genderView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.imgDynamicBack:
                finish();
                break;
            case R.id.tvDynamicRight:
                // isFastDoubleClick is keyed by this view id with a 3000 ms window, and the post
                // is sent only when it returns false.
                if (!ClickUtil.isFastDoubleClick(R.id.tvDynamicRight, 3000L)) {
                    sendDynamic();
                }
                break;
        }
    }

    private void sendDynamic() {
        // The text is trimmed before the empty check, so input that is only whitespace shows the
        // prompt and sends nothing.
        String content = binding.introduceEdit.getRealText().trim();
        if (StringUtil.isEmpty(content)) {
            ToastUtils.showToast(this, "请输入内容");
            return;
        }
        showWaitDialog("发表中");
        // With no topic, the ids argument is null rather than "0". A single topic becomes a
        // one-element id string such as "12".
        String topicIds = topicId > 0 ? String.valueOf(topicId) : null;
        new DynamicModel(this).sendDynamic(DeliverDynamic.createInstance(content, null, null, topicIds), this);
    }

    @Override
    public void sendDynamicSuccess(DynamicData data) {
        hideWaitDialog();
        ToastUtils.showToast(this, "发表成功");
        // The null payload only signals that a post was made. The topic detail list reloads its
        // newest page when it receives this event.
        EventBus.getDefault().post(new DynamicSendSuccessEvent(null));
        finish();
    }

    @Override
    public void sendDynamicFailure() {
        // The wait dialog closes in both outcomes, and the activity stays open so the user can
        // retry.
        hideWaitDialog();
        ToastUtils.showToast(this, "发表失败");
    }
}
