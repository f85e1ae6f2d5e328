/*
 * A dialog with two choices, save the draft or discard it, before returning. Each button dismisses
 * first and then calls the matching OnSaveDraftListener method, so the listener runs with the
 * dialog already closed. When the listener is null, either button only closes the dialog.
 */
package com.cybevel.yidian.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cybevel.cloudinstitute.base.dialog.BaseDialog;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.yidian.R;

/**
 * 保存草稿弹窗
 */
public class SaveDraftDialog extends BaseDialog implements View.OnClickListener {

    private OnSaveDraftListener listener;

    private Context context;

    public SaveDraftDialog(Context context, OnSaveDraftListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        initViews();
    }

    private void initViews() {
        TextView tvSave = (TextView) mDialog.findViewById(R.id.tvSave);
        TextView tvUnSave = (TextView) mDialog.findViewById(R.id.tvUnSave);
        TextView tvTitle = (TextView) mDialog.findViewById(R.id.tvTitle);

        tvSave.setOnClickListener(this);
        tvUnSave.setOnClickListener(this);
    }

    /**
     * 设置弹窗宽度
     * @return int 宽度
     */
    @Override
    public int getDialogWidth() {
        // The width is 300 dp converted to pixels, the same as the confirm and delete dialogs.
        return DisplayUtils.dpToPx(300f);
    }

    @Override
    public int getLayoutId() {
        // The layout must contain tvSave, tvUnSave and tvTitle, because initViews looks up all
        // three.
        return R.layout.dialog_save_draft;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSave:
                //保存并返回
                dismiss();
                if (null != listener) {
                    listener.onSaveDraft();
                }
                break;

            case R.id.tvUnSave:
                //不保存与返回
                dismiss();
                if (null != listener) {
                    // onDiscardDraft follows the same order: the dialog closes first, then the
                    // listener runs.
                    listener.onDiscardDraft();
                }
                break;

            default:
                break;
        }
    }

    public interface OnSaveDraftListener {
        void onSaveDraft();

        void onDiscardDraft();
    }
}
