/*
 * Shares a ShareBean and an optional bitmap to Weibo through the Weibo SDK, authorizing first when
 * no token has been stored. share() either starts SSO authorization or builds the message at once.
 * On the authorization path, the listener saves a valid token and then builds the message. The
 * caller learns the outcome only through WeiboShareListener. Share results come back only when the
 * host passes its result intent to doResultIntent, which routes them to the onWbShare callbacks
 * here.
 */
package com.cybevel.cloudinstitute.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.cybevel.cloudinstitute.data.ShareBean;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.share.WbShareHandler;

public class ShareWeibo implements WbShareCallback{
  private Activity mActivity;
  private Bitmap mBitmap;
  private ShareBean mShareBean;
  /**
   * When true the message text is left empty, so only the bitmap, if there is one, is sent.
   */
  private boolean isWeiBoOnlyPic;
  private WeiboShareListener mWeiboShareListener;
  /**
   * When true the bean's show title is used for the message text; otherwise its show subtitle is
   * used.
   */
  private boolean isShowWeiboTitle;

  private Oauth2AccessToken mAccessToken;
  private SsoHandler ssoHandler;
  private WbShareHandler wbShareHandler;

  public ShareWeibo(Activity activity, Bitmap bitmap, ShareBean shareBean){
    mActivity=activity;
    mBitmap=bitmap;
    mShareBean=shareBean;

    // Registration happens once per instance, before share() can send anything through this
    // handler.
    wbShareHandler = new WbShareHandler(mActivity);
    wbShareHandler.registerApp();
  }

  /**
   * Each callback posts its work to the UI thread so that toasts and the listener calls run there.
   */
  private class ShareWeiboAuthListener implements WbAuthListener{

    /**用户取消了授权
     */
    @Override
    public void cancel() {
      mActivity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          ToastUtils.showToast(mActivity,"分享取消！");
          mWeiboShareListener.onComplete(false);
        }
      });
    }

    /**
     * 授权失败，清除保存的token
     * @param error
     */
    @Override
    public void onFailure(WbConnectErrorMessage error) {
      mActivity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          mWeiboShareListener.onComplete(false);
          // Emptying the stored token makes the next share() call authorize again.
          clear(mActivity);
        }
      });
    }

    /**
     * 授权成功：token有效时保存并分享
     */
    @Override
    public void onSuccess(Oauth2AccessToken oauth2AccessToken) {
      mActivity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          mAccessToken =oauth2AccessToken;
          // An invalid session is reported as an unfinished share, and nothing is stored.
          if (mAccessToken.isSessionValid()) {
            SharedPrefsHelper.putString2(mActivity, "SHARE_WEIBO_TOKEN", mAccessToken.getToken());
            shareWeibo();
          }else{
            mWeiboShareListener.onComplete(false);
          }
        }
      });
    }
  }

  /**
   * 清除保存的token值
   * @param mContext
     */
  public static void clear(Context mContext){
    SharedPrefsHelper.putString2(mContext,"SHARE_WEIBO_TOKEN","");
  }

  /**
   * 分享到微博
   * @return
   */
  public SsoHandler share(){

    // The stored token is only tested for emptiness; it is not passed to the SDK when sharing.
    String shareWeiboToken = SharedPrefsHelper.getString2(mActivity, "SHARE_WEIBO_TOKEN");
    if(TextUtils.isEmpty(shareWeiboToken)){
      ssoHandler = new SsoHandler(mActivity);
      ssoHandler.authorize(new ShareWeiboAuthListener());
    }else{
      shareWeibo();
    }
    // Null when a token was already stored and no earlier call on this instance authorized, so
    // callers must allow for a null handler.
    return ssoHandler;
  }

  private void shareWeibo(){

    // Without a bean there is nothing to share, so the host activity is closed instead.
    if(mShareBean==null){
      mActivity.finish();
      return;
    }

    // 初始化微博的分享消息
    String weiboText = "";
    if(!isWeiBoOnlyPic){
      // Example: with isShowWeiboTitle true, title "Hi" and share URL "u", the text is "#示例频道#Hi
      // :u (来自@示例频道)". An empty title or subtitle leaves only the tag before " :".
      weiboText = "#示例频道#"+(isShowWeiboTitle()?(StringUtil.isEmpty(mShareBean.getShowTitle()) ?"":mShareBean.getShowTitle()) : (StringUtil.isEmpty(mShareBean.getShowSubtitle()) ?"":mShareBean.getShowSubtitle()))+" :"+mShareBean.getShareUrl()+" (来自@示例频道)";
    }
    TextObject textObject = new TextObject();
    textObject.text = weiboText;
    WeiboMultiMessage weiboMsg = new WeiboMultiMessage();
    weiboMsg.textObject = textObject;

    if(mBitmap!=null){
      ImageObject mImageObject = new ImageObject();
      mImageObject.setImageObject(mBitmap);
      weiboMsg.imageObject = mImageObject;
    }

    wbShareHandler.shareMessage(weiboMsg, false);
  }

  @Override
  public void onWbShareSuccess() {
    mWeiboShareListener.onComplete(true);
  }

  @Override
  public void onWbShareCancel() {

    // Cancel reports both an unfinished share and a separate cancel, while failure reports only
    // the unfinished share.
    mWeiboShareListener.onComplete(false);
    mWeiboShareListener.onCancel();
    ToastUtils.showToast(mActivity,"分享取消！");
  }

  @Override
  public void onWbShareFail() {
    mWeiboShareListener.onComplete(false);
    ToastUtils.showToast(mActivity,"分享失败！");
  }

  public void doResultIntent(Intent intent){
    wbShareHandler.doResultIntent(intent, this);
  }

  public boolean isWeiBoOnlyPic() {
    return isWeiBoOnlyPic;
  }

  public void setWeiBoOnlyPic(boolean weiBoOnlyPic) {
    isWeiBoOnlyPic = weiBoOnlyPic;
  }

  public boolean isShowWeiboTitle() {
    return isShowWeiboTitle;
  }

  public void setShowWeiboTitle(boolean showWeiboTitle) {
    isShowWeiboTitle = showWeiboTitle;
  }

  /**
   * Every callback uses this listener without a null check, so it must be set before share() is
   * called.
   */
  public void setOnWeiboShareListener(WeiboShareListener listener){
    mWeiboShareListener = listener;
  }

  public interface WeiboShareListener{
    void onComplete(boolean isDo);
    void onCancel();
  }
}
