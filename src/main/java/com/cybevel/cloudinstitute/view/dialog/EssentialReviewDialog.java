/*
 * Shows a fixed-width review notice built from the BaseDialog layout, with one acknowledge button
 * that closes it. The constructor binds the views once the BaseDialog constructor has run, and
 * setReviewContent fills in the text later.
 */
package com.cybevel.cloudinstitute.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.dialog.BaseDialog;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.StringUtil;

public class EssentialReviewDialog extends BaseDialog implements View.OnClickListener {

    private TextView mTvContent;
    private Context mContext;
    private String mContent;

    public EssentialReviewDialog(Context context, String content) {
        super(context);
        this.mContext = context;
        if (!StringUtil.isEmpty(content)) {
            mContent = content;
        }
        initView();
    }

    @Override
    public int getDialogWidth() {
        // 280dp, converted to pixels for the current display.
        return DisplayUtils.dpToPx(280.0F);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_essential_review;
    }

    private void initView() {
        // initView runs after super(context) has returned, so it reads its views from the
        // inherited mDialog.
        mTvContent = (TextView) mDialog.findViewById(R.id.tvContent);
        TextView tvEnsure = (TextView) mDialog.findViewById(R.id.tvEnsure);
        tvEnsure.setText("我知道了");
        tvEnsure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvEnsure:
                // The acknowledge button only dismisses; no result is passed back to the caller.
                dismiss();
                break;
        }
    }

    public void setReviewContent(String content) {
        // Empty content is ignored, and the previously shown text stays.
        if (!StringUtil.isEmpty(content)) {
            mTvContent.setText(content);
        }
    }
}
