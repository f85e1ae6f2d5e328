/*
 * A bottom share sheet that shows an invite code above seven share target layouts and a cancel
 * button. initViews wires only the cancel button. The target layouts get no click handling until
 * setShareModel attaches the same ShareModel to every target as their View.OnClickListener, and
 * that model receives the tapped view. setInviteCode fills the code label from a ShareBean. Both
 * setters need initViews to have completed its lookups, because they use the fields it sets.
 */
package com.cybevel.yidian.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.widget.Space;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.data.ShareBean;
import com.cybevel.cloudinstitute.model.ShareModel;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.yidian.R;

/**
 * 分享邀请码
 */
public class ShareInviteDialog extends Dialog {

    private Context context;

    private ShareModel shareModel;

    private LinearLayout weixinLayout;

    private LinearLayout qqZoneLayout;

    private LinearLayout qqLayout;

    private LinearLayout timelineLayout;

    private LinearLayout weiboLayout;

    private LinearLayout copyLinkLayout;

    private LinearLayout circleLayout;

    private TextView inviteCodeView;

    public ShareInviteDialog(@NonNull Context context) {
        this(context, R.style.MyDialogStyle);
    }

    public ShareInviteDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        if (null == inflater) {
            return;
        }
        // If the inflater is missing, the method stops before this line, the view fields stay
        // null, and both setters would then fail on them.
        final View view = inflater.inflate(R.layout.share_invite_code_popu_layout, null);
        setContentView(view);
        setCancelable(false);
        // The back key is ignored, while a tap outside the sheet closes it.
        setCanceledOnTouchOutside(true);

        if (null == getWindow()) {
            return;
        }

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window fills the screen width, sits at the bottom and slides using the AnimBottom
        // style.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        getWindow().setWindowAnimations(R.style.AnimBottom);

        weixinLayout = (LinearLayout) view.findViewById(R.id.share_weixin);
        timelineLayout = (LinearLayout) view.findViewById(R.id.share_timeline);
        qqLayout = (LinearLayout) view.findViewById(R.id.share_qq);
        qqZoneLayout = (LinearLayout) view.findViewById(R.id.share_qqzone);
        weiboLayout = (LinearLayout) view.findViewById(R.id.share_weibo);
        circleLayout = (LinearLayout) view.findViewById(R.id.shareAppCircle);
        copyLinkLayout = (LinearLayout) view.findViewById(R.id.copy_link);
        Button cancel = (Button) view.findViewById(R.id.btn_cencel2);
        Space space = (Space) view.findViewById(R.id.space2);
        inviteCodeView = (TextView) view.findViewById(R.id.tv_invite_code);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel dismisses first and then also forwards the click to the ShareModel when
                // one is set, so the model sees cancel taps as well.
                dismiss();
                if (shareModel != null) {
                    shareModel.onClick(view);
                }
            }
        });

    }

    /**
     * 设置邀请码
     */
    public void setInviteCode(ShareBean data) {
        // A null bean, or a code that StringUtil.isEmpty rejects, leaves the label as the layout
        // defines it.
        if (null == data) {
            return;
        }
        String icode = data.getIcode();
        if (!StringUtil.isEmpty(icode)) {
            // The code is shown after a fixed prefix, so icode "AB12" displays as the prefix, a
            // colon, then AB12.
            inviteCodeView.setText("邀请码:" + icode);
        }
    }

    /**
     * 设置分享内容
     */
    public void setShareModel(ShareModel shareModel) {
        // A null model is ignored, and any model attached earlier stays on the targets. A second
        // non-null call replaces it on all seven targets.
        if (null == shareModel) {
            return;
        }
        this.shareModel = shareModel;
        // All seven targets share one listener instance, so the handler can only tell them apart
        // by the view it receives.
        weixinLayout.setOnClickListener(this.shareModel);
        timelineLayout.setOnClickListener(this.shareModel);
        qqLayout.setOnClickListener(this.shareModel);
        qqZoneLayout.setOnClickListener(this.shareModel);
        weiboLayout.setOnClickListener(this.shareModel);
        copyLinkLayout.setOnClickListener(this.shareModel);
        circleLayout.setOnClickListener(this.shareModel);
    }
}
