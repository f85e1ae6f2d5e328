/*
 * Custom RelativeLayout showing a sign-in picture card with a streak label and a share icon.
 * Construction inflates one of two layouts and routes clicks on the label and the share icon to
 * this view's onClick. A label tap logs an analytics event, then sends a logged-out user to sign
 * in or calls the host's flip listener. A share tap logs an event and calls the share callback
 * only when online and not a fast repeat. setSignInPicData fills the label and image.
 */
package com.cybevel.cloudinstitute.view.flipview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.SignInPictureData;
import com.cybevel.cloudinstitute.model.ShareModel;
import com.cybevel.cloudinstitute.util.NavigationKeyUtil;
import com.cybevel.cloudinstitute.util.analysis.ExploreEventReporter;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.cloudinstitute.util.ClickUtil;

public class SignInPictureView extends RelativeLayout implements View.OnClickListener {
    private Context mContext;
    private ImageView mImg;
    private TextView mTvSignDay;
    private ImageView mImgShare;
    private FlipListener mFlipListener;
    private ShareCallBack mShareCallBack;
    private ShareModel mShareModel;

    public SignInPictureView(Context context) {
        this(context, null);
    }

    public SignInPictureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so init runs once per instance; mContext is assigned
     * first because init inflates with it.
     */
    public SignInPictureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    private void init() {
        View view;
        // Devices without hardware navigation keys get the navigation layout variant. Both layouts
        // must contain imgSignIn, tvSignInDay and imgSignInShare, or findViewById returns null and
        // the setOnClickListener calls below throw.
        if (NavigationKeyUtil.lacksHardwareNavKeys()) {
            view = LayoutInflater.from(mContext).inflate(R.layout.view_signin_pic_navigation, this);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.view_signin_pic, this);
        }
        mImg = view.findViewById(R.id.imgSignIn);
        mTvSignDay = view.findViewById(R.id.tvSignInDay);
        mImgShare = view.findViewById(R.id.imgSignInShare);
        mImgShare.setOnClickListener(this);
        mTvSignDay.setOnClickListener(this);
    }

    public ImageView getShareImg() {
        return mImgShare;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSignInDay:
                ExploreEventReporter.logEvent("bkt_interestlearning_daysign_clockin_click");
                // A user id of zero or less counts as logged out: the sign-in screen opens and no
                // flip happens.
                if (BaseApplication.getInstance().getUserId() <= 0) {
                    LoginUtil.startSignInActivity(mContext);
                    return;
                }
                if (mFlipListener != null) {
                    mFlipListener.flip();
                }
                break;
            case R.id.imgSignInShare:
                //分享点击量
                ExploreEventReporter.logEvent("bkt_interestlearning_daysign_share_click");
                // When offline, a toast is shown and the callback is skipped, though the event
                // above is already logged.
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showToast(mContext, "网络不给力，请检查网络设置");
                    return;
                }
                // isFastDoubleClick is keyed by the share icon id, so rapid repeat taps reach
                // shareClick only once.
                if (mShareCallBack != null && !ClickUtil.isFastDoubleClick(R.id.imgSignInShare)) {
                    mShareCallBack.shareClick();
                }
                break;
        }
    }

    /**
     * A null listener is ignored, so an existing listener cannot be cleared through this setter.
     */
    public void setFlipListener(FlipListener listener) {
        if (listener != null) {
            mFlipListener = listener;
        }
    }

    /**
     * Does nothing while mShareModel is null.
     */
    public void setShareActivityResult(int requestCode, int responseCode, Intent data) {
        if (mShareModel == null) {
            return;
        }
        mShareModel.onActivityResult(requestCode, responseCode, data);
    }

    /**
     * As with the flip listener, null does not replace a callback already set.
     */
    public void setShareCallBack(ShareCallBack shareCallBack) {
        if (shareCallBack != null) {
            mShareCallBack = shareCallBack;
        }
    }

    public void setSignInPicData(SignInPictureData data) {
        if (data == null) {
            return;
        }
        long userId = BaseApplication.getInstance().getUserId();
        if (userId > 0) {
            // Example: 12 check-in days gives "连续打卡 12 天". lastIndexOf returns 8, so
            // setColoredText gets 4 and 8, which span the space-padded count between the prefix
            // and 天.
            String str = "连续打卡 " + data.getData().getCheckInDays() + " 天";
            mTvSignDay.setText(str);
            int day = str.lastIndexOf("天");
            StringUtil.setColoredText(R.color.y_bg_main_blue, 4, day, mTvSignDay, str);
        } else {
            mTvSignDay.setText("点击登录打卡");
        }
        String imgs = data.getData().getImgs();
        // An empty image string leaves the current image untouched; otherwise img_bg is used as
        // the placeholder.
        if (!StringUtil.isEmpty(imgs)) {
            GlideUtil.loadImageWithPlaceholder(mContext, imgs, mImg, R.drawable.img_bg);
        }
    }

    /**
     * Implemented by the host to carry out the share; it is called only after the network and
     * double-click checks pass.
     */
    public interface ShareCallBack {
        void shareClick();
    }
}
