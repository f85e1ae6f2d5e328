/*
 * Shows the user's collections as tabs, one for each category whose loaded status flag is 1.
 * onCreate registers for UpdateEvent and asks CollectTagPresenter to load the tag status for the
 * logged-in user. The presenter answers through onStatusLoaded, which rebuilds the fragments,
 * titles, indicator and pager from scratch. Each UpdateEvent repeats the load. Taps on the
 * indicator and page selections are both forwarded to binding.viewPager.
 */
package com.cybevel.yidian.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.selrovan.view.indicator.OnIndicatorChangeListener;
import com.selrovan.view.indicator.IndicatorViewPager;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.BaseFragment;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.databinding.TabMainBaseBinding2;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.view.TitleBar;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;
import com.cybevel.yidian.R;
import com.cybevel.yidian.adapter.TabFragmentAdapter;
import com.cybevel.yidian.collect.CollectTagPresenter;
import com.cybevel.yidian.collect.callback.CollectTagCallbacks;
import com.cybevel.yidian.data.CollectTagStatusBean;
import com.cybevel.yidian.event.UpdateEvent;
import com.cybevel.yidian.ui.fragment.CollectArticleFragment;
import com.cybevel.yidian.ui.fragment.CollectAskListFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class YDXXCollectActivity extends DataBindingBaseActivity<TabMainBaseBinding2> implements ViewPager.OnPageChangeListener,
        OnIndicatorChangeListener.OnItemSelectedListener, CollectTagCallbacks.StatusListener{
    /**
     * Created with this activity, which receives its results through
     * CollectTagCallbacks.StatusListener.
     */
    private CollectTagPresenter collectPresenter;

    private TitleBar titleBar;
    /**
     * fragments and pageTitles are parallel lists: index i of fragments is a page, and index i of
     * pageTitles is that page's tab title.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private ArrayList<String> pageTitles = new ArrayList<>();

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_ydxx_artcle_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration is not guarded and is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        collectPresenter = new CollectTagPresenter(this);
        int studentId = BaseApplication.getInstance().getUserId();
        collectPresenter.loadTags(String.valueOf(studentId));
        titleBar = getTitleBar();
        titleBar.setTitle("我的收藏");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers this on the main thread. Every non-null UpdateEvent asks the presenter to
     * load the tag status again for the current user id.
     */
    public void onEventMainThread(UpdateEvent event) {
        if(event != null ) {
            int uid = BaseApplication.getInstance().getUserId();
            collectPresenter.loadTags(String.valueOf(uid));
        }
    }

    @Override
    public void onItemSelected(View itemView, int position, int prePosition) {
        binding.viewPager.setCurrentItem(position);
    }

    @Override
    public void onPageSelected(int i) {
        binding.viewPager.setCurrentItem(i);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onStatusLoaded(final CollectTagStatusBean.CollectTagStatus tagStatus) {
        renderTagStatus(tagStatus);
    }

    /**
     * A null status means loading failed. The error type is NETWORK_ERROR when offline and NO_DATA
     * otherwise. Both empty paths fall through and hide the pager and indicator.
     */
    private void renderTagStatus(final CollectTagStatusBean.CollectTagStatus tagStatus) {
        if(tagStatus == null) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            if(!NetworkUtils.isConnected()) {
                binding.emptyLayout.setErrorType(JeaLightEmptyLayout.NETWORK_ERROR);
            } else {
                binding.emptyLayout.setErrorType(JeaLightEmptyLayout.NO_DATA);
            }
        } else {
            int hasAsk = tagStatus.getAsks();
            int hasQuestion = tagStatus.getQuestions();
            int hasArticle = tagStatus.getSubstances();
            int hasTest = tagStatus.getTestitems();

            // Both lists are cleared first, so a reload after an UpdateEvent replaces the tabs
            // instead of appending to them.
            fragments.clear();
            pageTitles.clear();
            // The tab order is fixed, with articles first and then Q&A. With substances 1 and asks
            // 0 there is one tab, "文章". With both set to 1 the tabs are "文章" then "问答". Any value
            // other than 1 drops that tab.
            if(hasArticle == 1) {
                fragments.add(new CollectArticleFragment());
                pageTitles.add("文章");
            }
            if(hasAsk == 1) {
                fragments.add(new CollectAskListFragment());
                pageTitles.add("问答");
            }

            int fragmentSize = fragments.size();
            if(fragmentSize > 0) {
                binding.emptyLayout.setVisibility(View.GONE);
                binding.viewPager.setVisibility(View.VISIBLE);
                binding.indicator.setVisibility(View.VISIBLE);

                // The indicator bar is built with the theme color and 2dp, and its width is then
                // set to 12dp.
                int themeColor = ColorUtil.getColor(R.color.y_theme_color);
                com.selrovan.view.indicator.slidebar.ColorBar scrollBar = new com.selrovan.view.indicator.slidebar.ColorBar(activity, themeColor, DisplayUtils.dpToPx(2.0F));
                scrollBar.setWidth(DisplayUtils.dpToPx(12.0F));
                binding.indicator.setScrollBar(scrollBar);

                int blackColor = ColorUtil.getColor(R.color.black);
                // The color and size are the same at both ends of each range, so tab text stays
                // black at 18 whether or not the tab is selected.
                binding.indicator.setOnTransitionListener(new com.selrovan.view.indicator.transition.TabTextStyler()
                        .setColorRange(blackColor, blackColor)
                        .setSizeRange(18.0F, 18.0F));

                final String[] strings = pageTitles.toArray(new String[pageTitles.size()]);
                binding.viewPager.addOnPageChangeListener(this);

                IndicatorViewPager indicatorViewPager = new IndicatorViewPager(binding.indicator, binding.viewPager);
                TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(activity, getSupportFragmentManager(), fragments, strings);
                tabFragmentAdapter.setTextColor(R.color.black);
                binding.indicator.setOnItemSelectListener(this);
                indicatorViewPager.setAdapter(tabFragmentAdapter);
                // Opens on the first tab. An offscreen limit of 4 is more than the two pages this
                // method can add, so every page stays alive.
                indicatorViewPager.setCurrentItem(0, true);
                indicatorViewPager.setPageOffscreenLimit(4);
                binding.lineBg.setVisibility(View.VISIBLE);
                // Returning here skips the hiding of the pager and indicator below, which only the
                // null-status and no-tab paths reach.
                return;
            } else {
                binding.lineBg.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.emptyLayout.setErrorType(JeaLightEmptyLayout.NO_DATA);
            }
        }
        binding.viewPager.setVisibility(View.GONE);
        binding.indicator.setVisibility(View.GONE);
    }
}
