/*
 * Wraps one android Dialog that subclasses configure by overriding getLayoutId, isTouchCancel,
 * getGravity and getDialogWidth. The constructor reads each of these once while it builds the
 * dialog. show, dismiss and isShow then act on that same Dialog.
 */
package com.cybevel.cloudinstitute.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.util.DisplayUtils;

/**
 * @DESCRIPTIONS:Dialog基类
 */
public abstract class BaseDialog {

    protected Context mContext;
    protected Dialog mDialog;
    private int mMargin;

    public BaseDialog(Context context) {
        this.mContext = context;
        // The overridable methods called here run inside this constructor, before any subclass
        // field initializers, so overrides must not rely on subclass instance fields.
        mDialog = new Dialog(context, R.style.DailyDiscountTypeDialogStyle);
        mDialog.setCanceledOnTouchOutside(isTouchCancel());
        mDialog.setContentView(getLayoutId());
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(getGravity());

            Rect rect = new Rect();
            View view = window.getDecorView();
            view.getWindowVisibleDisplayFrame(rect);
            // mMargin must be set before getDialogWidth is read below, because the default width
            // returns it: 250 dp converted to pixels.
            mMargin = DisplayUtils.dpToPx(250.0F);

            WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
            layoutParams.width = getDialogWidth();
            window.setAttributes(layoutParams);
        }
    }

    /**
     * 显示Dialog
     */
    public void show() {
        // Skips the call when the dialog is already showing, so repeated show calls display it
        // only once.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * 销毁Dialog
     */
    public void dismiss() {
        mDialog.dismiss();
    }

    /**
     * dialog宽度
     */
    protected int getDialogWidth() {
        return mMargin;
    }

    /**
     * 获取当前弹窗的布局id
     */
    public abstract int getLayoutId();

    /**
     * 设置点击外部是否能取消
     */
    public boolean isTouchCancel() {
        return false;
    }

    /**
     * 获取Gravity
     */
    public int getGravity() {
        return Gravity.CENTER_HORIZONTAL;
    }

    /**
     * 判断dialog当前是否处在展示状态
     */
    public boolean isShow() {
        return mDialog.isShowing();
    }

    private View.OnClickListener mClickListener;

    public void setClickListener(View.OnClickListener listener) {
        this.mClickListener = listener;
    }
}
