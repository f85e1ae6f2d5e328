/*
 * Hosts the home, mine and video tabs in one content container, creating each fragment lazily and
 * hiding or showing them rather than replacing them. onCreate registers for EventBus events and
 * for local red-dot broadcasts, loads the tab animations, wires the tab clicks, restores the
 * selected tab and requests storage permission; onDestroy removes both registrations. Tab indexes
 * 1 to 3 are shared by selectTab, updateTabIcons and MainIndexEvent, while selectedTabId holds a
 * view id so that a click on tab 3 while it already holds R.id.tab_3 posts a video refresh. The
 * back key sends the user to the home screen and consumes the key.
 */
package com.cybevel.yidian.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;

import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.databinding.MainTabBaseBinding2;
import com.cybevel.cloudinstitute.event.AssociatedPhoneEvent;
import com.cybevel.cloudinstitute.event.LoginSuccessEvent;
import com.cybevel.cloudinstitute.event.MainIndexEvent;
import com.cybevel.cloudinstitute.model.umengpush.RedDotManager;
import com.cybevel.cloudinstitute.receiver.HomeMessageReceiver;
import com.cybevel.cloudinstitute.ui.activity.SigInActivity;
import com.cybevel.cloudinstitute.util.LogUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.analysis.AnalyticsHelper;
import com.cybevel.cloudinstitute.util.analysis.CourseEventReporter;
import com.cybevel.cloudinstitute.util.analysis.LaunchEventReporter;
import com.cybevel.yidian.R;
import com.cybevel.yidian.api2.MessageApi;
import com.cybevel.yidian.helper.StatusBarUtil;
import com.cybevel.yidian.ui.fragment.MineTabFragment;
import com.cybevel.yidian.ui.fragment.YidianHomeNewFragment;
import com.cybevel.yidian.view.anim.AnimationHelper;
import com.cybevel.yidiannew.event.DownLoadAppPermissionEvent;
import com.cybevel.yidiannew.event.InstallApkAfterPermissionEvent;
import com.cybevel.yidiannew.event.RefreshVideoListEvent;
import com.cybevel.yidiannew.ui.fragment.VideoRecommendFragment;
import com.cybevel.yidiannew.ui.activity.SelectUploadCategory;
import com.cybevel.yidiannew.utils.audio.AudioPlayHelper;
import com.cybevel.yidiannew.utils.download.DownloadHelper;

import de.greenrobot.event.EventBus;

public class YidianMainActivity extends DataBindingBaseActivity<MainTabBaseBinding2> implements HomeMessageReceiver.Callback {
    private MessageApi presenter;

    private boolean loadingFlag;

    /**
     * Tab index 1 to 3 last passed to selectTab.
     */
    private int currentIndex;//选中的下标
    private int pendingIndex = 0;
    private FragmentManager fragmentManager;
    private MineTabFragment myFragment;
    private VideoRecommendFragment videoFragment;
    private YidianHomeNewFragment homeFragment;

    private Animation myAnim;
    private Animation homeAnim;
    private Animation videoAnim;

    private TabClickListener tabClickListener = new TabClickListener();
    private HomeMessageReceiver homeMessageReceiver;
    private String bootFrom;
    private Boolean darkBarEnabled = false;

    private boolean initialized = false;
    /**
     * Compared with R.id.tab_3 in TabClickListener; it starts as 1, not a view id, until a click
     * or a MainIndexEvent sets it.
     */
    private int selectedTabId = 1;

    /**
     * The null check keeps a second call from registering twice; unregisterHomeReceiver clears the
     * field so a later call can register again.
     */
    private void registerHomeReceiver() {
        if (homeMessageReceiver == null) {
            homeMessageReceiver = new HomeMessageReceiver(this);
            IntentFilter filter = new IntentFilter("action_red_dot_state_changed");
            filter.addAction("action_red_dot_state_cleared");
            LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(homeMessageReceiver, filter);
        }
    }

    private void unregisterHomeReceiver() {
        if (homeMessageReceiver != null) {
            LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(homeMessageReceiver);
            homeMessageReceiver = null;
        }
    }

    /**
     * fragmentManager must be set before selectTab uses it; the home tab is always selected first,
     * then a saved "index" (default 1) is applied on top.
     */
    private void restoreState(Bundle savedInstanceState) {
        fragmentManager = getSupportFragmentManager();
        selectTab(1);

        if (savedInstanceState != null) {
            // restore selected index
            currentIndex = savedInstanceState.getInt("index", 1);
            selectTab(currentIndex);
        }
    }


    /**
     * Hides every fragment created so far, so after the following show only the chosen tab is
     * visible.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (homeFragment != null)
            transaction.hide(homeFragment);

        if (myFragment != null)
            transaction.hide(myFragment);
        if (videoFragment != null)
            transaction.hide(videoFragment);

    }

    /**
     * Resets all three icons and labels to the normal state, then highlights only the given index;
     * an index outside 1 to 3 leaves every tab normal and starts no animation.
     */
    private void updateTabIcons(int index) {
        binding.tab1.setImageResource(R.drawable.icon_home_nor);
        binding.tab2.setImageResource(R.drawable.icon_my_nor);
        binding.tab3.setImageResource(R.drawable.icon_video_nor);
        int titleGray = ColorUtil.getColor(R.color.y_gray);
        binding.tabTxt1.setTextColor(titleGray);
        binding.tabTxt2.setTextColor(titleGray);
        binding.tabTxt3.setTextColor(titleGray);
        int themeColor = ColorUtil.getColor(R.color.y_theme_color);

        Animation anim = null;
        switch (index) {
            case 1:
                binding.tab1.setImageResource(R.drawable.icon_home_sel);
                binding.tabTxt1.setTextColor(themeColor);
                anim = homeAnim;
                binding.tab1.startAnimation(anim);
                break;
            case 2:
                binding.tab2.setImageResource(R.drawable.icon_my_sel);
                binding.tabTxt2.setTextColor(themeColor);
                anim = myAnim;
                binding.tab2.startAnimation(anim);
                break;
            case 3:
                binding.tab3.setImageResource(R.drawable.icon_video_sel);
                binding.tabTxt3.setTextColor(themeColor);
                anim = videoAnim;
                binding.tab3.startAnimation(anim);
                break;
        }
    }

    @Override
    public void setDotVisible(boolean visible) {
        binding.ivRedDot.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Each case adds its fragment only on first use, then shows it and commits allowing state
     * loss; for an index outside 1 to 3 the hiding transaction is never committed, yet
     * currentIndex is still updated.
     */
    public void selectTab(int index) {// 选中相应的tab
        this.currentIndex = index;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 1:
                updateTabIcons(1);
                if (homeFragment == null) {
                    homeFragment = new YidianHomeNewFragment();
                    transaction.add(R.id.content, homeFragment);
                }
                transaction.show(homeFragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;
            case 2:
                updateTabIcons(2);
                if (myFragment == null) {
                    myFragment = new MineTabFragment();
                    transaction.add(R.id.content, myFragment);
                }
                transaction.show(myFragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;
            case 3:
                updateTabIcons(3);
                if (videoFragment == null) {
                    videoFragment = new VideoRecommendFragment();
                    transaction.add(R.id.content, videoFragment);
                }
                transaction.show(videoFragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;
        }
        // Posted with no delay to the application's handler, so the red dot is read from
        // RedDotManager as a separate message instead of inline.
        BaseApplication.getInstance().handler.postDelayed(() -> {
            RedDotManager redDotManager = RedDotManager.getRedDotManager();
            binding.ivRedDot.setVisibility(redDotManager.getState("count") ? View.VISIBLE : View.INVISIBLE);
        }, 0L);
    }

    @Override
    public int getDefaultTheme() {
        return 50;
    }

    @Override
    protected boolean isSwipeEnabled() {
        return false;
    }

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_yidian;
    }

    @Override
    protected boolean setupFullScreen() {
        return true;
    }

    @Override
    protected boolean shouldUseBindingRoot() {
        return true;
    }

    /**
     * When the fragment manager reattaches fragments, for example after the activity is recreated,
     * this recovers the existing instances so selectTab shows them instead of adding duplicates;
     * only the first fragment of each type is kept.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (homeFragment == null && fragment instanceof YidianHomeNewFragment) {
            homeFragment = (YidianHomeNewFragment) fragment;
        } else if (myFragment == null && fragment instanceof MineTabFragment) {
            myFragment = (MineTabFragment) fragment;
        } else if (videoFragment == null && fragment instanceof VideoRecommendFragment) {
            videoFragment = (VideoRecommendFragment) fragment;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    private void initPresenter() {
        presenter = new MessageApi(this);
    }

    /**
     * Each tab gets its own Animation instance loaded from the same resource.
     */
    private void initAnimations() {
        AnimationHelper.applyCubeAnimation(this);
        homeAnim = AnimationHelper.loadAnimation(activity, R.anim.anim_small);
        myAnim = AnimationHelper.loadAnimation(activity, R.anim.anim_small);
        videoAnim = AnimationHelper.loadAnimation(activity, R.anim.anim_small);
    }

    private void parseBootExtra() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                bootFrom = extras.getString("boot");
            }
        }
    }

    private void initTabListeners() {
        binding.tabContainer1.setOnClickListener(tabClickListener);
        binding.tabContainer2.setOnClickListener(tabClickListener);
        binding.tabContainer3.setOnClickListener(tabClickListener);
    }


    private void initDownloads() {
        DownloadHelper.getInstance().loadCompletedBeans();
        AudioPlayHelper.restorePlayback();
    }

    /**
     * The isRegistered check avoids EventBus rejecting a second registration of the same
     * subscriber.
     */
    private void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void trackLaunch() {
        if (!StringUtil.isEmpty(bootFrom) && "SplashActivity".equals(bootFrom)) {
            AnalyticsHelper.logEvent("bkt_app_enter");
        }
        // The launch report runs on the application executor rather than on the calling thread.
        BaseApplication.getInstance().executor.execute(() -> LaunchEventReporter.reportLaunch());
    }

    /**
     * Uses request code 124; onEasyPermissionGranted only acts on 125, so granting this request
     * triggers nothing further here.
     */
    private void requestStoragePermission() {
        String tip = "请允许" + getResources().getString(R.string.app_name) + "访问您设备上的文件";
        requestPermission(124, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}
                , tip, this);
    }

    private void handleTypeIntent() {
        // While getIntent returns an intent whose "type" is 0, every resume switches back to the
        // home tab.
        if (getIntent() != null && getIntent().getIntExtra("type", -1) == 0) {
            selectTab(1);
        }
    }

    private void refreshData() {
        presenter.loadTotalCount(null);
    }

    private void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("MissingPermission")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册event对象
        registerEventBus();

        StatusBarUtil.setTransparentStatusBar(YidianMainActivity.this, false, true);
        StatusBarUtil.setStatusBarLightMode(false, this);

        initPresenter();
        initAnimations();
        parseBootExtra();
        initTabListeners();
        restoreState(savedInstanceState);
        initDownloads();
        requestStoragePermission();

        registerHomeReceiver();

        trackLaunch();
    }


    @Override
    protected void onDestroy() {
        AnalyticsHelper.logEvent("bkt_app_exit");
        showNetworkError(loadingFlag);
        // Both registrations are removed before super.onDestroy so that no events or broadcasts
        // reach this activity once it is destroyed.
        unregisterEventBus();
        unregisterHomeReceiver();
        AudioPlayHelper.saveAggListIfPlaying(this);
        super.onDestroy();
    }


    @Override
    public void onEasyPermissionDenied(int requestCode, String... perms) {

    }

    @SuppressLint("MissingPermission")
    @Override
    @RequiresApi(api = 26)
    public void onEasyPermissionGranted(int requestCode, String... perms) {
        // Only the 125 request, made from the DownLoadAppPermissionEvent handler, leads on to
        // posting the install event.
        switch (requestCode) {
            case 125:
                EventBus.getDefault().post(new InstallApkAfterPermissionEvent());
                break;
        }
    }

    public void onEventMainThread(LoginSuccessEvent event) {
        if (event != null) {
            // Totals are reloaded after any login, and a login of the default type also opens the
            // upload category screen.
            refreshData();
            if (event.type == SigInActivity.defaultLoginType) {
                startActivity(new Intent(activity, SelectUploadCategory.class));
            }
        }
    }

    public void onEventMainThread(MainIndexEvent mainIndexEvent) {
        // Indexes outside 1 to 3 are ignored; for 3 a refresh event is posted before the tab
        // switch.
        if (mainIndexEvent.index < 1) return;
        if (mainIndexEvent.index > 3) return;
        switch (mainIndexEvent.index) {
            case 1:
                selectedTabId = R.id.tab_1;
                break;
            case 2:
                selectedTabId = R.id.tab_2;
                break;
            case 3:
                selectedTabId = R.id.tab_3;
                EventBus.getDefault().post(new RefreshVideoListEvent());
                break;
        }
        selectTab(mainIndexEvent.index);
    }

    public void onEventMainThread(DownLoadAppPermissionEvent event) {
        String tip = "请允许" + getResources().getString(R.string.app_name) + "访问您设备上的文件";
        requestPermission(125, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}
                , tip, this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key launches the home screen with CLEAR_TOP and saves the playing audio
            // list, keeping this activity instead of finishing it; any other key returns false
            // without reaching the superclass.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            AudioPlayHelper.saveAggListIfPlaying(this);
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Totals are reloaded on every resume, not only on first start.
        refreshData();
        handleTypeIntent();
    }

    private class TabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tab_1:
                    CourseEventReporter.onEvent("bkt_homepage_bottombar_homepageicons_click");
                    selectTab(1);
                    // From API 23 the status bar mode follows the home fragment's static
                    // mIsDarkBar flag for tab 1, while tabs 2 and 3 always use light mode.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (YidianHomeNewFragment.mIsDarkBar) {
                            StatusBarUtil.setStatusBarLightMode(true, YidianMainActivity.this);
                        } else {
                            StatusBarUtil.setStatusBarLightMode(false, YidianMainActivity.this);
                        }
                    }
                    break;
                case R.id.tab_2:
                    CourseEventReporter.onEvent("bkt_homepage_bottombar_myicon_click");
                    selectTab(2);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        StatusBarUtil.setStatusBarLightMode(true, YidianMainActivity.this);
                    }
                    // Selecting the mine tab also posts AssociatedPhoneEvent to whatever
                    // subscribers are registered.
                    EventBus.getDefault().post(new AssociatedPhoneEvent());
                    break;
                case R.id.tab_3:
                    CourseEventReporter.onEvent("yidian_home_bottombar_videoicon_click");
                    selectTab(3);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        StatusBarUtil.setStatusBarLightMode(true, YidianMainActivity.this);
                    }
                    if (selectedTabId == R.id.tab_3) {
                        EventBus.getDefault().post(new RefreshVideoListEvent());
                    }
                    break;
                default:
                    LogUtil.logErrorWithTag(className, "tabs 5 or -1");
            }
            // Updated after every click, including the default case, so the next tab-3 click
            // compares against this view.
            selectedTabId = v.getId();
        }
    }
}
