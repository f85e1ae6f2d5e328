/*
 * A sign-in dialog that cannot be cancelled and holds two stacked card faces, a day-count view and
 * a picture view. It flips between them with one flip-in and one flip-out animator set. Both faces
 * report their flip button through FlipListener. Each flip retargets the shared animators, swaps
 * the faces and changes which face's button is clickable. The picture face's share button calls
 * back here, and the dialog posts a TextEvent carrying sendShareFrom on the default EventBus. Data
 * reaches the faces through setPicData and setSignInDayData, and init ends with one flip so that
 * the dialog opens on the picture face.
 */
package com.cybevel.cloudinstitute.view.flipview;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.data.CheckInData;
import com.cybevel.cloudinstitute.data.SignInPictureData;
import com.cybevel.cloudinstitute.model.ShareModel;
import com.cybevel.cloudinstitute.util.ActivityStateUtil;
import com.cybevel.cloudinstitute.util.NavigationKeyUtil;
import com.cybevel.cloudinstitute.util.analysis.ExploreEventReporter;
import com.cybevel.yidian.event.TextEvent;

import de.greenrobot.event.EventBus;

/**
 * Description: 签到翻转Dialog
 *
 */
public class FlipSignInDialog extends Dialog implements View.OnClickListener, FlipListener, SignInPictureView.ShareCallBack {

    private Context mContext;
    /**
     * False means the day-count face is in front; setFlipCard flips the card and inverts this
     * flag.
     */
    private boolean mIsShowBack;
    private View mRootView;
    private SignInPictureView mSignPicView;
    private SignInDaysView mSignDayView;
    private ImageView mImgShare;
    private TextView mTvDaySign;//去查看签到
    private ShareModel mShareModel;
    private AnimatorSet mLeftInSet;
    private AnimatorSet mRightOutSet;

    /**
     * Text carried by the share TextEvent; it stays empty unless setSendShareFrom is called.
     */
    private String sendShareFrom = "";

    public FlipSignInDialog(@NonNull Context context) {
        this(context, R.style.MyDialogStyle);
    }

    public FlipSignInDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Without an inflater nothing is built, and every view field stays null.
        if (inflater == null) {
            return;
        }
        int layoutId = R.layout.dialog_signin_day;
        // Devices without hardware navigation keys get a separate layout variant.
        if (NavigationKeyUtil.lacksHardwareNavKeys()) {
            layoutId = R.layout.dialog_signin_day_navigation;
        }
        mRootView = inflater.inflate(layoutId, null);
        setContentView(mRootView);

        ImageView imgClose = (ImageView) mRootView.findViewById(R.id.imgSignInClose);
        mSignDayView = (SignInDaysView) mRootView.findViewById(R.id.punchCardView);
        mSignPicView = (SignInPictureView) mRootView.findViewById(R.id.signInDayView);
        RelativeLayout relFlip = (RelativeLayout) mRootView.findViewById(R.id.rel);

        mTvDaySign = mSignDayView.getTvLook();
        mImgShare = mSignPicView.getShareImg();
        mSignDayView.setFlipListener(this);
        mSignPicView.setFlipListener(this);
        mSignPicView.setShareCallBack(this);

        imgClose.setOnClickListener(this);
        // Neither the back key nor an outside touch dismisses the dialog; only the close button
        // does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Window sizing, the animators and the first flip are set up only when a window exists.
        if (getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.CENTER;
        getWindow().setAttributes(wlp);
        getWindow().setWindowAnimations(R.style.animSignIn);

        setAnimators(mContext, relFlip);
        setCameraDistance(mContext, mSignPicView, mSignDayView);
        // mIsShowBack starts false, so this first flip brings the picture face to the front.
        setFlipCard();

    }

    public void setPicData(SignInPictureData signInPictureData) {
        // Null is ignored and the face keeps its previous content.
        if (signInPictureData == null) {
            return;
        }
        mSignPicView.setSignInPicData(signInPictureData);
    }

    public void setSignInDayData(CheckInData checkInData) {
        if (checkInData == null) {
            return;
        }
        mSignDayView.setCheckInData(checkInData);
    }

    public static void setCameraDistance(Context context, RelativeLayout signInDayView, RelativeLayout relImgPic) {
        // The distance is scaled by screen density, so density 3.0 gives 48000. A large camera
        // distance keeps the rotating card from being stretched by strong perspective during the
        // flip.
        int distance = 16000;
        float scale = context.getResources().getDisplayMetrics().density * distance;

        RelativeLayout relOne = new RelativeLayout(context);

        signInDayView.setCameraDistance(scale);

        relImgPic.setCameraDistance(scale);
    }

    @Override
    public void flip() {
        setFlipCard();
    }

    @Override
    public void shareClick() {
        // The event carries sendShareFrom, which is empty unless setSendShareFrom was called
        // before the click.
        TextEvent textEvent = new TextEvent();
        textEvent.setText(sendShareFrom);
        EventBus.getDefault().post(textEvent);
    }

    public void setAnimators(Context context, RelativeLayout relFlip) {

        mLeftInSet = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.anim_flip_in);
        mRightOutSet = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.anim_flip_out);
    }

    /**
     * The same two animator sets serve both directions because they are retargeted before each
     * start. The face leaving gets the out set and the face arriving gets the in set. Only the
     * front face's button is made clickable and focusable, so the hidden face ignores taps.
     */
    public void setFlipCard() {
        if (!mIsShowBack) {

            mRightOutSet.setTarget(mSignDayView);
            mLeftInSet.setTarget(mSignPicView);

            mRightOutSet.start();
            mLeftInSet.start();

            mIsShowBack = true;
            mImgShare.setClickable(true);
            mImgShare.setFocusable(true);
            mTvDaySign.setClickable(false);
            mTvDaySign.setFocusable(false);
        } else {
            mRightOutSet.setTarget(mSignPicView);
            mLeftInSet.setTarget(mSignDayView);

            mRightOutSet.start();
            mLeftInSet.start();

            mIsShowBack = false;
            mImgShare.setClickable(false);
            mImgShare.setFocusable(false);
            mTvDaySign.setClickable(true);
            mTvDaySign.setFocusable(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgSignInClose:
                // The click is reported and the dialog dismissed only while the context's activity
                // is still alive.
                if (ActivityStateUtil.isActivityAlive(mContext)) {
                    ExploreEventReporter.report("bkt_interestlearning_daysign_close_click");
                    dismiss();
                }
                break;
        }
    }

    public View getRootView() {
        return mRootView;
    }

    public SignInPictureView getPictureView() {
        return mSignPicView;
    }

    public void setSendShareFrom(String s) {
        sendShareFrom = s;
    }
}
