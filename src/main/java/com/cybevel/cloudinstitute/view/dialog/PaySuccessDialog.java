/*
 * Shows a data-bound dialog that reuses a tab layout with only its fifth tab visible, a back
 * button that closes it, and share actions handled by a ShareModel. The ShareBean constructor
 * stores the bean and runs setup at once. setup wires the invite link and the ShareModel only when
 * a current user or a bean is present. The hosting activity passes its activity results through
 * setShareActivityResult so the ShareModel receives them.
 */
package com.cybevel.cloudinstitute.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.ShareBean;
import com.cybevel.cloudinstitute.databinding.MainTabBinding3;
import com.cybevel.cloudinstitute.model.ShareModel;
import com.cybevel.cloudinstitute.ui.activity.CommonWebViewActivity;

public class PaySuccessDialog extends BaseDataBindingDialog<MainTabBinding3> {
    private ShareModel shareModel;
    private ShareBean mBean;
    private int[] defatemageRes = new int[]{R.drawable.master3_img,
            R.drawable.master5_img, R.drawable.master10_img};

    public PaySuccessDialog(@NonNull Context context, @StyleRes int themeResId) {
        // This constructor does not call setup, so no views are wired and shareModel stays null.
        super(context, themeResId);
    }

    public PaySuccessDialog(@NonNull Context context, ShareBean shareBean) {
        super(context);
        this.mBean = shareBean;
        setup();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_achievements;
    }

    public void setShareActivityResult(int requestCode, int resultCode, Intent data) {
        // Depends on shareModel, which exists only once setup has run past its early return.
        shareModel.onActivityResult(requestCode, resultCode, data);
    }

    public void setup() {
        mBinding.includeTab9.getRoot().setVisibility(View.GONE);
        mBinding.includeTab4.getRoot().setVisibility(View.GONE);
        mBinding.includeTab3.getRoot().setVisibility(View.GONE);
        mBinding.includeTab6.getRoot().setVisibility(View.GONE);
        mBinding.includeTab1.getRoot().setVisibility(View.GONE);
        mBinding.includeTab2.getRoot().setVisibility(View.GONE);
        mBinding.includeTab5.getRoot().setVisibility(View.VISIBLE);
        mBinding.viewBottomLine.setVisibility(View.GONE);
        mBinding.includeTab7.getRoot().setVisibility(View.GONE);

        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Returns only when both the current user and the bean are null; either one alone lets the
        // share wiring go on.
        if(BaseApplication.getInstance().getCurrentUser() == null && mBean == null)
            return;

        mBinding.tvLabel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int uid = BaseApplication.getInstance().getUserId();
                // For uid 42 the URL ends in ?uid=42, after the configured base URL and invite
                // path.
                String url = ApiUrls.baseUrl + ApiUrls.inviteShowCode + "?uid=" + String.valueOf(uid);
                CommonWebViewActivity.startWebView(mContext, "", "分享有奖", url);
            }
        });

        // The cast requires the dialog to have been built with an Activity context.
        shareModel = new ShareModel((Activity) mContext, this, mBean);
        shareModel.setDismiss(false);
        // Routes the layout's bound click handlers to shareModel.
        mBinding.setClickListener(shareModel);
    }
}
