/*
 * Shows the user passed in the intent across three fragments in a view pager, under the titles in
 * tabTitles, linked to a tab indicator. onCreate reads the user before building the tabs, because
 * each fragment is created with it. Selecting an indicator tab and selecting a page both set the
 * pager's current item, which keeps the two in step.
 */
package com.cybevel.yidian.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.selrovan.view.indicator.OnIndicatorChangeListener;
import com.selrovan.view.indicator.IndicatorViewPager;
import com.cybevel.cloudinstitute.base.BaseFragment;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.cloudinstitute.databinding.EmptyViewPagerBindingBase;
import com.cybevel.cloudinstitute.ui.userprofile.MyAnswerFragment;
import com.cybevel.cloudinstitute.ui.userprofile.UserAskFragment;
import com.cybevel.cloudinstitute.ui.userprofile.UserAttentionFragment;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.yidian.R;
import com.cybevel.yidian.adapter.TabFragmentAdapter;

import java.util.ArrayList;

public class PersonalAnswerActivity extends DataBindingBaseActivity<EmptyViewPagerBindingBase>
        implements ViewPager.OnPageChangeListener, OnIndicatorChangeListener.OnItemSelectedListener {
    protected ArrayList<BaseFragment> fragments = new ArrayList<>();
    /**
     * The titles are matched by position to the fragments added in setupFragments, so the two
     * orders must agree.
     */
    private String[] tabTitles = {"提问", "回答", "关注"};
    /**
     * user is null when the intent has no "userdata" extra, and that null is passed on to every
     * fragment.
     */
    private User user;

    ///////////////////////////////////////////////////////////////////////////
    // override from  DataBindingBaseActivity
    ///////////////////////////////////////////////////////////////////////////

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_personal_ask_layout;
    }

    @Override
    protected boolean shouldUseBindingRoot() {
        return false;
    }

    /**
     * Adds the fragments in the same order as tabTitles.
     */
    protected void setupFragments(){
        fragments.add(UserAskFragment.newInstance(user));
        fragments.add(new MyAnswerFragment(user));
        fragments.add(UserAttentionFragment.newInstance(user));
    }
    protected void setupTabs() {
        getTitleBar().setViewLineVisible(View.VISIBLE);
        setTitle("问答");
        int textColorChange = ColorUtil.getColor(R.color.y_theme_color);
        // A 12 dp wide, 2 dp high bar in the theme color marks the selected tab.
        com.selrovan.view.indicator.slidebar.ColorBar scrollView = new com.selrovan.view.indicator.slidebar.ColorBar(activity, textColorChange, DisplayUtils.dpToPx(2f));
        scrollView.setWidth(DisplayUtils.dpToPx(12f));
        binding.indicator.setScrollBar(scrollView);
        int textColorSel = ColorUtil.getColor(R.color.black);
        int textColorNor = ColorUtil.getColor(R.color.c_grey_16);
        // Selected and unselected text share a size of 16, so only the color changes between
        // states.
        float textSizeSel = 16.f;
        float textSizeNor = 16.f;
        binding.indicator.setOnTransitionListener(new com.selrovan.view.indicator.transition.TabTextStyler()
                .setColorRange(textColorSel, textColorNor).setSizeRange(textSizeSel, textSizeNor));

        // Clearing first keeps a repeated call from adding a second set of fragments.
        fragments.clear();
        setupFragments();


        binding.contentPager.addOnPageChangeListener(this);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(binding.indicator, binding.contentPager);
        TabFragmentAdapter adapter = new TabFragmentAdapter(activity, getSupportFragmentManager(),
                fragments, tabTitles);
        binding.indicator.setOnItemSelectListener(this);
        indicatorViewPager.setAdapter(adapter);
        indicatorViewPager.setCurrentItem(0, true);
        // A limit of 4 is higher than the three pages, so no page is destroyed when the user
        // swipes.
        indicatorViewPager.setPageOffscreenLimit(4);
    }

    private void readUserFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            user = (User) intent.getSerializableExtra("userdata");
        }
    }

    @Override
    public void onItemSelected(View selectItemView, int select, int preSelect) {
        binding.contentPager.setCurrentItem(select);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Only the back view is handled. It closes the screen.
            case R.id.zhuce1_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readUserFromIntent();
        setupTabs();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Sets the pager to the page it has just reported as selected.
        binding.contentPager.setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
