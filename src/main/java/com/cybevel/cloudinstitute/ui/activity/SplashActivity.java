package com.cybevel.cloudinstitute.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cybevel.analytics.crypto.AnalyticsUtil;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.BaseActivity;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.channel.ChannelManager;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.AdvertisementBean;
import com.cybevel.cloudinstitute.model.ActivateModel;
import com.cybevel.cloudinstitute.model.AdModel;
import com.cybevel.cloudinstitute.util.FileUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.cache.AnalyticsPrefs;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.yidian.helper.MainActivityLauncher;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 启动页面
 */

public class SplashActivity extends BaseActivity {

    /**
     * Shows the ad countdown text and also works as the skip button. showDefaultImage hides it.
     */
    private TextView timerText;
    private ImageView startImage;

    /**
     * Chooses in showAd between loading imageUrl with Glide and showing the channel logo.
     */
    private boolean hasAdImage;
    private boolean firstLaunch = true;
    /**
     * Created by startCountDown for the ad countdown. skipToMain cancels it and sets it to null.
     */
    private CountDownTimer countDownTimer;
    private CountDownTimer adTimer;
    /**
     * 启动页默认倒计时，结束后跳转
     */
    private CountDownTimer skipTimer;

    /**
     * Checked before showing the skip text, setting the ad click target and preloading.
     * preloadImage compares a new image against this object's first image.
     */
    private AdvertisementBean adInfo;
    private String imageUrl;

    private Context appContext;
    private AdModel adModel;
    private ActivateModel activateModel;

    /**
     * isDestroyed exists only from API 17. On older versions the check is skipped and the callback
     * always proceeds.
     */
    private AdModel.LoadStartPageListener startPageListener = new AdModel.LoadStartPageListener() {
        @Override
        public void loadStartPageFailure() {
            if (Build.VERSION.SDK_INT >= 17 && isDestroyed()) {
                return;
            }
            loadCachedAd();
        }

        @Override
        public void loadStartPageSuccess(AdvertisementBean advertisement) {
            if (Build.VERSION.SDK_INT >= 17 && isDestroyed()) {
                return;
            }
            onAdLoaded(advertisement);
        }
    };

    /**
     * Downloads on a plain background thread that is not tied to the activity lifecycle. It writes
     * the file for url using imageUrl.
     */
    private void cacheImage(final Context context, final String url) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                FileUtil.saveUrlToFile(context, url, imageUrl);
            }
        }.start();
    }

    /**
     * Example: the held image has id 3 and version 2, and the new one has id 3 and version 4.
     * Since 2 < 4, it downloads. A different id downloads regardless of version, and the same id
     * at the same version does not.
     */
    private void preloadImage(AdvertisementBean.ImageBean imageBean) {
        int id = imageBean.getId();
        int version = imageBean.getVersion_value();
        String path = ApiUrls.baseUrl + imageBean.getPath();
        ArrayList<AdvertisementBean.ImageBean> adImg = (ArrayList<AdvertisementBean.ImageBean>) adInfo.getAdImgList();
        if (adImg != null && adImg.size() > 0) {
            AdvertisementBean.ImageBean curImg = adImg.get(0);
            if (curImg != null) {
                int curId = curImg.getId();
                int curVersion = curImg.getVersion_value();
                if (curId != id || curVersion < version) {
                    cacheImage(SplashActivity.this, path);
                }
            }
        }
    }

    /**
     * Only the first image in the list is used. A null or empty list, or a null first image, shows
     * the logo instead.
     */
    private void showAd(AdvertisementBean advertisement) {
        ArrayList<AdvertisementBean.ImageBean> adImg = (ArrayList<AdvertisementBean.ImageBean>) advertisement.getAdImgList();
        if (adImg != null && adImg.size() > 0) {
            AdvertisementBean.ImageBean img = adImg.get(0);
            if (img != null) {
                String path = img.getPath();
                String url = ApiUrls.baseUrl + path;
                if (hasAdImage) {
                    loadAdImage();
                } else {
                    showDefaultImage();
                }

                // When adInfo is held, preloadImage decides whether the image changed. Otherwise
                // the image is cached unconditionally.
                if (adInfo != null) {
                    //load新的缓存
                    preloadImage(img);
                    return;
                }
                cacheImage(SplashActivity.this, url);
                return;
            }
        }
        showDefaultImage();
    }

    private void onAdLoaded(AdvertisementBean advertisement) {
        firstLaunch = false;
        if (adInfo != null) {
            //存在缓存，展示跳过按钮
            timerText.setVisibility(View.VISIBLE);
        }
        startCountDown();
        showAd(advertisement);
        // Saves the ad in AnalyticsPrefs under "adStartCache" with a lifetime argument of 60*60*24
        // = 86400. loadCachedAd reads that key when loading fails.
        AnalyticsPrefs.get(this).put("adStartCache", advertisement, 60 * 60 * 24);
    }

    private void startCountDown() {
        // Runs 4000 ms with 1000 ms ticks. Integer division truncates, so a tick at 3999 ms shows
        // "跳过3s".
        countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long l) {
                timerText.setText("跳过" + l / 1000 + "s");
            }

            @Override
            public void onFinish() {
                timerText.setText("跳过");
                // May fire while skipTimer is also running. Whichever timer reaches skipToMain
                // first cancels the others.
                skipToMain();
            }
        };
        countDownTimer.start();
    }

    @SuppressLint("MissingPermission")
    private void initViews() {
        appContext = BaseApplication.getInstance().getApplicationContext();
        // Inflates and sets the layout here, after setupWindow has already requested its window
        // features.
        View view = View.inflate(this, R.layout.splash, null);
        setContentView(view);

        RelativeLayout splashView = (RelativeLayout) findViewById(R.id.relSplash);
        startImage = (ImageView) findViewById(R.id.imgStart);
        timerText = (TextView) findViewById(R.id.tvTimer);
        startImage.setBackgroundResource(R.drawable.start_);

        timerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ad countdown is cancelled first, so its onFinish cannot call skipToMain a
                // second time.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                skipToMain();
            }
        });

        showDefaultImage();
        //4秒后跳转
        skipTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                skipToMain();
            }
        };
        skipTimer.start();
    }

    private void loadAdImage() {
        // DiskCacheStrategy.NONE keeps Glide from storing the image on disk. The placeholder color
        // shows while it loads.
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.color.bg_comment_layout)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this)
                .load(imageUrl)
                .apply(options)
                .into(startImage);
        if (null != adInfo) {
            //设置点击跳转
            ArrayList<AdvertisementBean.ImageBean> adImg = (ArrayList<AdvertisementBean.ImageBean>) adInfo.getAdImgList();
            if (adImg != null && adImg.size() > 0) {
                AdvertisementBean.ImageBean img = adImg.get(0);
                if (img != null) {
                    final String target = img.getUrl();
                    final String title = img.getTitle();
                    if (!StringUtil.isEmpty(target)) {
                        // A click target is installed only when the ad's first image has a
                        // non-empty URL.
                        startImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // All three timers are cancelled and set to null so none can later
                                // call skipToMain and launch the main screen behind the web view.
                                if (null != countDownTimer) {
                                    countDownTimer.cancel();
                                    countDownTimer = null;
                                }
                                if (null != adTimer) {
                                    adTimer.cancel();
                                    adTimer = null;
                                }
                                if (null != skipTimer) {
                                    skipTimer.cancel();
                                    skipTimer = null;
                                }
                                finish();
                                // Sets the static close-on-back flag before the web view starts.
                                CommonWebViewActivity.setCloseOnBack(true);
                                CommonWebViewActivity.startWebView(SplashActivity.this, "", title, target);
                            }
                        });
                    }
                }
            }
        }
    }

    private void beforeCreate() {
    }

    @Override
    protected boolean setupFullScreen() {
        return true;
    }

    private void setupWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    private void initModels() {
        adModel = new AdModel(appContext);
        activateModel = new ActivateModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // setupWindow runs before super.onCreate and before setContentView, because
        // requestWindowFeature must precede content being set.
        beforeCreate();
        AnalyticsUtil.init(this);
        setupWindow();
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        // 已有实例被带到前台时直接关闭
        if (intent != null && (intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        /**
         * 页面初始化
         */
        initModels();
        initViews();
        // Its returned value is not used here.
        setupFullScreen();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels HTTP requests tagged "SplashActivity" so they do not report back after
        // destruction.
        HttpUtil.cancelRequest("SplashActivity");
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        if (null != skipTimer) {
            skipTimer.cancel();
        }
        if (null != adTimer) {
            adTimer.cancel();
        }
    }

    /**
     * 跳转到Main页面
     */
    private void skipToMain() {
        // Starts the main screen and finishes, then cancels and clears every timer. This stops any
        // remaining timer from navigating again.
        MainActivityLauncher.startMainActivityWithBoot(this, false, "SplashActivity");
        finish();
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (null != skipTimer) {
            skipTimer.cancel();
            skipTimer = null;
        }
        if (null != adTimer) {
            adTimer.cancel();
            adTimer = null;
        }
    }

    /**
     * Fallback when loading fails: shows the ad stored under "adStartCache", or the logo if
     * nothing is stored.
     */
    private void loadCachedAd() {
        startCountDown();
        //加载失败时读取缓存
        AdvertisementBean advertisement = (AdvertisementBean) AnalyticsPrefs.get(this).get("adStartCache");
        if (advertisement == null) {
            //如果广告为空
            showDefaultImage();
        } else {
            timerText.setVisibility(View.VISIBLE);
            startCountDown();
            showAd(advertisement);
        }
    }

    private void showDefaultImage() {
        // Logo resource comes from ChannelManager for the current channel. The skip text is hidden
        // because there is no ad to skip.
        startImage.setImageResource(ChannelManager.getInstance().getLogoResId(this));
        timerText.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page name matches the one started in onResume so the analytics page-end pairs with its
        // start.
        MobclickAgent.onPageEnd("启动页面");
        MobclickAgent.onPause(appContext);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("启动页面");
        MobclickAgent.onResume(appContext);
    }
}
