/*
 * Base dialog whose content is a data-binding layout, inflated from the subclass's getLayoutId
 * while the dialog is being constructed. Subclasses reach their views through mBinding. The window
 * is made full width and centred, and cancelling is turned off.
 */
package com.cybevel.cloudinstitute.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.cybevel.cloudinstitute.R;

/**
 * 使用databing样式的dialog父类
 */

public abstract class BaseDataBindingDialog<T extends ViewDataBinding> extends Dialog {

    public  T mBinding;
    public Context mContext;

    public BaseDataBindingDialog(@NonNull Context context) {
        // Without an explicit theme, the dialog uses R.style.MyDialogStyle.
        this(context, R.style.MyDialogStyle);
    }

    /**
     * setup() runs inside the constructor, so getLayoutId() is called before subclass fields are
     * set and must not depend on them.
     */
    public BaseDataBindingDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        setup();
    }

    /**
     * The layout resource that setup inflates; it must be a data-binding layout whose binding
     * class is T.
     */
    protected abstract int getLayoutId();

    /**
     * 设置dialog属性
     */
    private void setup() {
        // mBinding is ready once the constructor returns, which lets subclass constructors use it
        // right after super().
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false);
        setContentView(mBinding.getRoot());
        // Back and outside touches are ignored, so every subclass needs its own way to dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The changed width and gravity take effect only because the attributes are written back
        // with setAttributes below.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
    }

}
