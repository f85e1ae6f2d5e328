/*
 * Shows the experience, gold and points gained from claiming a big package, revealing only the
 * rows whose values are positive and closing when experience3Text is tapped. It fills mBinding in
 * the constructor right after super(context), so it relies on the base class having the binding
 * ready by then.
 */
package com.cybevel.cloudinstitute.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.databinding.WeeklyBinding;
import com.cybevel.cloudinstitute.data.Base;

/**
 * 领取大礼包后展示所得经验、金币、积分的弹窗
 */
public class BigPackageGettingDialog extends BaseDataBindingDialog<WeeklyBinding> {

    public BigPackageGettingDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public BigPackageGettingDialog(@NonNull Context context, Base base) {
        super(context);
        if (base != null) {
            int experience = base.getAddExperienceValue();
            int gold = base.getAddGoldValue();
            int score = base.getAddIntegralValue();

            // Values of zero or below leave their row untouched; for experience 20, gold 0 and
            // points 5, only 20经验 and 5积分 are set and made visible.
            if(experience > 0) {
                mBinding.integral2Layout.setVisibility(View.VISIBLE);
                mBinding.integral2Text.setText(experience + "经验");
            }

            if (gold > 0) {
                mBinding.rulesRoot.setVisibility(View.VISIBLE);
                mBinding.rulesText.setText(gold + "金币");
            }

            if (score > 0) {
                mBinding.gold1Layout.setVisibility(View.VISIBLE);
                mBinding.gold1Text.setText(score + "积分");
            }
        }

        // This listener is set even when base is null, so the dialog can still be closed from this
        // view.
        mBinding.experience3Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public static void show(Context context, Base base) {
        new BigPackageGettingDialog(context, base).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_learn_star_big_package;
    }
}
