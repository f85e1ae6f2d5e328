/*
 * A delete confirmation with fixed text that reuses ConfirmDialog's layout and sets the title and
 * button captions in code. Cancel only dismisses. Delete calls OnDeleteConfirmListener first and
 * then dismisses, so the listener runs while the dialog is still showing.
 */
package com.cybevel.yidian.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cybevel.cloudinstitute.base.dialog.BaseDialog;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.yidian.R;

/**
 * 删除文章题目弹窗
 */
public class DeleteSubjectDialog extends BaseDialog implements View.OnClickListener {

    private OnDeleteConfirmListener listener;

    public DeleteSubjectDialog(Context mContext, OnDeleteConfirmListener listener) {
        super(mContext);
        this.listener = listener;
        this.mContext = mContext;
        initViews();
    }

    private void initViews() {
        TextView tvTitle = (TextView) mDialog.findViewById(R.id.tvTitle);
        TextView tvEnsure = (TextView) mDialog.findViewById(R.id.tvEnsure);
        TextView tvCancel = (TextView) mDialog.findViewById(R.id.tvCancel);
        tvTitle.setText("你确定要删除该题目吗？");
        tvEnsure.setText("删除");
        tvCancel.setText("取消");
        tvCancel.setOnClickListener(this);
        tvEnsure.setOnClickListener(this);
    }

    @Override
    protected int getDialogWidth() {
        return DisplayUtils.dpToPx(300f);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_subject;
    }

    @Override
    public void onClick(View view) {
        // Both known buttons fall through to the shared dismiss below. Any other view id returns
        // without dismissing.
        switch (view.getId()) {
            case R.id.tvCancel:
                break;
            case R.id.tvEnsure:
                //确认删除
                if (listener != null) {
                    // A null listener still lets the dialog close, with nothing deleted.
                    listener.onDeleteConfirm();
                }
                break;
            default:
                return;
        }
        dismiss();
    }

    public interface OnDeleteConfirmListener {

        void onDeleteConfirm();
    }
}
