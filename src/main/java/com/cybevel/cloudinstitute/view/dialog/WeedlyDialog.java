/*
 * A share dialog on a data-bound layout. In setup it makes includeTab9 visible, hides the seven
 * other include tabs it touches, and wires a back button. When a current user or a ShareBean
 * exists, it also sets the reward label, makes the bottom bar open an invite web page, and creates
 * a ShareModel that handles the binding's clicks. The owning Activity must pass its activity
 * results through setShareActivityResult so the ShareModel receives them.
 */
package com.cybevel.cloudinstitute.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.databinding.MainTabBinding3;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.ShareBean;
import com.cybevel.cloudinstitute.model.ShareModel;
import com.cybevel.cloudinstitute.ui.activity.CommonWebViewActivity;

/**
 * <p>
 * 用途：分享弹框<br />
 */
public class WeedlyDialog extends BaseDataBindingDialog<MainTabBinding3> {
    private ShareModel shareModel;
    private int[] defatemageRes = {R.drawable.master3_img, R.drawable.master5_img, R.drawable.master10_img};
    private ShareBean mBean;

    public WeedlyDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Only this constructor runs setup. The theme constructor leaves the binding unconfigured and
     * shareModel null.
     */
    public WeedlyDialog(@NonNull Context context, ShareBean mBean) {
        super(context);
        this.mBean = mBean;
        setup();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_achievements;
    }

    /**
     * Needs shareModel, which exists only when this dialog was built with a ShareBean and setup
     * got past its early return.
     */
    public void setShareActivityResult(int requestCode, int resultCode, Intent data) {
        shareModel.onActivityResult(requestCode, resultCode, data);
    }

    public void setup() {
        mBinding.includeTab9.getRoot().setVisibility(View.VISIBLE);
        mBinding.includeTab3.getRoot().setVisibility(View.GONE);
        mBinding.includeTab1.getRoot().setVisibility(View.GONE);
        mBinding.includeTab6.getRoot().setVisibility(View.GONE);
        mBinding.includeTab7.getRoot().setVisibility(View.GONE);
        mBinding.includeTab4.getRoot().setVisibility(View.GONE);
        mBinding.includeTab5.getRoot().setVisibility(View.GONE);
        mBinding.includeTab2.getRoot().setVisibility(View.GONE);
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Returns only when both the current user and mBean are null, which leaves just the back
        // button active.
        if (BaseApplication.getInstance().getCurrentUser() == null&&mBean==null) {
            return;
        }
        mBinding.tvLabel2.setText("分享即可领取现金红包");
        mBinding.llBottomBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int userId = BaseApplication.getInstance().getUserId();
                // For user id 42 this builds ApiUrls.baseUrl + ApiUrls.inviteShowCode + "?uid=42",
                // read at click time rather than at setup.
                String shareUrl = ApiUrls.baseUrl + ApiUrls.inviteShowCode + "?uid=" + String.valueOf(userId);
                CommonWebViewActivity.startWebViewWithShare(mContext, "", "分享有奖", shareUrl, true);
            }
        });
        // The cast requires mContext to be an Activity. setDismiss(false) is applied before the
        // model becomes the binding's click listener.
        shareModel = new ShareModel((Activity) mContext, this, mBean);
        shareModel.setDismiss(false);
        mBinding.setClickListener(shareModel);

    }
}
