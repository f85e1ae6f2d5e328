/*
 * A full-width, non-cancelable pop-up that shows one advertisement image and sends a tap on it to
 * an in-app screen or a web page. The ImageBean constructor applies MyDialogStyle, stores the bean
 * and context, then runs setup. setup inflates the binding, sizes the window and image, loads the
 * image through GlideUtil, and wires the close and image clicks. The other constructors skip all
 * of this, leaving mContext and mBinding unset and the dialog without content. Each image tap
 * reports an analytics event, then navigates, then dismisses the dialog.
 */
package com.cybevel.cloudinstitute.view.dialog.entiy;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.databinding.CountDownBinding;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.AdvertisementBean;
import com.cybevel.cloudinstitute.ui.activity.CommonWebViewActivity;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.analysis.AdEventReporter;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.yidian.ui.activity.CompilationsActivity;
import com.cybevel.yidian.ui.activity.NewYidianArticleDetailActivity;
import com.cybevel.yidian.ui.activity.YidianInformationDetailActivity;

/**
 * 用途：一点首页活动弹窗广告
 */
public class YidianAdDialog extends Dialog {

    public interface AdDialogInterface {
        void getAdDialogCode(boolean flag);
    }

    private static final String Tag = "AdDialog";
    private Context mContext;
    private CountDownBinding mBinding;
    private AdvertisementBean.ImageBean imageBean;

    public YidianAdDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public YidianAdDialog(@NonNull Context context, AdvertisementBean.ImageBean imageBean) {
        this(context, R.style.MyDialogStyle);
        this.imageBean = imageBean;
        mContext = context;
        setup();
    }

    protected YidianAdDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setup() {
        // A null bean returns before inflation, so the dialog gets no content view.
        if (imageBean == null) return;
        String finalImg = imageBean.getImg();
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_ad, null, false);
        // 将mBinding中的View视图设置到Dialog中
        setContentView(mBinding.getRoot());
        // 设置不可取消，点其它地方不消失
        setCancelable(false);
        // 设置Dialog点击外部不可取消
        setCanceledOnTouchOutside(false);
        // 设置宽度
        WindowManager.LayoutParams window = getWindow().getAttributes();
        // The window spans the screen width and is centered; the visible size comes from the
        // image's layout params set below.
        window.width = LinearLayout.LayoutParams.MATCH_PARENT;
        window.gravity = Gravity.CENTER;
        getWindow().setAttributes(window);
        // 设置大小
        int width = DisplayUtils.getScreenWidth() * 56 / 75;
        // The image is 56/75 of the screen width, with height in an 83:56 ratio. On a 1080px
        // screen, integer math gives 1080*56/75 = 806 wide and 806*83/56 = 1194 tall.
        ViewGroup.LayoutParams layoutParams = mBinding.adImage.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width * 83 / 56;
        mBinding.adImage.setLayoutParams(layoutParams);

        String baseImageUrl = ApiUrls.baseUrl + finalImg;
        // Values starting with http are used unchanged. Any other value is treated as a path
        // appended to ApiUrls.baseUrl.
        if (finalImg.startsWith("http") || finalImg.startsWith("https")) {
            baseImageUrl = finalImg;
        }
        GlideUtil.loadImageWithPlaceholder(mContext, baseImageUrl, mBinding.adImage, R.drawable.img_bg);
        // 关闭图标
        mBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 图片
        mBinding.adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdEventReporter.reportEvent("yidian_home_activitypopup_click");
                String url = imageBean.getUrl();
                // Without a URL, the bean's type chooses the target by keyId: 1 opens a
                // compilation, 2 opens an article detail, and any other type only dismisses.
                if (StringUtil.isEmpty(url)) {
                    switch (imageBean.getType()) {
                        case 1:
                            CompilationsActivity.launch(mContext, imageBean.getKeyId());
                            break;
                        case 2:
                            NewYidianArticleDetailActivity.start(mContext, imageBean.getKeyId());
                            break;
                        default:
                            break;
                    }
                } else {
                    // URLs containing linkType=1 open the native information detail. The extracted
                    // queryId must parse as an int, and the user id is appended with &, so user 42
                    // yields url + "&userId=42".
                    if (url.contains("linkType=1")) {
                        String queryId = StringUtil.getQueryId(url);
                        String newUrl = url + "&userId=" + BaseApplication.getInstance().getUserId();
                        YidianInformationDetailActivity.launch(mContext, Integer.parseInt(queryId), newUrl);
                    } else {
                        // Every other URL opens the shared web view, with the app name as its
                        // title.
                        String app_name = mContext.getResources().getString(R.string.app_name);
                        CommonWebViewActivity.startWebViewWithShare(mContext, "首页轮播广告页", app_name, url, true);
                    }
                }
                // Runs after every branch, so the dialog closes whether or not a screen was
                // opened.
                dismiss();
            }
        });
    }
}
