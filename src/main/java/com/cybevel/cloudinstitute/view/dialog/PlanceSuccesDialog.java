/*
 * Shows a reward dialog reading "+<reward>学金币" that the user can close only through the
 * acknowledge button, which notifies an optional listener and then dismisses. Only the
 * three-argument constructor builds the content; the other two leave the dialog without a layout
 * or binding.
 */
package com.cybevel.cloudinstitute.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.databinding.RewardDialogBindingBase;

public class PlanceSuccesDialog extends Dialog {

    /**
     * A default text value, which the main constructor replaces with its reward argument.
     */
    private String mReward = "0";
    private RewardDialogBindingBase mBinding;
    private PlanceSucessListener mPlanceSucessListener;

    public PlanceSuccesDialog(@NonNull Context context, String reward, PlanceSucessListener planceSucessListener) {
        super(context, R.style.dialog);
        mReward = reward;
        mPlanceSucessListener = planceSucessListener;
        initView();
    }

    public PlanceSuccesDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected PlanceSuccesDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void initView() {
        // The layout is inflated with no parent, so the window params set below decide its width.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_study_plance, null, false);
        setContentView(mBinding.getRoot());
        // The back press and outside touches are both disabled, leaving the acknowledge button as
        // the only way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        //窗口宽度自适应内容并居中显示
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The width wraps the content and the window is centered, instead of the theme's own
        // width.
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);

        // For a reward of "20" the text shows +20学金币.
        mBinding.rewardText.setText("+" + mReward + "学金币");

        mBinding.iKnowText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; when it is null the button just dismisses.
                if (mPlanceSucessListener != null) {
                    mPlanceSucessListener.onPlanceSucessListener();
                }
                dismiss();
            }
        });
    }

    /**
     * Called once per acknowledge click, before the dialog is dismissed.
     */
    public interface PlanceSucessListener{
        void onPlanceSucessListener();
    }
}
