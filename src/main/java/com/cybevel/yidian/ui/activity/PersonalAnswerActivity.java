package com.cybevel.yidian.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.selrovan.view.indicator.b;
import com.selrovan.view.indicator.c;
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

/**
 * Three-tab Q&A page (questions, answers, follows) for the User passed in as "userdata". Tabs and
 * ViewPager are linked through the indicator library.
 */
public class PersonalAnswerActivity extends DataBindingBaseActivity<EmptyViewPagerBindingBase>
        implements ViewPager.OnPageChangeListener, b.c {
    protected ArrayList<BaseFragment> fragments = new ArrayList<>();
    /**
     * The order must match setupFragments, because titles and fragments are paired by index.
     */
    private String[] tabTitles = {"提问", "回答", "关注"};
    private User user;

    ///////////////////////////////////////////////////////////////////////////
    // override from  DataBindingBaseActivity
    ///////////////////////////////////////////////////////////////////////////

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_ask_layout;
    }

    @Override
    protected boolean shouldUseBindingRoot() {
        return false;
    }

    /**
     * All three fragments get the same user, which may be null if the extra is absent.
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
        com.selrovan.view.indicator.slidebar.a scrollView = new com.selrovan.view.indicator.slidebar.a(activity, textColorChange, DisplayUtils.dpToPx(2f));
        scrollView.c(DisplayUtils.dpToPx(12f));
        binding.d.setScrollBar(scrollView);
        int textColorSel = ColorUtil.getColor(R.color.black);
        int textColorNor = ColorUtil.getColor(R.color.c_grey_16);
        float textSizeSel = 16.f;
        float textSizeNor = 16.f;
        binding.d.setOnTransitionListener(new com.selrovan.view.indicator.a.a()
                .a(textColorSel, textColorNor).a(textSizeSel, textSizeNor));

        // Clearing first avoids duplicate pages if setupTabs runs again.
        fragments.clear();
        setupFragments();


        binding.f.addOnPageChangeListener(this);
        c indicatorViewPager = new c(binding.d, binding.f);
        TabFragmentAdapter adapter = new TabFragmentAdapter(activity, getSupportFragmentManager(),
                fragments, tabTitles);
        binding.d.setOnItemSelectListener(this);
        indicatorViewPager.a(adapter);
        indicatorViewPager.a(0, true);
        // Keeps up to 4 pages in memory so switching among the three tabs does not recreate them.
        indicatorViewPager.a(4);
    }

    private void readUserFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            user = (User) intent.getSerializableExtra("userdata");
        }
    }

    @Override
    public void a(View selectItemView, int select, int preSelect) {
        // A tab tap moves the pager to that page.
        binding.f.setCurrentItem(select);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.zhuce1_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user has to be read before setupTabs builds the fragments that depend on it.
        readUserFromIntent();
        setupTabs();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Sets the page the pager just reported as selected, so this call has no visible effect.
        binding.f.setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
