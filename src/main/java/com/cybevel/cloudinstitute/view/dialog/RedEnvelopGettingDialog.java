/*
 * Shows the dialog for a received red packet. The constructor fills the avatar, nickname and prize
 * amount from the bean. When the bean carries share data, it copies that data into a ShareBean and
 * binds a ShareModel as the layout's click listener. The share and close buttons are wired
 * afterwards whether or not the bean is null, so a null bean still gives a dialog that can be
 * closed, only with empty fields. The static show method builds the dialog and displays it in one
 * call.
 */
package com.cybevel.cloudinstitute.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.databinding.RedEnvelopGettingBinding;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.RedPackageIsGettingBean;
import com.cybevel.cloudinstitute.data.ShareBean;
import com.cybevel.cloudinstitute.model.ShareModel;
import com.cybevel.cloudinstitute.ui.activity.CommonWebViewActivity;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;

public class RedEnvelopGettingDialog extends BaseDataBindingDialog<RedEnvelopGettingBinding> {
    public RedEnvelopGettingDialog(@NonNull Activity context, RedPackageIsGettingBean bean) {
        super(context);
        if (bean != null) {
            bean.getCode();
            String avatar = bean.getAvatar();
            bean.getMsg();
            String prizeAmount = bean.getPrize_amount();
            String nickname = bean.getNickname();
            bean.getAddExperienceValue();
            bean.getAddGoldValue();
            bean.getAddIntegralValue();
            // The avatar is loaded into ivAvatar through GlideUtil, using the context held by the
            // base dialog.
            GlideUtil.loadDfaceImage(mContext,avatar, mBinding.ivAvatar);
            mBinding.tvNickname.setText(nickname);
            mBinding.tvPrizeAmount.setText(prizeAmount);
            RedPackageIsGettingBean.ShareData share = bean.getShare();
            if (share != null) {
                // The share title fills both the shown title and the link title, and the share
                // link becomes the share URL.
                ShareBean shareBean = new ShareBean();
                shareBean.setSinaIconUrl(share.getSinaIconUrl());
                shareBean.setShowTitle(share.getTitle());
                shareBean.setShowSubtitle(share.getSubtitle());
                shareBean.setIconUrl(share.getIconUrl());
                shareBean.setLinkShowTitle(share.getTitle());
                shareBean.setShareUrl(share.getLink());
                ShareModel shareModel = new ShareModel(context, this, shareBean);
                shareModel.setDismiss(false);
                mBinding.setClickListener(shareModel);
            }

        }
        // Closes this dialog first, then opens the invite page. Its URL is the base URL plus the
        // invite path plus a uid query, so user 42 gives "...?uid=42".
        mBinding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RedEnvelopGettingDialog.this.dismiss();
                int userId = BaseApplication.getInstance().getUserId();
                String shareLinkUrl = ApiUrls.baseUrl + ApiUrls.inviteShowCode +
                        "?uid=" + String.valueOf(userId);
                CommonWebViewActivity.startWebView(mContext, "", "分享有奖", shareLinkUrl);
            }
        });
        mBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RedEnvelopGettingDialog.this.dismiss();
            }
        });

    }

    /**
     * This theme constructor binds no data and wires no buttons.
     */
    public RedEnvelopGettingDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Builds the dialog with the given bean and shows it at once.
     */
    public static void show(Activity context, RedPackageIsGettingBean bean) {
        RedEnvelopGettingDialog dialog = new RedEnvelopGettingDialog(context, bean);
        dialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_red_envelop_getting;
    }
}
