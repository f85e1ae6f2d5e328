/*
 * Wraps the WeChat and QQ SDKs behind simple share calls, plus a copy-link helper. The constructor
 * stores the Context and runs initSdk, which creates the WeChat API handle, the Tencent instance
 * and the clipboard service that the other methods share. Callers then set a ShareBean. The
 * webpage, QQ, Qzone and copy-link methods read that bean directly and pass it through
 * buildShareUrl, so it must be set before any of them runs. Image shares take the bytes or a local
 * path as arguments instead, and outcomes reach the caller only through the SDK listeners it
 * supplies.
 */
package com.cybevel.cloudinstitute.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.ShareBean;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

/*
    分享工具类，只封装简易接口，请在具体分享页面设置回调
 */
public class ShareUtil {
    private IWXAPI api;
    private Tencent tencent;
    private ClipboardManager clipboardManager;
    private Context context;
    private ShareBean shareBean;
    /**
     * Only the setter and getter touch this field; the local-image share methods take their own
     * path parameter, which shadows it.
     */
    private String imageLocalPath;

    public ShareUtil(Context context) {
        this.context = context;
        initSdk();
    }

    /**
     * shareTo becomes the request scene that picks the WeChat target. The transaction tag is
     * "webpage" followed by the current millisecond count, so each request gets its own tag.
     */
    private void shareWebpage(WXMediaMessage wxMediaMessage, int shareTo) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = appendTimestamp("webpage");
        req.message = wxMediaMessage;
        req.scene = shareTo;
        api.sendReq(req);
    }

    private String buildShareUrl(ShareBean bean) {
        if (bean == null) return "";

        String shareUrl = "";
        String originUrl = bean.getShareUrl();
        if (!StringUtil.isEmpty(originUrl)) {
            shareUrl = originUrl;
            if (!shareUrl.contains("?")) {
                shareUrl = shareUrl + "?";
            }
            if (!shareUrl.contains("isShareYidian")) {
                shareUrl = shareUrl + "&isShareYidian=1";
            }
        }
        return shareUrl;
    }

    /*======================= 以下是微信分享接口 ======================*/
    public String getImageLocalPath(){
        return imageLocalPath;
    }
    /**
     * Needs setShareBean first, because shareBean is dereferenced directly below. When WeChat is
     * missing or below the timeline API level, a toast is shown and nothing is sent.
     */
    public void shareToWeChat(int shareTo) {
        if (api.isWXAppInstalled()) {
            if (api.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.TIMELINE_SUPPORTED_SDK_INT) {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = buildShareUrl(shareBean);
                final WXMediaMessage msg = new WXMediaMessage(webpage);
                String wxTimelineTitle = shareBean.getWxTimelineTitle();
                // The timeline title wins when present; otherwise the general show title is used.
                msg.title = TextUtils.isEmpty(wxTimelineTitle) ? shareBean.getShowTitle() : wxTimelineTitle;
                msg.description = shareBean.getShowSubtitle();
                String wxCoverPath = shareBean.getWxCoverPath();
                // With no cover path, the bundled share icon is reduced by sample size toward 100
                // by 100, encoded as JPEG at quality 100 and sent at once.
                if(TextUtils.isEmpty(wxCoverPath)){
                    Drawable drawableBg = com.cybevel.cloudinstitute.util.ColorUtil.getDrawable(R.drawable.icon_share_base);
                    Bitmap bitmapBg = ConvertUtils.drawable2Bitmap(drawableBg);
                    Bitmap bitmapBg_ = ImageUtils.compressBySampleSize(bitmapBg,100,100);
                    byte[] bytes = ConvertUtils.bitmap2Bytes(bitmapBg_, Bitmap.CompressFormat.JPEG, 100);
                    msg.thumbData = bytes;
                    shareWebpage(msg,shareTo);
                }else {
                    // The cover is loaded asynchronously, so the request is sent later from the
                    // Glide callback, after shareToWeChat has returned. VideoThumbnailTransform
                    // turns the cover into a 100 by 100 thumbnail with an icon overlay.
                    RequestOptions options = new RequestOptions().transform(new VideoThumbnailTransform());
                    Glide.with(BaseApplication.getContext())
                            .asBitmap()
                            .apply(options)
                            .load(wxCoverPath)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                    msg.thumbData = net.sourceforge.simcpux.Util.bmpToByteArray(bitmap, false);
                                    shareWebpage(msg,shareTo);
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    // A failed cover load still shares the page, just without
                                    // thumbData.
                                    super.onLoadFailed(errorDrawable);
                                    shareWebpage(msg,shareTo);
                                }
                            });
                }
            } else {
                Toast.makeText(context, "您的微信暂时不支持分享", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "您还没安装微信", Toast.LENGTH_SHORT).show();
        }
    }


    // 微信-分享图片
    public void shareImageToWeChat(int shareTo,byte[] imageData) {
        // Sends the raw imageData without reading shareBean, after the same install and API-level
        // checks as shareToWeChat, with a transaction tag of "img" plus the millisecond count.
        if (api.isWXAppInstalled()) {
            if (api.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.TIMELINE_SUPPORTED_SDK_INT) {
                WXImageObject imgObj = new WXImageObject(imageData);
                WXMediaMessage msg = new WXMediaMessage(imgObj);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = appendTimestamp("img");
                req.message = msg;
                req.scene = shareTo;
                api.sendReq(req);
            } else {
                Toast.makeText(context, "您的微信暂时不支持分享", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "您还没安装微信", Toast.LENGTH_SHORT).show();
        }
    }

    /*======================= 以下是QQ分享接口 ======================*/

    public void shareToQQ(Activity activity, IUiListener qqShareListener) {
        // A default link share to QQ: title, summary, the built target URL and a remote icon URL
        // all come from shareBean, which must be set.
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, shareBean.getShowTitle());
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareBean.getShowSubtitle());
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, buildShareUrl(shareBean));
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, shareBean.getIconUrl());
        tencent.shareToQQ(activity, params, qqShareListener);
    }

    /**
     * 图片
     */
    public void shareLocalImageToQQ(Activity activity,IUiListener qqShareListener,String imageLocalPath) {
        // The imageLocalPath parameter, not the field, is what gets shared. The request is typed
        // as an image share and carries no link.
        LogUtil.logInfoWithTag("ShareUtil",imageLocalPath+"------------->");
        Bundle params = new Bundle();
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL,imageLocalPath);
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, "示例应用");
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE,QQShare.SHARE_TO_QQ_TYPE_IMAGE);
        tencent.shareToQQ(activity,params, qqShareListener);
    }

    /**
     * Must be called before any link share or copyShareLink, since those methods read the bean
     * without a null check.
     */
    public void setShareBean(ShareBean shareBean) {
        this.shareBean = shareBean;
    }

    public void setImageLocalPath(String imagePath){
        imageLocalPath = imagePath;
    }
    /*======================= 以下是QQ空间分享接口 ======================*/

    public Tencent getTencent() {
        return tencent;
    }

    /**
     * Sends the Qzone share through shareToQQ using plain string keys, with the same title,
     * summary, URL and icon as shareToQQ plus cflag set to 1.
     */
    public void shareToQzone(Activity activity, IUiListener qzoneShareListener) {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", shareBean.getShowTitle());
        params.putString("summary", shareBean.getShowSubtitle());
        params.putString("targetUrl", buildShareUrl(shareBean));
        params.putString("imageUrl", shareBean.getIconUrl());
        params.putInt("cflag", 1);
        tencent.shareToQQ(activity, params, qzoneShareListener);
    }

    /**
     * 图片
     */
    public void shareLocalImageToQzone(Activity activity,IUiListener qzoneShareListener,String imageLocalPath) {
        // Like shareLocalImageToQQ, but with plain string keys, req_type 5 and cflag 1, routed
        // through shareToQQ.
        LogUtil.logInfoWithTag("ShareUtil",imageLocalPath+"------------->");
        Bundle params = new Bundle();
        params.putInt("req_type", 5);
        params.putString("imageLocalUrl",imageLocalPath);
        params.putString("appName", "示例应用");
        params.putInt("cflag", 1);
        tencent.shareToQQ(activity,params, qzoneShareListener);
    }

    /*======================= 以下是环境初始化接口 ======================*/

    // 初始化三方SDK
    public void initSdk() {
        // 微信分享
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        // Registers with the same id passed to createWXAPI; the WeChat share calls go through this
        // handle.
        api.registerApp("YOUR_WECHAT_APP_ID");
        // QQ分享
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
        // Kept for copyShareLink, which writes to it without fetching the service again.
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /*======================= 以下是复制链接接口 ======================*/
    public void copyShareLink() {
        ClipData clipData = ClipData.newPlainText("text", shareBean.getShowSubtitle() + " :"
                + buildShareUrl(shareBean) + " (来自@示例应用)");
        clipboardManager.setPrimaryClip(clipData);
        ToastUtils.showToast(context, "复制成功");

    }

    /**
     * A null scope gives only the millisecond count; otherwise the digits are appended directly,
     * as in "img" followed by the count.
     */
    private String appendTimestamp(String scope) {
        if (scope == null) {
            return String.valueOf(System.currentTimeMillis());
        }
        return scope + System.currentTimeMillis();
    }

}
