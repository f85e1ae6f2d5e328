/*
 * Presents downloads as a two-page pager, with finished items on page 0 and items still
 * downloading on page 1, and tab labels that carry live counts. The counts are re-read from
 * AudioDownloadRepository and the DownloadHelper singleton whenever onEventMainThread runs. That
 * happens on create, on every resume, on a new intent and on each DownloadFinishEvent posted
 * through EventBus. The activity registers with EventBus in onCreate, and in onDestroy it
 * unregisters and clears the helper's listener.
 */
package com.cybevel.yidiannew.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;

import com.cybevel.cloudinstitute.databinding.MainTabBinding;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.util.analysis.NoticeEventReporter;
import com.cybevel.yidian.R;
import com.cybevel.yidian.view.xtablayout.XTabLayout;
import com.cybevel.yidiannew.event.DownloadFinishEvent;
import com.cybevel.yidiannew.ui.fragment.DownloadedFragment;
import com.cybevel.yidiannew.ui.fragment.DownloadingFragment;
import com.cybevel.yidiannew.utils.download.AudioDownloadRepository;
import com.cybevel.yidiannew.utils.download.DownloadHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DownloadManagerActivity extends DataBindingBaseActivity<MainTabBinding> {
    public static void start(Context context) {
        Intent s = new Intent(context, DownloadManagerActivity.class);
        context.startActivity(s);
    }

    @Override
    protected boolean isNetworkRequired() {
        return false;
    }

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_download_manager;
    }

    /**
     * Kept so onNewIntent can ask the downloading page to refresh its list; it stays null until
     * onCreate builds the pages.
     */
    private DownloadingFragment downloadFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
        setTitle("下载");
        fragments.add(DownloadedFragment.newInstance());
        downloadFragment = DownloadingFragment.newInstance();
        fragments.add(downloadFragment);
        pagerAdapter = new DownloadPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // There are only two pages, so a limit of 2 keeps both fragments alive while the user
        // switches tabs.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // The event argument is ignored, so null is passed to fill in the counts at once. This
        // call has to follow setupWithViewPager, which creates the tabs that getTabAt reads.
        onEventMainThread(null);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                NoticeEventReporter.report(position == 0 ? "youliao_download_downloaded_click" : "youliao_download_downloading_click");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        DownloadHelper.getInstance().clearListener();
    }

    /**
     * Overwrites the tab texts taken from getPageTitle. For example, 3 completed audios and 2
     * pending beans give "已下载（3）" on tab 0 and "下载中（2）" on tab 1, both at 17dp.
     */
    public void onEventMainThread(DownloadFinishEvent event) {
        long count = AudioDownloadRepository.countCompletedAudios();

        int downloadingsSize = DownloadHelper.getInstance().getPendingBeans().size();

        XTabLayout.Tab tab = binding.tabLayout.getTabAt(1);
        tab.getTextView().setText("下载中（" + downloadingsSize + "）");
        tab.getTextView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        XTabLayout.Tab tab0 = binding.tabLayout.getTabAt(0);
        tab0.getTextView().setText("已下载（" + count + "）");
        tab0.getTextView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
    }

    /**
     * Order matters: index 0 is the finished page and index 1 the downloading page, which matches
     * the tab indices used by onEventMainThread and by the page-selection report.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private DownloadPagerAdapter pagerAdapter;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Refreshes both the counts and the downloading list when the already-running screen is
        // started again.
        if (downloadFragment != null) {
            onEventMainThread(null);
            downloadFragment.refreshList();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        onEventMainThread(null);
    }

    public class DownloadPagerAdapter extends FragmentPagerAdapter {
        public DownloadPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return "已下载";
            }
            return "文章";
        }
    }
}
