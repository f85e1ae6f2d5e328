/*
 * Hosts three AskManageFragment pages in a view pager linked to a tab indicator, built with filter
 * values 0, 1 and 2 in the same order as the three tab titles. onViewCreated styles the indicator,
 * builds the pages and binds them through IndicatorViewPager and TabFragmentAdapter. A pager swipe
 * arrives in onPageSelected and a tab tap in onItemSelected; both report an analytics event for
 * the chosen index and move the pager to it.
 */
package com.cybevel.yidian.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.selrovan.view.indicator.IndicatorViewPager;
import com.selrovan.view.indicator.slidebar.ColorBar;
import com.cybevel.cloudinstitute.base.BaseBindingFragment;
import com.cybevel.cloudinstitute.base.BaseFragment;
import com.cybevel.cloudinstitute.databinding.TabMainFragmentBinding;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.analysis.QuestionEventReporter;
import com.cybevel.yidian.R;
import com.cybevel.yidian.adapter.TabFragmentAdapter;

import java.util.ArrayList;

public class AskManageTabFragment extends BaseBindingFragment<TabMainFragmentBinding> implements ViewPager.OnPageChangeListener, com.selrovan.view.indicator.OnIndicatorChangeListener.OnItemSelectedListener {
	/**
	 * Tab titles, index-aligned with the fragments list: title i labels the page built with filter
	 * value i.
	 */
	private String[] titles = new String[]{"待审核", "已通过", "不通过"};
	private ArrayList<BaseFragment> fragments = new ArrayList<>();


	@Override
	protected int getLayoutId() {
		return R.layout.fragment_ydxx_collect_layout;
	}

	@Override
	protected boolean isPlainRoot() {
		return true;
	}


	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		int colorTabSelect = ColorUtil.getColor(R.color.y_bg_main_blue);
		int colorTabUnSelect = ColorUtil.getColor(R.color.c_grey_16);
		// Slide bar drawn in white, 2 dp thick and 12 dp wide, under the selected tab.
		ColorBar colorBar = new ColorBar(context, ColorUtil.getColor(R.color.white), DisplayUtils.dpToPx(2.0F));
		colorBar.setWidth(DisplayUtils.dpToPx(12.0F));
		binding.tabIndicator.setScrollBar(colorBar);
		//设置 indicatorViewPager 切换时的状态
		binding.tabIndicator.setOnTransitionListener(new com.selrovan.view.indicator.transition.TabTextStyler()
				.setColorRange(colorTabSelect, colorTabUnSelect)
				.setSizeRange(16.0F, 16.0F));

		// Cleared first so that creating the view again rebuilds exactly three pages instead of
		// appending three more.
		fragments.clear();
		AskManageFragment fragmentOne = AskManageFragment.newInstance(0);
		AskManageFragment fragmentTwo = AskManageFragment.newInstance(1);
		AskManageFragment fragmentThree = AskManageFragment.newInstance(2);

		fragments.add(fragmentOne);
		fragments.add(fragmentTwo);
		fragments.add(fragmentThree);


		// Registers this fragment for pager swipes; tab taps arrive separately through
		// onItemSelected.
		binding.viewPager.addOnPageChangeListener(this);

		IndicatorViewPager indicatorViewPager = new IndicatorViewPager(binding.tabIndicator, binding.viewPager);
		// The child fragment manager ties the pages' lifetimes to this fragment rather than to the
		// activity.
		TabFragmentAdapter adapter = new TabFragmentAdapter(context, getChildFragmentManager(), fragments, titles);
		binding.tabIndicator.setOnItemSelectListener(this);
		indicatorViewPager.setAdapter(adapter);
		//显示第一项
		indicatorViewPager.setCurrentItem(0, true);
		// A limit of 4 is above the three pages, so no page falls outside it.
		indicatorViewPager.setPageOffscreenLimit(4);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// Indices 0 to 2 each report their own event; any other index reports nothing but still
		// moves the pager.
		switch (position) {
			case 0:
				QuestionEventReporter.reportEvent("bkt_interestlearning_qamanage_verifytab_click");
				break;
			case 1:
				QuestionEventReporter.reportEvent("bkt_interestlearning_qamanage_passtab_click");
				break;
			case 2:
				QuestionEventReporter.reportEvent("bkt_interestlearning_qamanage_failtab_click");
				break;
		}
		binding.viewPager.setCurrentItem(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onItemSelected(View view, int select, int preSelect) {
		// Same index-to-event mapping as onPageSelected, keyed by the tapped tab instead of the
		// swiped page.
		switch (select) {
			case 0:
				QuestionEventReporter.reportEvent("bkt_interestlearning_qamanage_verifytab_click");
				break;
			case 1:
				QuestionEventReporter.reportEvent("bkt_interestlearning_qamanage_passtab_click");
				break;
			case 2:
				QuestionEventReporter.reportEvent("bkt_interestlearning_qamanage_failtab_click");
				break;
		}
		binding.viewPager.setCurrentItem(select);
	}
}
