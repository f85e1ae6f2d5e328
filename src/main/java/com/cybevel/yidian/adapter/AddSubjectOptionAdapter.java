package com.cybevel.yidian.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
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

        // An empty label leaves the label view as it was, so a recycled row may still show
        // the label of its previous item.
        if (!StringUtil.isEmpty(subjectLabel)) {
            labelView.setText(subjectLabel + "");
        }

        Object oldWatcher = contentView.getTag(R.id.editSubjectOption);
        if (oldWatcher instanceof TextWatcher) {
            contentView.removeTextChangedListener((TextWatcher) oldWatcher);
        }

        contentView.setText(StringUtil.isEmpty(subjectContent) ? "" : subjectContent);

        // The watcher from the previous bind is removed above, so one EditText has only the
        // watcher of its current item.
        TextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                String content = editable.toString().trim();

                // The trimmed input is always saved, so clearing the text clears the item.
                item.setSubjectContent(content);

                if (listener != null) {
                    listener.onOptionContentChanged();
                }
            }
        };
        contentView.addTextChangedListener(watcher);
        contentView.setTag(R.id.editSubjectOption, watcher);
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
