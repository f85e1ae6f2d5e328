/*
 * Builds a four-tab pager. The tab indicator gets a ColorBar underline and a TabTextStyler, each
 * title gets one ArticleManageFragment whose index is passed to newInstance, and an
 * IndicatorViewPager joins the indicator and the ViewPager through TabFragmentAdapter. Tab
 * selections are forwarded to the ViewPager in onItemSelected.
 */
package com.cybevel.yidian.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.cybevel.cloudinstitute.base.BaseFragment;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.databinding.AbstractTabMainBinding;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.yidian.R;
import com.cybevel.yidian.adapter.TabFragmentAdapter;
import com.cybevel.yidian.ui.fragment.ArticleManageFragment;
import com.selrovan.view.indicator.IndicatorViewPager;
import com.selrovan.view.indicator.OnIndicatorChangeListener;

import java.util.ArrayList;

/**
 * 文章管理：按状态分页的我的文章（草稿、待审核、已通过、不通过），页序号即列表请求的 type。
 */
public class ArticleManageActivity extends DataBindingBaseActivity<AbstractTabMainBinding>
        implements OnIndicatorChangeListener.OnItemSelectedListener {

    private String[] titles = new String[]{"草稿", "待审核", "已通过", "不通过"};
    private ArrayList<BaseFragment> fragments = new ArrayList<>();

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_ask_manager_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("文章管理");
        binding.backButton.setVisibility(View.GONE);
        binding.emptyLayout.setVisibility(View.GONE);

        // The bar is 2 dp thick and 12 dp wide, in the theme colour.
        com.selrovan.view.indicator.slidebar.ColorBar colorBar = new com.selrovan.view.indicator.slidebar.ColorBar(this, ColorUtil.getColor(R.color.y_theme_color), DisplayUtils.dpToPx(2.0F));
        colorBar.setWidth(DisplayUtils.dpToPx(12.0F));
        binding.tabIndicator.setScrollBar(colorBar);
        // Both ends of the size range are 16, so tab text keeps one size and only its colour
        // changes.
        binding.tabIndicator.setOnTransitionListener(new com.selrovan.view.indicator.transition.TabTextStyler()
                .setColorRange(ColorUtil.getColor(R.color.black), ColorUtil.getColor(R.color.c_grey_16))
                .setSizeRange(16.0F, 16.0F));

        // Cleared first so the list holds exactly one fragment per title, at indexes 0 to 3.
        fragments.clear();
        for (int i = 0; i < titles.length; i++) {
            fragments.add(ArticleManageFragment.newInstance(i));
        }
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(binding.tabIndicator, binding.viewPager);
        indicatorViewPager.setAdapter(new TabFragmentAdapter(this, getSupportFragmentManager(), fragments, titles));
        binding.tabIndicator.setOnItemSelectListener(this);
        indicatorViewPager.setCurrentItem(0, true);
        // With only four pages, a limit of 4 keeps every page within the limit, so no fragment is
        // dropped when switching tabs.
        indicatorViewPager.setPageOffscreenLimit(4);
    }

    @Override
    public void onItemSelected(View selectItemView, int select, int preSelect) {
        // Keeps the ViewPager on the tab the user picked.
        binding.viewPager.setCurrentItem(select);
    }
}
