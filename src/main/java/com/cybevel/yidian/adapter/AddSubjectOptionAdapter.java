package com.cybevel.yidian.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.base.adapter.CommonRecyclerAdapter;
import com.cybevel.cloudinstitute.util.SimpleTextWatcher;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.AddSubjectOptionData;

import java.util.List;

/**
 * Adapter for the editable option texts of a subject being added.
 */
public class AddSubjectOptionAdapter extends CommonRecyclerAdapter<AddSubjectOptionData> {

    public OnOptionChangeListener listener;

    public AddSubjectOptionAdapter(Context context, int layoutResId, @Nullable List<AddSubjectOptionData> data) {
        super(context, layoutResId, data);
    }

    protected void bindItem(BaseViewHolder helper, final AddSubjectOptionData item) {
        super.convert(helper, item);

        //标签
        TextView labelView = helper.getView(R.id.tvSubjectLabel);
        //内容
        EditText contentView = helper.getView(R.id.editSubjectOption);

        String subjectLabel = item.getSubjectLabel();
        String subjectContent = item.getSubjectContent();

        // An empty label or content leaves the view as it was, so a recycled row may still show
        // text from its previous item.
        if (!StringUtil.isEmpty(subjectLabel)) {
            labelView.setText(subjectLabel + "");
        }

        if (!StringUtil.isEmpty(subjectContent)) {
            contentView.setText(subjectContent);
        }

        // A new watcher is added on every bind and none is removed, so one EditText can end up
        // with several watchers at once.
        contentView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                String content = editable.toString().trim();

                // Blank or whitespace-only input is not saved, so the item keeps its last
                // non-empty content, yet the listener still fires.
                if (!StringUtil.isEmpty(content)) {
                    item.setSubjectContent(content);
                }

                if (listener != null) {
                    listener.onOptionContentChanged();
                }
            }
        });
    }

    public void setListener(OnOptionChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddSubjectOptionData item) {
        bindItem(helper, item);
    }

    /**
     * 选项的内容监听器
     */
    public interface OnOptionChangeListener {
        void onOptionContentChanged();
    }
}
