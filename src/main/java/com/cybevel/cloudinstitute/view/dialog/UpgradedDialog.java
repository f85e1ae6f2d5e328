/*
 * Wraps a plain Dialog as a chained builder for the level-up notice. builder() must be called
 * first: it inflates the layout, looks up every view and creates the Dialog, and the setters and
 * show all use those fields. Each setter returns this, so calls can be chained before show.
 */
package com.cybevel.cloudinstitute.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.config.GradeResources;
import com.cybevel.cloudinstitute.util.ColorUtil;

public class UpgradedDialog {
    private Context mContext;
    private Dialog mDialog;
    private TextView mTvTopLevels;
    private TextView mTvAddGold, mTvDisCount, mTvExperience;
    private TextView mTvConfirm;
    private ImageView mImgDiscount, mImgExperience, mImgTop;

    public UpgradedDialog(Context context) {
        mContext = context;
    }

    /**
     * Kept private; it is reached only through setLevel.
     */
    private UpgradedDialog setTitle(String title) {
        mTvTopLevels.setText(title);
        return this;
    }

    public UpgradedDialog builder() {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.view_alert_dialog,
                null);
        mTvTopLevels = (TextView) layout.findViewById(R.id.tv_top_levels);
        mTvAddGold = (TextView) layout.findViewById(R.id.tv_add_gold);
        mTvDisCount = (TextView) layout.findViewById(R.id.tv_discount);
        mTvExperience = (TextView) layout.findViewById(R.id.tv_experience);
        mImgExperience = (ImageView) layout.findViewById(R.id.iv_experience);
        mImgDiscount = (ImageView) layout.findViewById(R.id.iv_discount);
        mImgTop = (ImageView) layout.findViewById(R.id.iv_top);
        mTvConfirm = (TextView) layout.findViewById(R.id.tv_confirm);

        mDialog = new Dialog(mContext, R.style.AlertDialogStyle);
        mDialog.setContentView(layout);

        return this;
    }

    /**
     * Runs the caller's listener, then dismisses the dialog. The listener must not be null, since
     * it is called without a check.
     */
    public UpgradedDialog setConfirmButton(final View.OnClickListener listener) {
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                mDialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Only the exact empty string is replaced by the placeholder text; null is passed straight to
     * setText.
     */
    public UpgradedDialog setDiscount(String str) {
        if ("".equals(str)) {
            mTvDisCount.setText("内容");
        } else {
            mTvDisCount.setText(str);
        }
        return this;
    }

    /**
     * Same rule as setDiscount: only "" becomes the placeholder.
     */
    public UpgradedDialog setExperience(String str) {
        if ("".equals(str)) {
            mTvExperience.setText("内容");
        } else {
            mTvExperience.setText(str);
        }
        return this;
    }

    /**
     * The level indexes gradeNames and gradeIcons directly but the privilege arrays at level minus
     * one, so level 3 reads privilege index 2. The level must therefore be at least 1.
     */
    public UpgradedDialog setLevel(int level) {
        setTitle("恭喜你,升级为" + GradeResources.gradeNames[level]);
        mImgTop.setBackground(ColorUtil.getDrawable(GradeResources.gradeIcons[level]));
        mImgDiscount.setBackground(ColorUtil.getDrawable(GradeResources.privilegeIcons92[level - 1]));
        mImgExperience.setBackground(ColorUtil.getDrawable(GradeResources.privilegeIcons12[level - 1]));
        return this;
    }

    /**
     * Same rule as setDiscount, applied to the gold text.
     */
    public UpgradedDialog setMsgGold(String str) {
        if ("".equals(str)) {
            mTvAddGold.setText("内容");
        } else {
            mTvAddGold.setText(str);
        }
        return this;
    }

    public void show() {
        mDialog.show();
    }

}
