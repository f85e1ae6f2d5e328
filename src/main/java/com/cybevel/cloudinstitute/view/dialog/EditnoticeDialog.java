/*
 * Wraps a plain Dialog that shows a notice layout with cancel and confirm text buttons. builder()
 * must run first, because it inflates the layout, binds the views and creates the Dialog that the
 * button setters and show() depend on. Each button click runs the caller's listener and then
 * dismisses the dialog.
 */
package com.cybevel.cloudinstitute.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;

/**
 * 编辑提示对话框
 */
public class EditnoticeDialog {
    private Context mContext;
    private Dialog mDialog;
    private TextView mTvContent;
    private TextView mTvAddGold;
    private TextView mTvCancel;
    private TextView mTvConfirm;

    public EditnoticeDialog(Context context) {
        this.mContext = context;
    }

    /**
     * 设置对话框显示的内容
     *
     * @param msg 要显示的信息
     */
    private EditnoticeDialog setContent(String msg) {
        mTvContent.setText(msg);
        return this;
    }

    /**
     * 初始化对话框
     *
     * @return {@link EditnoticeDialog}
     */
    public EditnoticeDialog builder() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_editnotice, null);
        mTvContent = (TextView) view.findViewById(R.id.tv_content);
        mTvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        mTvConfirm = (TextView) view.findViewById(R.id.tv_confirm);

        // The dialog is created after the view is inflated and bound, so later setters attach
        // listeners to the views it shows.
        mDialog = new Dialog(mContext, R.style.AlertDialogStyle);
        mDialog.setContentView(view);
        return this;
    }

    public EditnoticeDialog setCancelButton(final View.OnClickListener listener) {
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener must be non-null, and it runs while the dialog is still open, just
                // before it is dismissed.
                listener.onClick(view);
                mDialog.dismiss();
            }
        });
        return this;
    }

    public EditnoticeDialog setConfirmButton(final View.OnClickListener listener) {
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same order as the cancel button: the caller's listener first, then the
                // dismiss.
                listener.onClick(view);
                mDialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        mDialog.show();
    }
}
