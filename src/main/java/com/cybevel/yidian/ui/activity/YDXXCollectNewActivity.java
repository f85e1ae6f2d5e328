/*
 * Shows the user's collections in three fixed tabs, each a MyCollectFragment created with its own
 * type argument. initViewPager fills the fragment list in onCreate and hands it to a
 * FragmentPagerAdapter whose page titles come from a switch on position. It then links the tab
 * layout to the pager.
 */
package com.cybevel.yidian.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.BaseFragment;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.databinding.TabLayoutBaseBinding;
import com.cybevel.cloudinstitute.view.TitleBar;
import com.cybevel.yidian.R;
import com.cybevel.yidian.ui.fragment.MyCollectFragment;

import java.util.ArrayList;

public class YDXXCollectNewActivity extends DataBindingBaseActivity<TabLayoutBaseBinding>{

    private TitleBar titleBar;
    //数据源
    private ArrayList<BaseFragment> fragments = new ArrayList<>();

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_ydxx_collect_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int studentId = BaseApplication.getInstance().getUserId();
        titleBar = getTitleBar();
        titleBar.setTitle("收藏");
        initViewPager();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * fragments is never cleared here, so calling this a second time would append three more
     * pages.
     */
    private void initViewPager() {
        binding.emptyLayout.setVisibility(View.GONE);
        binding.viewPager.setVisibility(View.VISIBLE);
        //合辑
        fragments.add(MyCollectFragment.newInstance(3));
        //文章
        fragments.add(MyCollectFragment.newInstance(0));
        //视频
        fragments.add(MyCollectFragment.newInstance(4));

        // Type arguments 3, 0 and 4 sit at positions 0, 1 and 2, which getPageTitle labels "合辑",
        // "文章" and "视频". Reordering either the list or the switch requires reordering the other.
        CollectPagerAdapter myPagerAdapter = new CollectPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(myPagerAdapter);
        // A limit of 3 covers all three pages, so none is destroyed when switching tabs.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.lineBg.setVisibility(View.VISIBLE);
        binding.lineBg.setVisibility(View.GONE);
    }

    /**
     * A non-static inner class that reads the activity's fragments list, so its page count and
     * pages always follow that list.
     */
    public class CollectPagerAdapter extends FragmentPagerAdapter {

        public CollectPagerAdapter(FragmentManager fm) {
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
            // Any position past 2 falls back to "合辑".
            switch (position) {
                case 0: //合辑
                    return "合辑";
                case 1: //文章
                    return "文章";
                case 2: //视频
                    return "视频";
                default:
                    return "合辑";
            }
        }
    }
}
