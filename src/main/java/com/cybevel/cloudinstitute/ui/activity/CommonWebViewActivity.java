/*
 * Hosts a WebView page opened with a URL, a title and an analytics key in its extras, and links
 * the page's JavaScript to native sharing, payment, audio playback and download code. onCreate
 * reads the extras, normalises the URL through WebUrlLoader and parses display options from it
 * into urlConfig. After a short delay it builds the share model, configures the WebView and loads
 * the page. The page calls in through a JavaScriptinterface registered as "android", and native
 * results go back by loading "javascript:" URLs such as changePlayStyle, changeDownloadStyle,
 * getAuthCode and postCallbackAndroid. EventBus and a pay broadcast receiver are registered in
 * onCreate and released in onDestroy.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.sdk.pay.demo.AuthUtils;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.databinding.WebPageBaseBinding;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.callback.ArticleView;
import com.cybevel.cloudinstitute.callback.Completable;
import com.cybevel.cloudinstitute.callback.AuthCodeCallback;
import com.cybevel.cloudinstitute.callback.PayCallback;
import com.cybevel.cloudinstitute.callback.IndexCallback;
import com.cybevel.cloudinstitute.callback.ShareCallback;
import com.cybevel.cloudinstitute.callback.DataCallback;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.PayInfo;
import com.cybevel.cloudinstitute.data.ShareBean;
import com.cybevel.cloudinstitute.event.GroupPayEvent;
import com.cybevel.cloudinstitute.event.PermissionEvent;
import com.cybevel.cloudinstitute.event.PlancePaySuccessEvent;
import com.cybevel.cloudinstitute.event.RefreshSmartLearningSettingEvevt;
import com.cybevel.cloudinstitute.event.ShareSuccessEvent;
import com.cybevel.cloudinstitute.event.UpdateRechargeEvent;
import com.cybevel.cloudinstitute.event.WebViewRefreshEvent;
import com.cybevel.cloudinstitute.model.CommonWebViewAliPayModel;
import com.cybevel.cloudinstitute.model.CommonWebViewPostModel;
import com.cybevel.cloudinstitute.model.CommonWebViewVoteModel;
import com.cybevel.cloudinstitute.model.ShareModel;
import com.cybevel.cloudinstitute.permission.EasyPermissions;
import com.cybevel.cloudinstitute.util.JavaScriptinterface;
import com.cybevel.cloudinstitute.util.ActivityStateUtil;
import com.cybevel.cloudinstitute.util.WebUrlParser;
import com.cybevel.cloudinstitute.util.WebUrlLoader;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.DateUtils;
import com.cybevel.cloudinstitute.util.ViewUtils;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.analysis.ShareEventReporter;
import com.cybevel.cloudinstitute.util.analysis.CourseEventReporter;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.cloudinstitute.util.http.HttpUtil.ResponseCallback;
import com.cybevel.cloudinstitute.view.TitleBar;
import com.cybevel.cloudinstitute.view.dialog.PlanceSuccesDialog;
import com.cybevel.cloudinstitute.view.dialog.QuickPayDialog;
import com.cybevel.cloudinstitute.view.dialog.WeedlyDialog;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;
import com.cybevel.cloudinstitute.view.webview.VideoEnabledWebChromeClient;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.helper.ExploreTagHelper;
import com.cybevel.yidian.helper.MainActivityLauncher;
import com.cybevel.yidian.helper.StatusBarUtil;
import com.cybevel.yidian.wxapi.WXPayHelper;
import com.cybevel.yidiannew.data.AudioBean;
import com.cybevel.yidiannew.event.AudioPlayStatusChangeEvent;
import com.cybevel.yidiannew.event.DownloadStatusEvent;
import com.cybevel.yidiannew.utils.audio.AudioPlayerManager;
import com.cybevel.yidiannew.utils.download.DownloadHelper;
import com.liulishuo.okdownload.StatusUtil;
import com.lzx.musiclibrary.aidl.model.SongInfo;
import com.lzx.musiclibrary.manager.MusicManager;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * webviewActivity 公用 界面
 */
public class CommonWebViewActivity extends DataBindingBaseActivity<WebPageBaseBinding> implements ArticleView, Completable, PayCallback,
        IndexCallback, ShareCallback, DataCallback, CommonWebViewAliPayModel.AliPayModelListener {
    /**
     * 标题栏分享button
     */
    protected boolean rightShareVisible;
    /**
     * Set only by the older onReceivedError overload and cleared by setup and by the retry
     * listener. While it is true, onPageFinished leaves the error layout in place, and so do
     * progress updates when loadingAnimation is not 1.
     */
    public boolean loadError;
    protected String url;
    /**
     * Static, so every instance shares it. When it is true, going back from a page with no history
     * starts the main activity and then finishes. Any instance's onDestroy resets it to false, so
     * later pages don't inherit it.
     */
    private static boolean closeOnBack;
    /**
     * Display options parsed from the URL. They are assigned before super.onCreate so that the
     * setContentView, setupFullScreen and shouldUseBindingRoot overrides, which read them, have
     * them ready.
     */
    private WebUrlParser.WebUrlParams urlConfig;
    /**
     * titleName is blanked in onCreate unless titleType is 1, and is replaced by the document
     * title when titleType is 2. An empty pageAgentName makes onPause and onResume skip the
     * analytics calls.
     */
    private String titleName, pageAgentName;
    private TitleBar webTitleBar;
    public ShareBean shareBean;
    private ShareModel shareModel;
    /**
     * Holds the last dialog that requestShare showed, so that onActivityResult can forward share
     * results to it.
     */
    private WeedlyDialog weeklyDialog;
    /**
     * A JavaScript expression set by onShareError. handleBack runs it when the WebView has no
     * history, unless it is empty or "finish".
     */
    private String backFunction;
    /**
     * Calls onPayReturn for the "UPDATA_WEBVIEW_PAY" broadcast. The filter registered in onCreate
     * already matches only that action, so the inner checks only screen out an empty action.
     */
    private final BroadcastReceiver payReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!StringUtil.isEmpty(action)) {
                if (action.equals("UPDATA_WEBVIEW_PAY")) {
                    onPayReturn();
                }
            }
        }
    };
    /**
     * payType and gMoney are filled by parsePayParams from the page's pay parameters. A key
     * missing from a later map leaves the earlier value in place.
     */
    String payType = "";
    String gMoney = "";
    /**
     * Set when payType is "5" and gMoney is not empty. Nothing in this class clears it, so a later
     * PlancePaySuccessEvent shows the success dialog.
     */
    boolean isPlancePay = false;
    /**
     * orderId and deliverType come from aliPayDeliverTo. A deliverType of 1 makes the pay
     * broadcast open address selection for that order.
     */
    private String orderId;
    private int deliverType;
    /**
     * The payment method checked in the failure dialog. With the default 0 the buy button requests
     * a WeChat prepay; any other value creates an Alipay order.
     */
    private int payMode = 0;
    /**
     * Set by checkGroupPay and never reset here, so any GroupPayEvent that arrives afterwards
     * closes this page.
     */
    private boolean finishOnGroupPay;

    /**
     * Writes the static flag that every instance reads. Set it before the page's back handling
     * runs; the next onDestroy of any instance clears it.
     */
    public static void setCloseOnBack(boolean isChange) {
        closeOnBack = isChange;
    }

    /**
     * 处理页面后退功能
     */
    private boolean handleBack() {
        // Back is tried in a fixed order. With backBarStyle 1 the page's own back() decides.
        // Otherwise a WebView history entry is popped and the saved title restored. Otherwise a
        // backFunction set by the page is run. Only when none of these applies does it return
        // false, which lets the caller close the page.
        if (urlConfig.backBarStyle == 1)
            binding.webView.loadUrl("javascript:back()");
        else if (binding.webView.canGoBack()) {
            binding.webView.goBack();
            if (!TextUtils.isEmpty(titleName)) {
                webTitleBar.setTitle(titleName);
            }
        } else if (!TextUtils.isEmpty(backFunction) && !backFunction.equals("finish")) {
            binding.webView.loadUrl("javascript:" + backFunction);
        } else
            return false;
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Fullscreen subclasses skip the custom handling and leave every key to the default
        // behaviour.
        if (isFullscreenMode())
            return super.onKeyDown(keyCode, event);

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (handleBack())
                return true;

            // Reached only when handleBack found nothing to go back to. With closeOnBack set, the
            // main activity is started before finishing, and super still handles the key
            // afterwards.
            if (closeOnBack) {
                MainActivityLauncher.startMainActivity(this, false);
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs after each page finishes loading, so the page's play and download buttons match the
     * native player and downloader.
     */
    protected void refreshStyles() {
        updatePlayingStyle();
        updateDownloadStyle();
    }

    protected void updatePlayingStyle() {
        // Only pages opened with an "articleId" extra take part; the default of -1 means there is
        // nothing to report to the page.
        if (getIntent() == null) return;

        int articleId = getIntent().getIntExtra("articleId", -1);
        if (articleId == -1) return;

        // 播放状态
        SongInfo songInfo = MusicManager.get().getCurrPlayingMusic();
        // Playing means the current song id equals the article id as a string and the player is
        // running. For example, article 42 matches song id "42" only while
        // MusicManager.isPlaying() is true.
        boolean playing = songInfo != null && songInfo.getSongId().equals(String.valueOf(articleId)) && MusicManager.isPlaying();
        updatePagePlayStyle(playing);
    }

    /**
     * Returns 3 when there is no intent or no articleId. Otherwise it returns DownloadHelper's
     * status for the article, after pushing the same value to the page's changeDownloadStyle.
     */
    protected int updateDownloadStyle() {
        if (getIntent() == null)
            return 3;

        int articleId = getIntent().getIntExtra("articleId", -1);
        if (articleId == -1)
            return 3;

        // 下载状态
        int downloadStatus = DownloadHelper.getStatusByArticleId(articleId);
        binding.webView.loadUrl("javascript:changeDownloadStyle(" + downloadStatus + ")");
        return downloadStatus;
    }

    private void setupWebView() {
        // Called once, from the delayed block in onCreate, after initShareModel.
        loadError = false;
        binding.emptyLayout.setErrorType(JeaLightEmptyLayout.HIDE_LAYOUT);
        // Retry from the error layout clears the error flag and reloads the current url, which
        // onDataString may have replaced.
        binding.emptyLayout.setOnResetListener(new JeaLightEmptyLayout.OnResetListener() {
            @Override
            public void onReset() {
                loadError = false;
                binding.webView.loadUrl(url);
            }
        });

        webTitleBar = getTitleBar();
        webTitleBar.getWebCloseView().setBackgroundResource(R.drawable.icon_html_delete);
        webTitleBar.setTitle(titleName);
        // By default the share button asks the page to open its own share dialog through
        // weekShareDialog() and returns no bean.
        webTitleBar.setRight("分享");
        webTitleBar.setOnShareButtonListener(new TitleBar.OnShareButtonListener() {

            @Override
            public ShareBean onClick() {
                binding.webView.loadUrl("javascript:weekShareDialog()");
                return null;
            }
        });

        // For a URL that lacks that host string, the button is shown and the listener above is
        // replaced. The replacement returns a fixed bean whose titles are titleName and whose
        // share link is the page URL.
        if (webTitleBar != null
                && url != null
                && !url.contains("cybevel.com")) {
            final ShareBean shareInfo = new ShareBean();
            shareInfo.setCode(1);
            shareInfo.setShowTitle(titleName);
            shareInfo.setShowSubtitle(titleName);
            shareInfo.setShareUrl(url);
            shareInfo.setLinkShowTitle(titleName);
            setShareVisible(true);
            webTitleBar.setIsCircle(false);
            webTitleBar.setOnShareButtonListener(new TitleBar.OnShareButtonListener() {
                @Override
                public ShareBean onClick() {
                    return shareInfo;
                }
            });
        }
        // With closeOnBack set, the main activity is started and finish is called, but handleBack
        // still runs and its result is returned to the title bar.
        webTitleBar.setOnBackListener(new TitleBar.OnBackButtonListener() {

            @Override
            public boolean onBack() {
                if (closeOnBack) {
                    MainActivityLauncher.startMainActivity(activity, false);
                    finish();
                }

                return handleBack();
            }
        });
        // The close button finishes the page at once, whatever the WebView history holds.
        webTitleBar.getWebCloseView().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (isShareEnabled()) {
            setShareVisible(false);
        }

        // init chrome
        View nonVideoLayout = findViewById(R.id.nonVideoLayout);
        ViewGroup videoLayout = (ViewGroup) findViewById(R.id.videoLayout);
        View loadingView = getLayoutInflater().inflate(R.layout.view_loading_video, null);
        // The chrome client receives the normal layout, the video container, a loading view and
        // the WebView. The overrides below add progress and title handling.
        VideoEnabledWebChromeClient chromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, loadingView, binding.webView) {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // The subclass hook runs before the progress bar and loading layout are updated.
                onPageProgress(view, progress);
                if (!isFullscreenMode()) {
                    if (binding.webView.mProgressBar != null
                            && binding.webView.getProgressBarVisibility() != View.GONE) {
                        // The bar shows only while urlConfig.progress is 1 and loading is below
                        // 100. For example, progress 45 with progress 1 shows the bar at 45; any
                        // other progress setting hides it.
                        if (urlConfig.progress != 1 || progress == 100) {
                            binding.webView.mProgressBar.setVisibility(View.GONE);
                        } else {
                            if (binding.webView.mProgressBar.getVisibility() == View.GONE)
                                binding.webView.mProgressBar.setVisibility(View.VISIBLE);
                            binding.webView.mProgressBar.setProgress(progress);
                        }

                        // With loadingAnimation 1, the loading layout shows up to 20, stays as it
                        // is from 21 to 89, and is hidden from 90 on. Without it, the layout is
                        // hidden on each update unless an error is showing.
                        if (urlConfig.loadingAnimation == 1) {
                            if (progress <= 20) {
                                binding.emptyLayout.setErrorType(JeaLightEmptyLayout.NETWORK_LOADING);
                                return;
                            } else if (progress < 90)
                                return;
                        } else if (loadError)
                            return;

                        binding.emptyLayout.setErrorType(JeaLightEmptyLayout.HIDE_LAYOUT);
                    } else
                        binding.webView.mProgressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // titleType 2 lets the document title replace both the title bar text and
                // titleName, which handleBack later restores after going back.
                if (urlConfig.titleType == 2) {
                    titleName = title;
                    webTitleBar.setTitle(title);
                }
            }
        };
        // Entering fullscreen video lets the sensor rotate the screen, sets the fullscreen and
        // keep-screen-on flags, and puts the system bars into low profile. Leaving locks portrait
        // and clears the same flags. Below API 14 the system UI call is skipped.
        chromeClient.setOnToggledFullscreen(new VideoEnabledWebChromeClient.ToggledFullscreenCallback() {
            @Override
            public void toggledFullscreen(boolean fullscreen) {
                if (fullscreen) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH)
                        return;

                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH)
                        return;

                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            }
        });
        // JavaScript, DOM storage, database and app cache are enabled for the pages' scripts;
        // mixed content is allowed from API 21.
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDatabaseEnabled(true);

        if (Build.VERSION.SDK_INT >= 21)
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Appends a marker to the default user agent, so the pages and their servers can recognise
        // requests from the app.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "| cybevel |{biuVersion=3.0.3}");
        // The activity is passed for each of the seven callback parameters, so the bridge's calls
        // come back to the overrides in this class. Bridge methods run on a WebView background
        // thread, which is why many of them post to the UI thread.
        binding.webView.addJavascriptInterface(new JavaScriptinterface(this, this, this, this, this, this, this), "android");
        binding.webView.setWebViewClient(new PageWebViewClient());
        binding.webView.setWebChromeClient(chromeClient);
        // From API 17, lets media start without a user tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            webSettings.setMediaPlaybackRequiresUserGesture(false);
    }

    /**
     * Hook for subclasses; it is called on each progress change, whether or not the page is
     * fullscreen.
     */
    public void onPageProgress(WebView view, int progress) {
    }

    /**
     * 选择地址
     */
    private void openSelectAddress() {
        // Passes this activity's class name as "type", along with the orderId recorded by
        // aliPayDeliverTo.
        Intent intent = new Intent(activity, SelectAddress.class);
        intent.putExtra("type", getLocalClassName());
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }

    /**
     * @param context       context
     * @param titleName     标题名称
     * @param url           url地址
     * @param pageAgentName umeng统计键名
     */
    public static void startWebView(Context context, String pageAgentName, String titleName, String url) {
        // These extras are the keys onCreate reads back. No share flag is set, so
        // right_share_visible reads as false.
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("titleName", titleName);
        bundle.putString("url", url);
        bundle.putString("mobpathagent_name", pageAgentName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * @param context            context
     * @param titleName          标题名称
     * @param url                url地址
     * @param rightShareVisiable 标题栏分享按钮
     */
    public static void startWebViewWithShare(Context context, String pageAgentName, String titleName, String url, boolean rightShareVisiable) {
        // Same as startWebView, but it also passes the right_share_visible flag that
        // isShareEnabled returns.
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("titleName", titleName);
        bundle.putString("url", url);
        bundle.putString("mobpathagent_name", pageAgentName);
        bundle.putBoolean("right_share_visible", rightShareVisiable);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Subclasses may override this to decide share visibility on their own.
     */
    protected boolean isShareEnabled() {
        return rightShareVisible;
    }

    /**
     * 请求服务器分享数据
     */
    private void requestShare(String keyId, String type) {
        // Asks the server for share data of the given type and key. Only a response with code 1
        // stores the bean, updates the share model and shows a new share dialog; errors are
        // ignored.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("type", type);
        map.put("keyId", keyId);
        shareModel.requestShareData(map,
                new ResponseCallback<ShareBean>() {
                    public void handleShareData(ShareBean data) {
                        if (data.getCode() == 1) {
                            //请求分享成功
                            if (ActivityStateUtil.isActivityAlive(CommonWebViewActivity.this)) {
                                shareBean = data;
                                shareModel.resetShareBean(shareBean);
                                weeklyDialog = new WeedlyDialog(activity, data);
                                weeklyDialog.show();
                            }
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }

                    @Override
                    public void onResponse(ShareBean response) {
                        handleShareData(response);
                    }
                });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share SDK results go to both the share model and the weekly dialog, since either may
        // have started the share.
        shareModel.onActivityResult(requestCode, resultCode, data);
        if (weeklyDialog != null) {
            weeklyDialog.setShareActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 进行参数回调
     */
    private void postCallback(final String token, final String code) {
        // Runs on the UI thread because the call comes from the bridge thread. Token and code are
        // joined by "|" into one quoted argument; for example, token "ab" and code "7" give
        // postCallbackAndroid('ab|7'). If either is empty, a toast is shown instead.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (StringUtil.isEmpty(token) || StringUtil.isEmpty(code)) {
                    ToastUtils.showToast(activity, "页面请求失败,请稍后重试!");
                    return;
                }

                String url = "javascript:postCallbackAndroid('" + token + "|" + code + "')";
                binding.webView.loadUrl(url);
            }
        });
    }

    /**
     * pay check
     */
    private void checkGroupPay(PayInfo payInfo) {
        // groupType -1 with payType 1 marks this page to close on the next GroupPayEvent.
        if (payInfo == null)
            return;

        if (payInfo.getGroupType() == -1 && payInfo.getPayType() == 1)
            finishOnGroupPay = true;
    }

    private void parsePayParams(HashMap<String, String> map) {
        // A present key with a null value would fail on toString. A missing key leaves the earlier
        // value.
        if (map.containsKey("payType"))
            payType = map.get("payType").toString();
        if (map.containsKey("gmoney"))
            gMoney = map.get("gmoney").toString();

        if (StringUtil.isEmpty(payType)) return;

        // For example, payType "5" with gmoney "30" sets isPlancePay, and "30" is later shown in
        // the success dialog.
        if ("5".equals(payType) && !StringUtil.isEmpty(gMoney))
            isPlancePay = true;
    }

    /**
     * Request code for the storage permissions that a PermissionEvent asks for before saving an
     * image.
     */
    private final static int REQUEST_CODE_ASK_PERMISSIONS = 124;
    /**
     * The last image URL from a PermissionEvent. It is saved once permission is granted and
     * skipped when empty.
     */
    String downloadUrl = "";

    /**
     * EventBus delivers onEventMainThread methods on the main thread. Cause 1 refreshes the page's
     * download style and shows the success toast; any other cause shows the error toast.
     */
    public void onEventMainThread(DownloadStatusEvent downloadStatusEvent) {
        if (downloadStatusEvent.cause == 1) {
            updateDownloadStyle();
            ToastUtils.showToast(activity, "下载成功");
        } else {
            ToastUtils.showToast(activity, "下载错误");
        }
    }

    public void onEventMainThread(GroupPayEvent event) {
        if (event != null && finishOnGroupPay)
            finish();
    }

    /**
     * Stores the URL and asks for read and write storage. The result arrives in
     * onEasyPermissionGranted or onEasyPermissionDenied.
     */
    public void onEventMainThread(PermissionEvent event) {
        if (event != null) {
            downloadUrl = event.getUrl();
            requestPermission(REQUEST_CODE_ASK_PERMISSIONS, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    getString(R.string.rationale_location_contacts), this);
        }
    }

    public void onEventMainThread(PlancePaySuccessEvent event) {
        // Only a page that parsed a payType "5" pay with an amount reacts. Confirming the dialog
        // posts a refresh event and closes the page.
        if (event != null && isPlancePay && ActivityStateUtil.isActivityAlive(this)) {
            PlanceSuccesDialog dialog = new PlanceSuccesDialog(activity, gMoney, new PlanceSuccesDialog.PlanceSucessListener() {
                @Override
                public void onPlanceSucessListener() {
                    EventBus.getDefault().post(new RefreshSmartLearningSettingEvevt());
                    finish();
                }
            });
            if (dialog != null && !dialog.isShowing())
                dialog.show();
            else
                dialog.dismiss();
        }
    }

    public void onEventMainThread(ShareSuccessEvent event) {
        // The type is inserted without quotes, so the page receives it as a JavaScript literal;
        // for example, type 2 gives shareCallback(2).
        binding.webView.loadUrl("javascript:shareCallback(" + event.getType() + ")");
    }

    public void onEventMainThread(WebViewRefreshEvent event) {
        if (event != null) {
            // Reloads through WebUrlLoader, this time passing the WebView, and keeps the URL it
            // returns so that retries use it.
            url = WebUrlLoader.loadUrl(url, isFullscreenMode(), binding.webView);
        }
    }

    public void onEventMainThread(AudioPlayStatusChangeEvent event) {
        // Any change in player status re-evaluates whether this article is the one playing.
        updatePlayingStyle();
    }

    @Override
    public void onEasyPermissionDenied(int requestCode, String... perms) {
        EasyPermissions.showRationaleIfDenied(this, "没有权限访问本地文件，请在设置权限页面设置权限", perms);
    }

    @Override
    public void onEasyPermissionGranted(int requestCode, String... perms) {
        if (!StringUtil.isEmpty(downloadUrl)) {
            // The image is fetched and saved on a new thread, which keeps the network work off the
            // main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    GlideUtil.saveImageFromUrl(activity, downloadUrl);
                }
            }).start();
        }
    }

    /**
     * The status value is not used. An Alipay auth run hands its code to the page through
     * getAuthCode, and a failure does nothing.
     */
    @Override
    public void onPayStatus(int status) {
        //鉴权接口
        AuthUtils authTaskUtils = new AuthUtils(activity);
        authTaskUtils.authV2(new AuthCodeCallback() {
            @Override
            public void onShowAuthCode(final String code) {
                callAuthCode(code);
            }

            @Override
            public void onFailed() {

            }
        });

    }

    private void callAuthCode(final String code) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The code is wrapped in single quotes as a string argument, and loadUrl runs on
                // the UI thread because the auth callback may not.
                String url = "javascript:getAuthCode('" + code + "')";
                binding.webView.loadUrl(url);
            }
        });
    }

    @Override
    public void onComplete() {
        // Completion opens the gold coin recharge screen.
        startActivity(new Intent(activity, RechargeGoldCoinActivity.class));
    }


    /**
     * mobile alipay deliver
     */
    @Override
    public void aliPayDeliverTo(int deliver, String orderId) {
        // Only stored here; onPayReturn reads deliverType when the pay broadcast arrives.
        this.deliverType = deliver;
        this.orderId = orderId;
    }

    /**
     * webView client
     */
    private class PageWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // Pages without a load error hide the loading or empty layout when they finish.
            if (!loadError)
                binding.emptyLayout.setErrorType(JeaLightEmptyLayout.HIDE_LAYOUT);

            super.onPageFinished(view, url);
            // The close button shows only when there is history to go back to, the page is not
            // fullscreen, the URL is none of the three listed paths, and no back bar style is set.
            // Otherwise it is hidden.
            if (binding.webView.canGoBack()
                    && !isFullscreenMode()
                    && !url.contains("/api/answer/activity")
                    && !url.contains("/frontEnd/LimitActivities/AnswerCompetition/rule.html")
                    && !url.contains("/api/substance/ask/myComments")) {
                if (!WebUrlParser.isBackBarStyleSupported(urlConfig))
                    webTitleBar.getWebCloseView().setVisibility(View.VISIBLE);
            } else
                webTitleBar.getWebCloseView().setVisibility(View.GONE);

            refreshStyles();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            // Subclass hook, run after the base class handles each page start.
            onLoadStart();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, final String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            // Only this older overload sets the error state, shows the network error layout and
            // calls the onLoadError hook; the request-based overloads below just defer to the base
            // class.
            loadError = true;
            binding.emptyLayout.setErrorType(JeaLightEmptyLayout.NETWORK_ERROR);
            onLoadError();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The method always returns true, so the WebView never follows a link by itself. In
            // fullscreen mode, subDetailPath links load in place, image links are dropped, and
            // other links go to the browser or to a new CommonWebViewActivity.
            if (isFullscreenMode()) {
                if (url.startsWith(ApiEndpoints.subDetailPath)) {
                    view.loadUrl(url);
                    return true;
                }

                // jpg, jpeg and png links are not opened
                if (!url.toLowerCase().endsWith(".jpg") && !url.toLowerCase().endsWith(".jpeg")) {
                    if (url.toLowerCase().endsWith(".png"))
                        return true;

                    if (!openForeignLinkInBrowser(activity, url, CommonWebViewActivity.this.url))
                        startWebView(activity, "", "", url);
                }
            } else {
                // Outside fullscreen, only http, https and links with the app's own scheme prefix
                // are considered. Those on another host open in the browser, the rest load here,
                // and any other scheme is dropped.
                if ((url.startsWith("http://") || url.startsWith("https://") || url.startsWith("cybevel"))
                        && !openForeignLinkInBrowser(activity, url, CommonWebViewActivity.this.url))
                    view.loadUrl(url);
            }
            return true;
        }
    }

    /**
     * A web link to a site other than the app's servers and the given page's own opens in the
     * browser, so that it does not get the JavaScript bridge; returns whether it did.
     */
    public static boolean openForeignLinkInBrowser(Context context, String link, String page) {
        Uri uri = Uri.parse(link);
        String host = uri.getHost();
        // Because && binds tighter than ||, a non-http(s) link is one of five false cases. The
        // others are a null host (for example, a relative link), the page's host, and the host of
        // either API base URL. Only the remaining links reach ACTION_VIEW.
        if (!link.startsWith("http://") && !link.startsWith("https://") || host == null || host.equals(Uri.parse(page).getHost())
                || host.equals(Uri.parse(ApiUrls.baseUrl).getHost()) || host.equals(Uri.parse(ApiEndpoints.baseUrl).getHost()))
            return false;
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read and urlConfig is built before super.onCreate, because the layout
        // overrides depend on them.
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        url = bundle.getString("url");
        titleName = bundle.getString("titleName");
        rightShareVisible = bundle.getBoolean("right_share_visible");
        pageAgentName = bundle.getString("mobpathagent_name");
        // The URL is normalised without a WebView, since none exists yet.
        url = WebUrlLoader.loadUrl(url, isFullscreenMode(), null);
        urlConfig = WebUrlParser.parseUrlParams(url);
        // A titleType other than 1 blanks the starting title, leaving the bar empty unless
        // titleType 2 fills it from the document title.
        if (urlConfig.titleType != 1)
            titleName = "";

        super.onCreate(savedInstanceState);

        // fullscreen ui
        if (WebUrlParser.isNavigationStyleSupported(urlConfig)) {
            // From API 23, content is laid out under the status bar.
            if (Build.VERSION.SDK_INT >= 23) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }

            binding.bottomBar.setFitsSystemWindows(false);
            // Style one keeps a transparent title bar with white back, close and title. Any other
            // supported style hides the title bar completely.
            if (WebUrlParser.isNavigationStyleOne(urlConfig)) {
                StatusBarUtil.setTransparentStatusBar(this, false, true);
                getTitleBar().setViewLineVisible(View.GONE);
                getTitleBar().setBackgroundResource(R.color.transparent);
                getTitleBar().getBackButton().setColorFilter(ColorUtil.getColor(R.color.white));
                getTitleBar().getWebCloseView().setBackgroundResource(R.drawable.icon_close);
                getTitleBar().getTitleTextView().setTextColor(Color.WHITE);
            } else {
                StatusBarUtil.setTransparentStatusBar(this, false, false);
                getTitleBar().setVisibility(View.GONE);
            }
        }

        // close backbar
        if (WebUrlParser.isBackBarStyleSupported(urlConfig))
            getTitleBar().getWebCloseView().setVisibility(View.GONE);

        // Registered before the delayed setup has run, so an event arriving in those 30 ms would
        // find the WebView still unconfigured.
        EventBus.getDefault().register(this);
        registerPayReceiver();
        // Posted 30 ms later on the empty layout's queue, so the share model, the WebView setup
        // and the first load happen after onCreate returns.
        binding.emptyLayout.postDelayed(() -> {
            binding.emptyLayout.setErrorType(JeaLightEmptyLayout.HIDE_LAYOUT);
            initShareModel();
            setupWebView();
            binding.webView.loadUrl(url);
        }, 30);
    }


    private void registerPayReceiver() {
        // 注册广播
        IntentFilter intentFilter = new IntentFilter("UPDATA_WEBVIEW_PAY");
        // Registered in onCreate and unregistered in onDestroy; the two must stay paired.
        registerReceiver(payReceiver, intentFilter);
    }

    /**
     * The ArticleView callbacks left empty below are ones this page does not act on.
     */
    @Override
    public void closeActivity() {
    }

    @Override
    public void commentOrReply(String json) {
    }

    @Override
    public void getAuthorInfo(String json) {
    }

    @Override
    public void getCollect(int position) {
    }

    @Override
    public void getCommentCount(String params) {
    }

    @Override
    public void getArticleHeight(String readRecord, String height) {
    }

    @Override
    public void subCountAndCollect(String readRecord) {
    }

    @Override
    public void doExplore(int position) {
    }

    @Override
    public void jumpGuideIntroduction(int position) {
    }

    @Override
    public void explore(String Str, String recommendType) {
        ExploreTagHelper.setCallback(new ExploreTagHelper.Callback() {
        });
    }

    @Override
    public void openAggDetail(String json) {
    }

    @Override
    public void openNewBrowser(String json) {
        // The string the page passes is loaded as a URL in this same WebView.
        binding.webView.loadUrl(json);
    }

    @Override
    public void onPaySuccess(PayInfo payInfo) {
        // A null PayInfo is ignored. Otherwise a dialog opens, and tapping any of its options goes
        // to onPayClick with the PayInfo.
        if (payInfo == null)
            return;

        QuickPayDialog quickPayDialog = new QuickPayDialog(this);
        quickPayDialog.setCancelable(true);
        // checkGroupPay runs before the dialog shows, so the close-on-group-pay mark is set even
        // if the dialog is cancelled.
        checkGroupPay(payInfo);
        quickPayDialog.setCanceledOnTouchOutside(true);
        quickPayDialog.setOnQuickOptionformClickListener(new QuickPayDialog.OnQuickOptionFormClick() {

            @Override
            public void onQuickOptionClick(View v) {
                onPayClick(v, payInfo, null);
            }
        });
        quickPayDialog.show();
    }

    @Override
    public void onPayFailure(PayInfo payInfo) {
        if (payInfo == null)
            return;

        // Dialog type 1 is filled with the PayInfo, and the method the user checks is kept in
        // payMode for the buy button.
        QuickPayDialog quickPayDialog = new QuickPayDialog(this, 1);
        quickPayDialog.setCancelable(true);
        checkGroupPay(payInfo);
        quickPayDialog.setData(payInfo);
        quickPayDialog.setCanceledOnTouchOutside(true);
        quickPayDialog.setOnQuickOptionformCheckListener(new QuickPayDialog.OnQuickOptionFormCheck() {

            @Override
            public void onQuickOptionCheck(int payMode) {
                // The choice stays in the field, so later dialogs in the same page start with it.
                CommonWebViewActivity.this.payMode = payMode;
            }
        });
        quickPayDialog.setOnQuickOptionformClickListener(new QuickPayDialog.OnQuickOptionFormClick() {
            @Override
            public void onQuickOptionClick(View v) {
                onPayClick(v, payInfo, null);
            }
        });
        quickPayDialog.show();
    }

    @Override
    public void reportArticle(int newsId) {
    }

    @Override
    public void replyInformationComment(int id) {
    }

    @Override
    public void editContentNote(int position) {
    }

    /**
     * pay params dialog
     */
    @Override
    public void onPayParams(final HashMap<String, String> payParams) {
        // Null or empty parameters are ignored. Otherwise the pay fields are parsed before the
        // dialog opens, and taps pass the map to onPayClick.
        if (payParams == null || payParams.size() <= 0)
            return;

        parsePayParams(payParams);

        QuickPayDialog quickPayDialog = new QuickPayDialog(this);
        quickPayDialog.setCancelable(true);
        quickPayDialog.setCanceledOnTouchOutside(true);
        quickPayDialog.setOnQuickOptionformClickListener(new QuickPayDialog.OnQuickOptionFormClick() {

            @Override
            public void onQuickOptionClick(View v) {
                onPayClick(v, null, payParams);
            }
        });
        quickPayDialog.show();
    }

    /**
     * pay click event
     */
    protected void onPayClick(View v, PayInfo payInfo, HashMap<String, String> payParams) {
        // Either payInfo or payParams is used, with payInfo taking priority. The buy button
        // follows payMode, while the two payment rows force WeChat or Alipay.
        CommonWebViewAliPayModel aliPayModel;
        switch (v.getId()) {

            case R.id.tv_buy:
                ShareEventReporter.report("bkt_purchaseimmediately_confirmthewindow_confirmpaymentbutton_click");
                /*
                    payMode 0: pay by wechat pay
                 */
                if (payMode == 0) {
                    // With payMode 0, a buy tap with neither payInfo nor payParams returns quietly
                    // without the failure toast.
                    if (payInfo != null)
                        WXPayHelper.create(this).requestPrepayByType(payInfo);
                    else {
                        if (payParams == null)
                            return;

                        WXPayHelper.create(this).requestPrepayWithParams(payParams);
                    }
                    return;
                }

                if (payInfo != null) {
                    aliPayModel = new CommonWebViewAliPayModel(this, payInfo, this);
                    aliPayModel.getCreatePayOrder(payInfo);
                    return;
                }

                if (payParams != null) {
                    aliPayModel = new CommonWebViewAliPayModel(this, payParams, this);
                    aliPayModel.getCreatePayOrder(payParams);
                    return;
                }

                // The buy and Alipay cases reach the failure toast only when both payInfo and
                // payParams are null.
                break;
            case R.id.rl_payment_w:
                ShareEventReporter.report("bkt_purchaseimmediately_confirmthewindow_wechatpayment_click");
                if (payInfo != null)
                    WXPayHelper.create(this).requestPrepayByType(payInfo);
                else if (payParams != null)
                    WXPayHelper.create(this).requestPrepayWithParams(payParams);
                // The WeChat row returns without a toast, even when there is nothing to pay with.
                return;
            case R.id.rl_payment_z:
                ShareEventReporter.report("bkt_purchaseimmediately_confirmthewindow_alipay_click");
                if (payInfo != null) {
                    aliPayModel = new CommonWebViewAliPayModel(this, payInfo, this);
                    aliPayModel.getCreatePayOrder(payInfo);
                    return;
                }

                if (payParams != null) {
                    aliPayModel = new CommonWebViewAliPayModel(this, payParams, this);
                    aliPayModel.getCreatePayOrder(payParams);
                    return;
                }

                break;
            default:
                // Taps on views other than the three handled ones are ignored.
                return;
        }

        ToastUtils.showToast(activity, "获取订单失败!");
    }

    /**
     * votes for the given id and reloads the page
     */
    @Override
    public void onIndexChanged(int index) {
        // Only positive indices vote; once the vote model delivers, the current url reloads.
        if (index > 0) {
            CommonWebViewVoteModel.VOTE_DELIVERY vote_DELIVERY = new CommonWebViewVoteModel.VOTE_DELIVERY() {
                @Override
                public void delivery(int deliver) {
                    binding.webView.loadUrl(url);
                }
            };
            CommonWebViewVoteModel voteModel = new CommonWebViewVoteModel(this);
            voteModel.voteTo(index, vote_DELIVERY);
        }
    }

    @Override
    public void onShareComplete(boolean status) {
        // Calls that arrive before setupWebView has created the title bar are ignored.
        if (webTitleBar == null)
            return;

        setShareVisible(status);
    }

    private void setShareVisible(boolean flag) {
        final boolean isVisible = flag;
        // The bridge calls this from a background thread, so the visibility change is posted to
        // the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webTitleBar.getShareButton().setVisibility(isVisible ? View.VISIBLE : View.GONE);
                webTitleBar.getBackgroundColor();
                ColorUtil.getColor(R.color.white);
            }
        });
    }

    /**
     * init share model
     */
    private void initShareModel() {
        // shareBean is usually still null here; later beans are passed in through resetShareBean.
        this.shareModel = new ShareModel(this, shareBean);
    }

    @Override
    public void onShareWithBean(String type, ShareBean shareBean) {
        // An empty type or a null bean is ignored. Otherwise the bean is stored and a share of
        // that type starts at once.
        if (StringUtil.isEmpty(type) || shareBean == null)
            return;

        this.shareBean = shareBean;
        shareModel.resetShareBean(shareBean);
        shareModel.startShare(type);
    }

    @Override
    public void onShareUrl(final String shareUrl) {
        if (binding.webView == null)
            return;

        // Loaded on the UI thread, since the bridge calls from its own thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.webView.loadUrl(shareUrl);
            }
        });
    }

    @Override
    public void onShareUrlWithBean(String callback, ShareBean shareBean) {
        if (shareBean == null)
            return;

        this.shareBean = shareBean;
        shareModel.resetShareBean(shareBean);

        // "0" and "1" switch the popup mode; any other value keeps the earlier mode before the
        // popup shows.
        switch (callback) {
            case "0":
                this.shareModel.resetsharePopuWindown(false);
                break;
            case "1":
                this.shareModel.resetsharePopuWindown(true);
                break;
        }
        shareModel.show(getWindow().getDecorView());
    }

    @Override
    public void onShareSuccess(ShareBean shareBean) {
    }

    /**
     * sets the js function run on back; "finish" closes the page
     */
    @Override
    public void onShareError(String code) {
        backFunction = code;
        if (code != null && code.equals("finish")) {
            this.finish();
            return;
        }

        // This listener replaces the title bar one from setupWebView, so closeOnBack and history
        // are no longer checked from that button. The hardware back key still goes through
        // handleBack.
        final String function = code;
        webTitleBar.setOnBackListener(new TitleBar.OnBackButtonListener() {

            @Override
            public boolean onBack() {
                if (TextUtils.isEmpty(function))
                    return false;

                binding.webView.loadUrl("javascript:" + function);
                return true;
            }
        });
    }

    @Override
    public void onShareCancelled(ShareBean shareBean) {
        if (shareBean != null) {
            this.shareBean = shareBean;
            shareModel.resetShareBean(shareBean);

            // A bean with an invite code shows the invite popup; any other bean shows the normal
            // share popup.
            if (!StringUtil.isEmpty(shareBean.getIcode()))
                this.shareModel.showInvitePopuWindow(getWindow().getDecorView());
            else
                shareModel.show(getWindow().getDecorView());
        }
    }

    /**
     * data to webView
     */
    @Override
    public void onDataString(String code) {
        final int userId = BaseApplication.getInstance().getUserId();
        // The page URL is replaced, so retries, vote reloads and refresh events use this new URL.
        url = code;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (StringUtil.isEmpty(url))
                    return;

                binding.webView.loadUrl(url);
                webTitleBar.setVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE);
                webTitleBar.setTitle("学习周报");
                SPUtils spUtils = SPUtils.getInstance();
                String weeklyDate = spUtils.getString("weekly");
                // The share request runs once per week. If there is no stored date, or the stored
                // date is not in the current week, the date is rewritten and share data of type 14
                // is requested for the user id. DateUtils.isSameWeek compares against the
                // Date.toString form written here.
                if (!StringUtil.isEmpty(weeklyDate)) {
                    if (!DateUtils.isSameWeek(weeklyDate)) {
                        spUtils.put("weekly", new Date(System.currentTimeMillis()).toString());
                        requestShare(String.valueOf(userId), "14");
                    }
                } else {
                    spUtils.put("weekly", new Date(System.currentTimeMillis()).toString());
                    requestShare(String.valueOf(userId), "14");
                }
            }
        });
    }

    /**
     * handle page callback
     */
    @Override
    public void onDataMap(HashMap<String, String> content) {
        // The map is posted through the model, and its token and code reach the page through
        // postCallback.
        CommonWebViewPostModel.POST_APP post_APP = new CommonWebViewPostModel.POST_APP() {
            @Override
            public void getJsonString(final String token, final String code) {
                postCallback(token, code);
            }
        };

        CommonWebViewPostModel postModel = new CommonWebViewPostModel(this);
        postModel.postApp(content, post_APP);
    }

    @Override
    public void download(String audioStr) {
        AudioBean bean = parseAudioBean(audioStr);
        if (bean != null) {
            // A missing articleId returns, but a missing intent yields 0, and the download then
            // goes ahead for id 0.
            int articleId = getIntent() != null ? getIntent().getIntExtra("articleId", -1) : 0;
            if (articleId == -1)
                return;

            CourseEventReporter.report("yidian_articledetails_downloadbutton_click", articleId);

            // Status 2 only shows a toast. Otherwise a task is created, and COMPLETED or RUNNING
            // shows the network type and refreshes the page button; any other status reports that
            // the file is already in the list.
            int downloadStatus = DownloadHelper.getStatusByArticleId(articleId);
            // 2: already downloaded
            if (downloadStatus == 2)
                ToastUtils.showToast(activity, "该文件已下载");
            else {
                StatusUtil.Status downloadResult = StatusUtil.getStatus(DownloadHelper.getInstance().createTask(bean));
                if (downloadResult == StatusUtil.Status.COMPLETED || downloadResult == StatusUtil.Status.RUNNING) {
                    ToastUtils.showToast(
                            activity,
                            NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_WIFI ? "正在使用WIFI下载" : "正在使用移动网络下载");
                    updateDownloadStyle();
                } else {
                    ToastUtils.showToast(activity, "已在下载列表中");
                }
            }
        }
    }

    @Override
    public void play(String audioStr) {
        AudioBean bean = parseAudioBean(audioStr);
        if (bean != null) {
            // The page button is flipped from the state before playSingleAudio toggles playback.
            // The event reported is chosen from the state after it.
            updatePagePlayStyle(!MusicManager.isPlaying());
            AudioPlayerManager.getInstance().playSingleAudio(bean);
            CourseEventReporter.report(MusicManager.isPlaying() ? "yidian_articledetails_playbutton_click" : "yidian_articledetails_pauseplaybutton_click", bean.getArticleId());
        }
    }

    protected void updatePagePlayStyle(boolean playing) {
        // Sends 2 while playing and 1 otherwise.
        binding.webView.loadUrl("javascript:changePlayStyle(" + (playing ? 2 : 1) + ")");
    }

    private AudioBean parseAudioBean(String audioStr) {
        try {
            // Missing fields take the opt defaults of an empty string or 0. Malformed JSON returns
            // null, and the callers then do nothing.
            JSONObject json = new JSONObject(audioStr);
            AudioBean audioBean = new AudioBean();
            audioBean.setUrl(json.optString("url"));
            audioBean.setArticleId(json.optInt("id"));
            audioBean.setAuthor(json.optString("authorName"));
            audioBean.setAuthorImg(json.optString("authorPhoto"));
            audioBean.setDuration(json.optString("duration"));
            audioBean.setSize(json.optLong("bsize"));
            audioBean.setName(json.optString("title"));
            audioBean.setVid(json.optString("vid"));
            return audioBean;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    protected void onPayReturn() {
        // Only deliverType 1, set by aliPayDeliverTo, opens address selection after a pay update.
        if (deliverType == 1)
            openSelectAddress();
    }

    /**
     * Subclass hook, called from onPageStarted.
     */
    protected void onLoadStart() {

    }

    /**
     * Subclass hook, called after the older onReceivedError overload shows the error layout.
     */
    protected void onLoadError() {

    }

    /**
     * The base returns false. Subclasses that return true change link routing, key handling and
     * progress display.
     */
    public boolean isFullscreenMode() {
        return false;
    }

    @Override
    public void setContentView(View view) {
        // With a supported navigation style, the view is wrapped in a full-screen title bar
        // layout.
        super.setContentView(WebUrlParser.isNavigationStyleSupported(urlConfig)
                ? ViewUtils.wrapWithFullScreenTitleBar(view)
                : view);
    }

    public boolean isSpecialUrl() {
        // True when WebUrlParser finds its parameters in the current url.
        return WebUrlParser.hasUrlParams(url);
    }

    @Override
    protected boolean setupFullScreen() {
        return WebUrlParser.isNavigationStyleSupported(urlConfig);
    }

    @Override
    protected boolean shouldUseBindingRoot() {
        return WebUrlParser.isNavigationStyleSupported(urlConfig);
    }

    @Override
    protected int getClassSimpleName() {
        // Supplies the layout resource that the base class binds to.
        return R.layout.activity_webview_common;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Analytics page tracking runs only when a page key was passed; onResume starts it and
        // onPause ends it.
        if (!StringUtil.isEmpty(pageAgentName)) {
            MobclickAgent.onPageEnd(pageAgentName);
            MobclickAgent.onPause(activity);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!StringUtil.isEmpty(pageAgentName)) {
            MobclickAgent.onPageStart(pageAgentName);
            MobclickAgent.onResume(activity);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared static flag so a later page doesn't inherit it.
        closeOnBack = false;
        unregisterReceiver(payReceiver);
        // Posted before unregistering, so other subscribers can refresh recharge data; this page
        // no longer receives events after the next line.
        EventBus.getDefault().post(new UpdateRechargeEvent());
        EventBus.getDefault().unregister(this);
        // The WebView is paused and stopped before destroy, and any throwable from destroy is
        // ignored.
        if (binding.webView != null) {
            binding.webView.onPause();
            binding.webView.stopLoading();
            try {
                binding.webView.destroy();
            } catch (Throwable ignored) {
            }
        }
    }
}
