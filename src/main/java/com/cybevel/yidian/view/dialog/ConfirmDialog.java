/*
 * A confirm dialog with two buttons, built on BaseDialog, that other screens adjust through its
 * setters. initViews looks up views in BaseDialog's mDialog right after super(), so the layout
 * named by getLayoutId must already be inflated by then. Defaults give the ensure button a
 * white-blue background with blue text and the cancel button a white-black background. The setters
 * for text, background and text color can override those defaults at any time afterwards. Button
 * taps arrive at onClick, which dismisses the dialog and may call a listener.
 */
package com.cybevel.yidian.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cybevel.cloudinstitute.base.dialog.BaseDialog;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.yidian.R;

/**
 * 确认有效信息弹窗
 */
public class ConfirmDialog extends BaseDialog implements View.OnClickListener {

    private OnEnsureListener ensureListener;

    private TextView titleView;

    private TextView ensureView;

    private TextView cancelView;

    private Context context;

    private ConfirmDialogListener cancelListener;

    public ConfirmDialog(Context mContext) {
        super(mContext);
        this.context = mContext;
        initViews();
    }

    private void initViews() {
        titleView = (TextView) mDialog.findViewById(R.id.tvTitle);
        ensureView = (TextView) mDialog.findViewById(R.id.tvEnsure);
        cancelView = (TextView) mDialog.findViewById(R.id.tvCancel);

        // These defaults are set after the lookups and before any setter runs, so a setter called
        // later always wins.
        ensureView.setBackgroundResource(R.drawable.shape_big_white_blue);
        ensureView.setTextColor(ColorUtil.getColor(R.color.y_bg_main_blue));

        cancelView.setBackgroundResource(R.drawable.shape_big_white_black);

        cancelView.setOnClickListener(this);
        ensureView.setOnClickListener(this);
    }

    /**
     * 设置确认按钮背景
     *
     * @param resId 背景资源号
     */
    public void setEnsureBackground(int resId) {
        ensureView.setBackgroundResource(resId);
    }

    public void setCancelListener(ConfirmDialogListener onCancelListener) {
        this.cancelListener = onCancelListener;
    }

    /**
     * An argument that StringUtil.isEmpty rejects leaves that view's current text, so a caller can
     * change only some of the three. For example, setTexts(null, "OK", null) changes only the
     * ensure caption.
     */
    public void setTexts(String title, String ensureText, String cancelText) {
        if (!StringUtil.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!StringUtil.isEmpty(ensureText)) {
            ensureView.setText(ensureText);
        }
        if (!StringUtil.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }
    }

    /**
     * 设置取消按钮背景
     *
     * @param resId 背景资源号
     */
    public void setCancelBackground(int resId) {
        cancelView.setBackgroundResource(resId);
    }

    /**
     * 设置确认按钮字体颜色
     *
     * @param colorId 颜色资源id
     */
    public void setEnsureTextColor(int colorId) {
        // colorId is a color resource id, resolved through ColorUtil.getColor, not a packed color
        // value.
        ensureView.setTextColor(ColorUtil.getColor(colorId));
    }

    /**
     * 设置取消按钮字体颜色
     *
     * @param colorId 颜色资源id
     */
    public void setCancelTextColor(int colorId) {
        cancelView.setTextColor(ColorUtil.getColor(colorId));
    }

    /**
     * 设置弹窗宽度
     *
     * @return 弹窗宽度
     */
    @Override
    protected int getDialogWidth() {
        // The width is given as 300 dp and converted to pixels, so the dialog keeps the same
        // physical size across screen densities.
        return DisplayUtils.dpToPx(300f);
    }

    /**
     * 设置弹窗布局
     *
     * @return 资源号
     */
    @Override
    public int getLayoutId() {
        // This layout is shared with DeleteSubjectDialog, so both rely on the ids tvTitle,
        // tvEnsure and tvCancel existing in it.
        return R.layout.dialog_delete_subject;
    }

    /**
     * 响应点击事件
     *
     * @param view 点击按钮
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvEnsure:
                if (ensureListener != null) {
                    ensureListener.onEnsure();
                }
                //确认删除
                dismiss();
                break;
            case R.id.tvCancel:
                // The cancel listener runs only after dismiss, so by then the dialog is already
                // closed.
                dismiss();
                if (cancelListener != null) {
                    cancelListener.bindRight();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 确认按钮点击事件
     */
    public interface OnEnsureListener {

        void onEnsure();
    }

    /**
     * 取消按钮点击事件
     */
    public interface ConfirmDialogListener {

        /**
         * Called when cancel is tapped, after the dialog has been dismissed.
         */
        void bindRight();
    }
}
