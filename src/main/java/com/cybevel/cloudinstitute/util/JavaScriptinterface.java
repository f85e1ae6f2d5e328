/*
 * Connects JavaScript running in a WebView to native screens: each @JavascriptInterface method
 * parses the page's strings or JSON and hands the result to one of several optional callbacks
 * given through the constructors. Which calls have an effect depends on the constructor used,
 * because callbacks it does not set stay null. Bridge methods are invoked on a WebView background
 * thread, not the UI thread, so the calls forwarded to mainListener are posted through mHandler on
 * the main looper. Share calls store the latest parsed ShareBean in a shared field before passing
 * it on. Clipboard copy, image preview, photo saving, login and analytics are handled directly
 * here.
 */
package com.cybevel.cloudinstitute.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.cybevel.analytics.crypto.AnalyticsUtil;
import com.cybevel.cloudinstitute.callback.ArticleView;
import com.cybevel.cloudinstitute.callback.Completable;
import com.cybevel.cloudinstitute.callback.DataCallback;
import com.cybevel.cloudinstitute.callback.IndexCallback;
import com.cybevel.cloudinstitute.callback.PayCallback;
import com.cybevel.cloudinstitute.callback.ShareCallback;
import com.cybevel.cloudinstitute.callback.ProgressCallback;
import com.cybevel.cloudinstitute.data.EssentialWebImgData;
import com.cybevel.cloudinstitute.data.PayInfo;
import com.cybevel.cloudinstitute.data.PreGroupPurchaseBean;
import com.cybevel.cloudinstitute.data.ShareBean;
import com.cybevel.cloudinstitute.data.TimelineDataBean;
import com.cybevel.cloudinstitute.event.PermissionEvent;
import com.cybevel.cloudinstitute.permission.EasyPermissions;
import com.cybevel.cloudinstitute.ui.activity.DragImagePreviewActivity;
import com.cybevel.cloudinstitute.util.analysis.NoticeEventReporter;
import com.cybevel.cloudinstitute.util.analysis.VideoEventReporter;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.yidian.api.ApiEndpoints;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ArticleView so the article page's calls land on this object; each overridden
 * ArticleView method re-dispatches the same call to mainListener on the main thread.
 */
public class JavaScriptinterface implements ArticleView {
    /**
     * Used for image preview, clipboard, toasts, permission checks, photo saving, sign-in and the
     * uuid lookup.
     */
    private Context mContext;
    /**
     * Latest share data; every share call replaces it, and the one-argument shareDialog reads it
     * 100 ms later, so a share call in that window changes what gets sent.
     */
    private ShareBean shareBean;
    private ProgressCallback webContentHeightBack;
    private ShareCallback webShareCallBack;
    /**
     * Read only by voteTo.
     */
    private IndexCallback listener;
    /**
     * Shared by commonPay, vipToBuying, buyingNow, vipBuyingNow, perparePayActivity and
     * getAuthCode.
     */
    private PayCallback payListener;
    /**
     * Receives appPost maps and weekReport strings.
     */
    private DataCallback weeklyBack;
    private Completable rechargeListener;
    /**
     * Set only by the context-plus-ProgressCallback constructor; fetchHeight calls it.
     */
    private ProgressCallback mContentHeightBack;
    /**
     * Target of every ArticleView call; only the seven-argument constructor sets it.
     */
    private ArticleView mainListener;
    /**
     * Bound to the main looper when the object is built, so anything posted here runs on the UI
     * thread whatever thread calls the bridge.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * No callbacks are set, so calls that check for a callback do nothing.
     */
    public JavaScriptinterface(Context context) {
        this.mContext = context;
    }

    public JavaScriptinterface(Context context, PayCallback payListener) {
        this.mContext = context;
        this.payListener = payListener;
    }

    public JavaScriptinterface(Context context, ProgressCallback heightBack) {
        this.mContext = context;
        this.mContentHeightBack = heightBack;
    }

    public JavaScriptinterface(Context context, ShareCallback webShareCallBack) {
        this.mContext = context;
        this.webShareCallBack = webShareCallBack;

    }

    public JavaScriptinterface(Context context, ShareCallback webShareCallBack, IndexCallback listener, PayCallback payListener) {
        this.mContext = context;
        this.webShareCallBack = webShareCallBack;
        this.listener = listener;
        this.payListener = payListener;
    }


    /**
     * @param callback 资讯详情回调
     */
    public JavaScriptinterface(Context context, ShareCallback webShareCallBack, IndexCallback listener, PayCallback payListener
            , DataCallback weeklyBack, Completable rechargeListener, ArticleView callback) {
        // The only constructor that sets weeklyBack, rechargeListener and mainListener, so the
        // article-page calls need it.
        this.mContext = context;
        this.webShareCallBack = webShareCallBack;
        this.listener = listener;
        this.payListener = payListener;
        this.weeklyBack = weeklyBack;
        this.rechargeListener = rechargeListener;
        this.mainListener = callback;
    }

    /**
     * 获取分享信息
     *
     * @param shareUrl    分享的链接
     * @param shareTitle  分享的标题
     * @param showTitle   分享的标题
     * @param shareImgUrl 分享的图片地址
     */
    private void setShareBean(String shareTitle, String shareUrl, String shareImgUrl, String shareContent, String showTitle, String showSubTitle, String qrCode) {
        // Argument order follows ShareBean's constructor; the eight-argument share passes its
        // strings straight through in this order.
        this.shareBean = new ShareBean(shareTitle, shareUrl, shareImgUrl, shareContent, showTitle, showSubTitle, qrCode);
    }

    /**
     * 本地通用支付功能
     *
     * @param jsonString
     */
    @JavascriptInterface
    public void commonPay(String jsonString) throws JSONException {
        if (payListener != null) {
            // Invalid JSON throws JSONException back to the bridge caller, and no payment callback
            // runs.
            JSONObject jsonObject = new JSONObject(jsonString);
            HashMap<String, Object> map = StringUtil.jsonToMap(jsonObject);
            //遍历map，取出各个字段的值
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                // Every parsed entry is printed to standard output before conversion.
                System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue());
            }
            HashMap<String, String> tempMap = StringUtil.toStringMap(map);
            // put replaces any unitType the page sent, so the callback always receives "1".
            tempMap.put("unitType", String.valueOf(1));
            payListener.onPayParams(tempMap);
        }
    }

    @JavascriptInterface
    public void appPost(String jsonString) throws JSONException {
        if (weeklyBack != null) {
            // The raw JSON is printed before parsing; invalid JSON throws JSONException.
            System.out.println("jasonString = " + jsonString);
            JSONObject jsonObject = new JSONObject(jsonString);
            HashMap<String, Object> map = StringUtil.jsonToMap(jsonObject);
            //遍历map，取出各个字段的值
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue());
            }
            HashMap<String, String> tempMap = StringUtil.toStringMap(map);
            // Values are converted to strings before weeklyBack gets the map.
            weeklyBack.onDataMap(tempMap);
        }
    }

    @JavascriptInterface
    public void clickWebPic(int currentPos, String imgList) {
        // An empty list string opens no preview.
        if (!StringUtil.isEmpty(imgList)) {
            // A TypeToken is needed so Gson keeps the element type of the generic List.
            List<EssentialWebImgData> list = new Gson().fromJson(imgList, new TypeToken<List<EssentialWebImgData>>() {
            }.getType());
            ArrayList<String> urls = new ArrayList<>();
            for (EssentialWebImgData entity : list) {
                // Null entries and entries with an empty img are left out of the URL list.
                if (entity != null) {
                    String img = entity.getImg();
                    if (!StringUtil.isEmpty(img)) {
                        urls.add(img);
                    }
                }
            }
            // currentPos is forwarded as given; it is not remapped when entries were skipped.
            DragImagePreviewActivity.start(mContext, currentPos, urls);
        }
    }

    @JavascriptInterface
    public void showImg(String img) {
        // Opens the preview with the single image string the page passed.
        DragImagePreviewActivity.start(mContext, img);
    }

    @JavascriptInterface
    public void vipToBuying(String jsonString) {
        if (payListener != null) {
            Gson gson = new Gson();
            PreGroupPurchaseBean groupPurchase = gson.fromJson(jsonString, PreGroupPurchaseBean.class);
            // The id is built by string concatenation, e.g. groupBuyingId 42 gives "42"; price,
            // name and discount are then copied from the parsed bean.
            PayInfo payInfo = new PayInfo("" + groupPurchase.getGroupBuyingId(), 1, "", "");
            payInfo.setSellingPrice(groupPurchase.getSellingPrice());
            payInfo.setGroupName(groupPurchase.getGroupName());
            payInfo.setDiscount(groupPurchase.getDiscount());

            // The assembled PayInfo goes to onPayFailure, not onPaySuccess.
            payListener.onPayFailure(payInfo);
        }
    }

    @JavascriptInterface
    public void buyingNow(String jsonString) {
        if (payListener != null) {
            Gson gson = new Gson();
            PayInfo payInfo = gson.fromJson(jsonString, PayInfo.class);
            // The id is taken from groupBuyingId, and payType 1 and groupType -1 overwrite
            // whatever the JSON held.
            payInfo.setId(String.valueOf(payInfo.getGroupBuyingId()));
            payInfo.setPayType(1);
            payInfo.setGroupType(-1);
            payListener.onPaySuccess(payInfo);
        }
    }

    @JavascriptInterface
    public void vipBuyingNow(int groupBuyingId) {
        if (payListener != null) {
            // Only the id is filled from the page; the other constructor values are fixed here.
            PayInfo payInfo = new PayInfo("" + groupBuyingId, 1, "", "");
            payListener.onPaySuccess(payInfo);
        }
    }

    @JavascriptInterface
    public void vote_share(String flag, String jsonString, String domain) {
        Gson gson = new Gson();
        // The field is replaced even when no share callback is set.
        shareBean = gson.fromJson(jsonString, ShareBean.class);
        // The URL from the JSON is discarded in favor of the domain argument.
        shareBean.setShareUrl(domain);
        if (webShareCallBack != null) {
            webShareCallBack.onShareWithBean(flag, shareBean);
        }
    }

    @JavascriptInterface
    public void share(String jsonString) {
        Gson json = new Gson();
        shareBean = json.fromJson(jsonString, ShareBean.class);
        if (webShareCallBack != null) {
            // This JSON overload forwards to onShareCancelled, whatever that name suggests.
            webShareCallBack.onShareCancelled(shareBean);
        }
    }

    @JavascriptInterface
    public void shareWechat(String jsonString) {
        Gson json = new Gson();
        shareBean = json.fromJson(jsonString, ShareBean.class);
        if (webShareCallBack != null) {
            // Same parsing as share(String), but forwarded to onShareSuccess.
            webShareCallBack.onShareSuccess(shareBean);
        }
    }
    @JavascriptInterface
    public void shareDialog(String shareInfo){
        Gson json = new Gson();
        try {
            // If shareInfo is not valid JSON this throws before shareBean is replaced, so the
            // delayed callback sends the previously stored bean.
            JSONObject object = new JSONObject(shareInfo);
            shareBean=new ShareBean();
            shareBean.setIconUrl(object.optString("iconUrl"));
            // The page's title fills both the link show title and the show title.
            shareBean.setLinkShowTitle(object.optString("title"));
            shareBean.setShareUrl(object.optString("link"));
            shareBean.setShowSubtitle(object.optString("subtitle"));
            shareBean.setShowTitle(object.optString("title"));
            shareBean.setSinaIconUrl(object.optString("sinaIconUrl"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
        // The callback fires 100 ms later and reads the shareBean field at that moment, not the
        // value built above.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (webShareCallBack != null) {
                    webShareCallBack.onShareCancelled(shareBean);
                }
            }
        }, 100);
    }

    @JavascriptInterface
    public void shareDialog(String from,String shareInfo){
        try {
            // Parsing matches the one-argument overload, but the bean goes out at once together
            // with the from tag.
            JSONObject object = new JSONObject(shareInfo);
            shareBean=new ShareBean();
            shareBean.setIconUrl(object.optString("iconUrl"));
            shareBean.setLinkShowTitle(object.optString("title"));
            shareBean.setShareUrl(object.optString("link"));
            shareBean.setShowSubtitle(object.optString("subtitle"));
            shareBean.setShowTitle(object.optString("title"));
            shareBean.setSinaIconUrl(object.optString("sinaIconUrl"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (webShareCallBack != null) {
            webShareCallBack.onShareUrlWithBean(from,shareBean);
        }
    }
    /**
     * 关闭本页
     *
     * @param content
     */
    @JavascriptInterface
    public void onBackPressed(String content) {
        if (webShareCallBack != null) {
            // The page's content string is passed to onShareError.
            webShareCallBack.onShareError(content);
        }
    }

    /**
     * 分享的Dialog
     */
    @JavascriptInterface
    public void share(String flag, String shareTitle, String shareUrl, String shareImgUrl, String shareContent, String showTitle, String showSubTitle, String qrCodeUrl) {
        // Builds the bean from the loose strings, then forwards it with the flag just as
        // vote_share does.
        setShareBean(shareTitle, shareUrl, shareImgUrl, shareContent, showTitle, showSubTitle, qrCodeUrl);
        if (webShareCallBack != null) {
            webShareCallBack.onShareWithBean(flag, shareBean);
        }
    }


    /**
     * 关闭本页，返回上一个页面
     */
    @Override
    @JavascriptInterface
    public void closeActivity() {
        // Posted because the bridge thread must not touch the Activity directly.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mainListener.closeActivity();
            }
        });
    }

    /**
     * @param hidden
     */
    @JavascriptInterface
    public void setShareButton(boolean hidden) {
        if (webShareCallBack != null) {
            // The hidden flag is passed unchanged to onShareComplete.
            webShareCallBack.onShareComplete(hidden);
        }
    }

    /**
     * 加载url
     *
     * @param url
     */
    @JavascriptInterface
    public void loadingUrl( String url) {
        if (webShareCallBack != null) {
            // The url is handed to onShareUrl; nothing is loaded here.
            webShareCallBack.onShareUrl(url);
        }
    }

    @JavascriptInterface
    public void copyToClipboard(String text) {
        // 剪切板管理器
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // 剪切板赋值
        ClipData clipData = ClipData.newPlainText("text", text);
        // The plain-text clip, labelled "text", replaces the current primary clip, and a short
        // toast follows.
        cmb.setPrimaryClip(clipData);
        ToastUtils.showShortToast(mContext, "");
    }

    /**
     * 跳转分享页面
     *
     * @param jsonString
     */
    @JavascriptInterface
    public void jumpPage(String jsonString) {
        Gson json = new Gson();
        // The page JSON maps onto TimelineDataBean.ShareInfoBean, and TimelineActions.share
        // handles the rest.
        TimelineDataBean.ShareInfoBean shareInfoBean = json.fromJson(jsonString, TimelineDataBean.ShareInfoBean.class);
        TimelineActions.share(mContext, shareInfoBean);
    }

    @JavascriptInterface
    public void goTaskList(int type) {

    }

    /**
     * @param current
     */
    @JavascriptInterface
    public void voteTo(int current) {

        // Requires the IndexCallback from the four- or seven-argument constructor.
        listener.onIndexChanged(current);

    }

    /**
     * 跳转充值页面
     */
    @JavascriptInterface
    public void gotoRecharge() {
        if (rechargeListener != null) {
            // Only signals completion; no data crosses the bridge.
            rechargeListener.onComplete();
        }
    }

    @JavascriptInterface
    public void perparePayActivity(String jsonString) {
        if (payListener != null) {
            Gson gson = new Gson();
            PayInfo payInfo = gson.fromJson(jsonString, PayInfo.class);
            // Same path as buyingNow, but payType is forced to 3 and the id is left as parsed.
            payInfo.setPayType(3);
            payListener.onPaySuccess(payInfo);
        }
    }

    @JavascriptInterface
    public void getAuthCode(int code) {
        if (payListener != null) {
            // The page's integer code goes straight to onPayStatus.
            payListener.onPayStatus(code);
        }
    }

    @JavascriptInterface
    public void weekReport(String type) {
        if (weeklyBack != null) {
            // The type string is passed unchanged to onDataString.
            weeklyBack.onDataString(type);
        }
    }

    @JavascriptInterface
    public void fetchHeight(float v) {
        // Needs the ProgressCallback constructor; the height is passed unchanged.
        mContentHeightBack.onProgress(v);
    }

    @JavascriptInterface
    public void savePhotoToLocal(String typeT) {
        // Empty input saves nothing and posts no permission event.
        if(StringUtil.isEmpty(typeT)) {
            return;
        }

        // The permission result decides between saving now and posting a PermissionEvent.
        boolean isGranted = EasyPermissions.hasPermissions(mContext, new String[]{});
        if (isGranted) {
            String type = "";

            // 相对路径补全为完整地址
            if(!StringUtil.isUrl(typeT)) {
                // Anything StringUtil.isUrl rejects is treated as a path relative to
                // ApiEndpoints.baseUrl, e.g. "img/qr.png" becomes baseUrl followed by
                // "img/qr.png".
                type = ApiEndpoints.baseUrl +typeT;
            } else {
                type = typeT;
            }

            if(type.contains("")) {
                NoticeEventReporter.report("yidian_contactus_wechatcustomerservice_savetomobilebutton_click");
            } else if(type.contains("qq")) {
                NoticeEventReporter.report("yidian_contactus_qqcustomerservice_savetomobilebutton_click");
            }

            // The toast is chosen from GlideUtil's boolean save result.
            if(GlideUtil.saveImageFromUrl(mContext, type)) {
                ToastUtils.showToast(mContext, "");
            } else {
                ToastUtils.showToast(mContext, "");
            }
        } else {
            // The event carries the original typeT, not the completed URL.
            EventBus.getDefault().post(new PermissionEvent(typeT));
        }
    }


    @JavascriptInterface
    public void login(int type) {
        // Only type 0 opens sign-in; every other value is ignored.
        if (type == 0) {
            LoginUtil.startSignInActivity(mContext);
        }
    }

    @Override
    @JavascriptInterface
    public void download(String params) {
        // The params string is forwarded unchanged on the main thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mainListener.download(params);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void subCountAndCollect(String params) {
        // Without mainListener nothing is posted, so the call is dropped.
        if (mainListener != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mainListener.subCountAndCollect(params);
                }
            });
        }

    }

    @Override
    @JavascriptInterface
    public void explore(String jumpInfo, String catalogId) {
        if (mainListener != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The click event is reported on the main thread just before the explore call
                    // is forwarded.
                    VideoEventReporter.report("bkt_interestlearning_detailsofthearticle_explore_click");
                    mainListener.explore(jumpInfo, catalogId);
                }
            });
        }
    }

    @Override
    @JavascriptInterface
    public void doExplore(final int type) {
        // type is forwarded on the main thread only when mainListener is set.
        if (mainListener != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mainListener.doExplore(type);
                }
            });
        }
    }

    @JavascriptInterface
    public void analytics(String eventId, String jsonString){
        try {
            // Complex map key serialization is enabled on the builder, which parses the JSON into
            // a String-to-String map.
            Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
            Type type = new TypeToken<HashMap<String, String>>(){}.getType();
            HashMap<String, String> eventVal = gson.fromJson(jsonString, type);
            // Non-empty maps are sent with the event; an empty map such as "{}" logs the bare
            // event.
            if(eventVal.size() > 0) {
                com.cybevel.cloudinstitute.util.analysis.AnalyticsHelper.onEventWithMap(eventId, eventVal);
            } else {
                com.cybevel.cloudinstitute.util.analysis.AnalyticsHelper.onEvent(eventId);
            }
        } catch(Exception e){
            // Malformed JSON, or a null parse result whose size() throws, still records the bare
            // event.
            com.cybevel.cloudinstitute.util.analysis.AnalyticsHelper.onEvent(eventId);
        }
    }

    @JavascriptInterface
    public void analytics(String eventId, String jsonString, String valueId){
        try {
            Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
            Type type = new TypeToken<HashMap<String, String>>(){}.getType();
            HashMap<String, String> eventVal = gson.fromJson(jsonString, type);
            // Here valueId is used only when the map is empty; a non-empty map ignores it.
            if(eventVal.size() > 0) {
                com.cybevel.cloudinstitute.util.analysis.AnalyticsHelper.onEventWithMap(eventId, eventVal);
            } else {
                com.cybevel.cloudinstitute.util.analysis.AnalyticsHelper.onEventWithValue(eventId, eventVal, valueId);
            }
        } catch(Exception e){
            // On any parse failure the raw JSON string is sent with onEventWithJson instead of a
            // map.
            com.cybevel.cloudinstitute.util.analysis.AnalyticsHelper.onEventWithJson(eventId, jsonString);
        }
    }

    /**
     * 打开新的浏览器记录
     *
     * @param url
     */
    @Override
    @JavascriptInterface
    public void openNewBrowser(String url) {
        // The url is forwarded only when mainListener is set.
        if (mainListener != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mainListener.openNewBrowser(url);
                }
            });
        }
    }

    /**
     * 开启一个汇总
     *
     * @param dataJson
     */
    @Override
    @JavascriptInterface
    public void openAggDetail(String dataJson) {
        try {
            JSONObject jsonObject = new JSONObject(dataJson);
            // optInt yields 0 when key_id is missing or not numeric, so the id sent becomes "0";
            // {"key_id":15} gives "15".
            int circleId = jsonObject.optInt("key_id");
            String aggId =  String.valueOf(circleId);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mainListener.openAggDetail(aggId);
                }
            });
        } catch (Exception e) {
            // Invalid JSON is printed and nothing is posted to mainListener.
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void getCollect(final int like) {
        // As in the forwards below, the argument is passed unchanged to mainListener on the main
        // thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mainListener.getCollect(like);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void getCommentCount(final String commentCount) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mainListener.getCommentCount(commentCount);
            }
        });
    }
    @Override
    @JavascriptInterface
    public void jumpGuideIntroduction(final int channel) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mainListener.jumpGuideIntroduction(channel);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void getAuthorInfo(final String authorInfo) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mainListener.getAuthorInfo(authorInfo);
            }
        });

    }

    @Override
    @JavascriptInterface
    public void replyInformationComment(final int channel) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mainListener.replyInformationComment(channel);
            }
        });
    }
    @Override
    @JavascriptInterface
    public void reportArticle(final int type) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mainListener.reportArticle(type);
            }
        });
    }
    @Override
    @JavascriptInterface
    public void editContentNote(final int info) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mainListener.editContentNote(info);
            }
        });
    }
    @Override
    @JavascriptInterface
    public void getArticleHeight(final String height,final String id) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Both strings are passed in their original order.
                mainListener.getArticleHeight(height,id);
            }
        });
    }
    @Override
    @JavascriptInterface
    public void commentOrReply(final String jsonDate) {
        if (mainListener != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mainListener.commentOrReply(jsonDate);
                }
            });
        }
    }
    @Override
    @JavascriptInterface
    public void play(final String url) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mainListener.play(url);
            }
        });
    }

    @JavascriptInterface
    public String getUuid() {
        // The only bridge method that returns a value; the page receives the uuid synchronously.
        return AnalyticsUtil.getUuid(mContext);
    }
}
