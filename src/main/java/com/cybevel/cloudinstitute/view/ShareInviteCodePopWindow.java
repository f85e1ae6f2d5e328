/*
 * Shows a bottom sheet for sharing an invite code, built on SharePopWindow. The superclass
 * constructor first runs its own init and sets its full-screen layout as content. This constructor
 * then inflates a separate layout, wires the same share targets to the caller's listener and
 * replaces the content with a wrap-height view. Showing and dismissing go through the superclass
 * overrides, so the dim mask is added and removed as for any share popup. The invite code text is
 * filled later by setInviteCode, which callers invoke after construction.
 */
package com.cybevel.cloudinstitute.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.widget.Space;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.data.ShareBean;
import com.cybevel.cloudinstitute.util.StringUtil;

/**
 * 类的描述：邀请码分享 dialog
 */
public class ShareInviteCodePopWindow  extends SharePopWindow {
    /**
     * Bound to tv_invite_code in the replacement layout; setInviteCode is the only code that
     * writes to it.
     */
    private TextView mtvInviteCode;
    private View mViewEmpty;

    private View mRootView;



    public ShareInviteCodePopWindow(Activity mContext, final View.OnClickListener listener, ShareBean bean) {
        super(mContext, listener);

        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Without an inflater the constructor stops here, so the content view stays the one set by
        // the superclass and none of the views below are bound.
        if (inflater == null) {
            return;
        }

        mRootView = inflater.inflate(R.layout.share_invite_code_popu_layout, null);

        LinearLayout shareWeiXin = (LinearLayout) mRootView
                .findViewById(R.id.share_weixin);
        LinearLayout shareTimeLine = (LinearLayout) mRootView
                .findViewById(R.id.share_timeline);
        LinearLayout shareQq = (LinearLayout) mRootView.findViewById(R.id.share_qq);
        LinearLayout sharQzone = (LinearLayout) mRootView
                .findViewById(R.id.share_qqzone);
        LinearLayout shareWeiBo = (LinearLayout) mRootView
                .findViewById(R.id.share_weibo);

        LinearLayout mShareAppCircle = (LinearLayout) mRootView.findViewById(R.id.shareAppCircle);
        LinearLayout copyLink = (LinearLayout) mRootView.findViewById(R.id.copy_link);
        Button btnCancel = (Button) mRootView.findViewById(R.id.btn_cencel2);
        Space space2 = (Space) mRootView.findViewById(R.id.space2);

        this.mtvInviteCode = (TextView) mRootView.findViewById(R.id.tv_invite_code);

        shareWeiXin.setOnClickListener(listener);
        shareTimeLine.setOnClickListener(listener);
        shareQq.setOnClickListener(listener);
        sharQzone.setOnClickListener(listener);
        shareWeiBo.setOnClickListener(listener);

        mShareAppCircle.setOnClickListener(listener);
        copyLink.setOnClickListener(listener);
        // Cancel dismisses first, which also removes the mask, and then forwards the click so the
        // caller can react; a null listener is skipped.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(listener != null)
                    listener.onClick(v);

            }
        });

        setContentView(mRootView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottom);
        setBackgroundDrawable(new BitmapDrawable());


        //关闭dialog
        mRootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Releasing a touch above the top edge of share_popuwindow dismisses the popup;
                // returning true consumes every touch that reaches the root itself.
                int height = mRootView.findViewById(R.id.share_popuwindow).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });


    }



    /**
     * 设置数据
     * @param bean
     */
    public void setInviteCode(ShareBean bean){
        // A null bean is ignored, and an empty code leaves the previous text in place; a code of
        // AB12 is shown as 邀请码:AB12.
        if(bean == null)
            return;

        String inviteCode = bean.getIcode();
        if(!StringUtil.isEmpty(inviteCode)){
            mtvInviteCode.setText("邀请码:"+inviteCode);
        }

    }






}
