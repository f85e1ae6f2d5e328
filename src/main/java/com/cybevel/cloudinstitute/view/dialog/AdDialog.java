/*
 * Shows a full-width advertisement popup that cannot be cancelled and whose image links to a web
 * page. The public constructor that takes an ImageBean stores it and the context, then runs setup.
 * Setup inflates the bound layout, sizes and loads the image, and wires two clicks. Both clicks
 * dismiss the dialog and post an AdDialogDismissEvent tagged with Tag, with true for the close
 * button and false for an image tap.
 */
package com.cybevel.cloudinstitute.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.databinding.CountDownBinding;
import com.cybevel.cloudinstitute.data.AdvertisementBean;
import com.cybevel.cloudinstitute.event.AdDialogDismissEvent;
import com.cybevel.cloudinstitute.ui.activity.CommonWebViewActivity;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;

import de.greenrobot.event.EventBus;

/**
 * 广告弹窗dialog
 */
public class AdDialog extends Dialog {

    private CountDownBinding mBinding;

    private Context mContext;

    private static final String Tag = "AdDialog";

    private AdvertisementBean.ImageBean imageBean;

    /**
     * Neither this nor the theme constructor sets imageBean or calls setup, so the dialog they
     * build has no ad content.
     */
    protected AdDialog(@NonNull Context context, boolean cancelable, @Nullable
            DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public AdDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public AdDialog(@NonNull Context context, AdvertisementBean.ImageBean imageBean) {
        this(context, R.style.MyDialogStyle);
        this.imageBean = imageBean;
        this.mContext = context;
        setup();
    }

    /**
     * 设置dialog属性
     */
    public void setup() {
        // Without an ImageBean nothing is inflated or configured, and the dialog stays empty.
        if (imageBean == null) {
            return;
        }
        String imgUrl = imageBean.getPath();
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_ad, null, false);
        setContentView(mBinding.getRoot());
        // Back presses and outside taps are both disabled, so the user leaves through the close
        // button or the image tap wired below.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);

        int adWidth = DisplayUtils.getScreenWidth() * 2 / 3;
        ViewGroup.LayoutParams layoutParam = mBinding.adImage.getLayoutParams();
        layoutParam.width = adWidth;
        // Keeps a 77:100 width-to-height ratio with integer math; on a screen 1080 pixels wide the
        // image is 720 by 935 pixels.
        layoutParam.height = adWidth * 100 / 77;
        mBinding.adImage.setLayoutParams(layoutParam);

        // Paths are treated as relative to ApiUrls.baseUrl unless they already begin with http, in
        // which case they are used unchanged.
        String url = ApiUrls.baseUrl + imgUrl;
        if (imgUrl.startsWith("http") || imgUrl.startsWith("https")) {
            url = imgUrl;
        }
        GlideUtil.loadImageWithPlaceholder(mContext, url, mBinding.adImage, R.drawable.img_bg);

        mBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                EventBus.getDefault().post(new AdDialogDismissEvent(Tag, true));
            }
        });
        mBinding.adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted before the web page opens and before dismiss, with false
                // marking an image tap rather than a close.
                EventBus.getDefault().post(new AdDialogDismissEvent(Tag, false));

                String webTitle = mContext.getResources().getString(R.string.app_name);
                CommonWebViewActivity.startWebView(mContext, "首页轮播广告页", webTitle, imageBean.getUrl());
                dismiss();
            }
        });
    }

    public interface AdDialogInterface {
        void getAdDialogCode(boolean isInterface);
    }
}
