/*
 * Runs one keyword search across four result tabs held in a ViewPager. The IME search action
 * passes the trimmed keyword to the compilation, article, video and user fragments and shows a
 * loading layout. The tabs and pager stay invisible until a BackEvent arrives over EventBus;
 * `onEventMainThread` then reveals them and hides the loading layout. The activity registers with
 * EventBus in `onCreate` and unregisters in `onDestroy`, and the inner adapter reads and updates
 * the activity's `fragments` list and fragment fields.
 */
package com.cybevel.yidian.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.databinding.SearchPagerBinding;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.analysis.SearchEventReporter;
import com.cybevel.cloudinstitute.view.empty.JeaEmptyLayout;
import com.cybevel.yidian.R;
import com.cybevel.yidian.event.BackEvent;
import com.cybevel.yidian.ui.fragment.SearchClassificFragment;
import com.cybevel.yidian.ui.fragment.SearchUserFragment;
import com.cybevel.yidian.ui.fragment.SearchVideoFragment;
import com.cybevel.yidian.ui.fragment.YidianSearchArticleFragment;
import com.cybevel.yidian.view.xtablayout.XTabLayout;

import de.greenrobot.event.EventBus;

import java.util.LinkedList;

public class YidianNewSearchActivity extends DataBindingBaseActivity<SearchPagerBinding> {

    /**
     * The list order fixes the tab positions: 0 compilation, 1 article, 2 video, 3 user.
     * `getPageTitle` and the `instantiateItem` casts rely on that same order.
     */
    private LinkedList<Fragment> fragments = new LinkedList<>();

    private YidianSearchArticleFragment articleFragment;    //文章fragment
    private SearchClassificFragment compilationFragment;//合辑fragment
    private SearchVideoFragment videoFragment;       //视频fragment
    private SearchUserFragment userFragment;         //用户fragment
    private SearchPagerAdapter pagerAdapter;


    public static Intent createIntent(Context context) {
        return new Intent(context, YidianNewSearchActivity.class);
    }

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_yidian_search_new;
    }

    @Override
    protected boolean shouldUseBindingRoot() {
        return true;
    }

    /**
     * This flag turns false on the first IME search action.
     */
    private boolean isFirstSearch = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed for `onEventMainThread(BackEvent)` to be called, and it is paired
        // with `unregister` in `onDestroy`.
        EventBus.getDefault().register(this);

        articleFragment = YidianSearchArticleFragment.newInstance();
        compilationFragment = SearchClassificFragment.newInstance();
        videoFragment = SearchVideoFragment.newInstance();
        userFragment = SearchUserFragment.newInstance();
        fragments.add(compilationFragment);
        fragments.add(articleFragment);
        fragments.add(videoFragment);
        fragments.add(userFragment);
        pagerAdapter = new SearchPagerAdapter(getSupportFragmentManager());
        binding.contentPager.setAdapter(pagerAdapter);
        // There are four pages and an offscreen limit of 4, so all pages are created and kept at
        // once. Every fragment therefore exists, and `instantiateItem` has bound its field, before
        // a search reaches it.
        binding.contentPager.setOffscreenPageLimit(4);
        // The tabs are built from the adapter's `getPageTitle`.
        binding.tabLayout.setupWithViewPager(binding.contentPager);
        /**
         * 输入搜索框字符后逻辑
         */
        binding.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other IME actions fall through to `return false`. For a search, the text is
                // trimmed (for example `"  abc "` becomes `"abc"`), the keyboard is hidden, and an
                // empty keyword stops here without touching the fragments.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = binding.searchEditText.getText().toString().trim();
                    if(isFirstSearch) {
                        isFirstSearch = false;
                    }
                    KeyboardUtils.hideSoftInput(v);
                    if (TextUtils.isEmpty(keyword)) {
                        return false;
                    }
                    if(!StringUtil.isEmpty(keyword)) {
                        // The empty layout stays in state NETWORK_LOADING until a BackEvent
                        // switches it to state HIDE_LAYOUT.
                        binding.emptyLayout.setErrorType(JeaEmptyLayout.NETWORK_LOADING);
                        articleFragment.search(keyword);
                        compilationFragment.search(keyword);
                        videoFragment.setKeyword(keyword);
                        userFragment.search(keyword);
                    }
                }
                return false;
            }
        });
        /**
         * 在搜索框内输入字符时切换删除按钮显隐
         */
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the delete icon's space, so the text field does
                // not shift as the user types.
                binding.deleteImage.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });

        /**
         * 搜索页面的取消按钮
         */
        binding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        /**
         * 删除编辑框内文字
         */
        binding.deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also triggers `afterTextChanged`, which hides the icon; the
                // explicit call hides it right away either way.
                binding.searchEditText.setText("");
                binding.deleteImage.setVisibility(View.INVISIBLE);
            }
        });
        // Both views start hidden and are shown only by `onEventMainThread`.
        binding.tabLayout.setVisibility(View.INVISIBLE);
        binding.contentPager.setVisibility(View.INVISIBLE);
        binding.tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Selecting a tab moves the pager to it; only positions 0 and 1 report an
                // analytics event.
                binding.contentPager.setCurrentItem(tab.getPosition());
                if (tab.getPosition() == 0) {
                    SearchEventReporter.report("bkt_searchpage_searchheadertext_compilations_click");
                } else if (tab.getPosition() == 1) {
                    SearchEventReporter.report("bkt_searchpage_searchheadertext_article_click");
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this method on the main thread for any posted BackEvent, whichever fragment
     * sends it, so the first response reveals the results.
     */
    public void onEventMainThread(BackEvent event) {
        binding.contentPager.setVisibility(View.VISIBLE);
        binding.tabLayout.setVisibility(View.VISIBLE);
        binding.emptyLayout.setErrorType(JeaEmptyLayout.HIDE_LAYOUT);
    }

    /**
     * This is an inner class rather than a static one, so it can read and replace entries in the
     * activity's `fragments` list and its fragment fields.
     */
    public class SearchPagerAdapter extends FragmentPagerAdapter {

        public SearchPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation the manager may hand back restored fragments; keep the fields on them.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Both the list entry and the typed field are replaced, so later `search` calls reach
            // the fragment attached to the pager. Each cast depends on the position order of
            // `fragments`.
            fragments.set(position, fragment);
            switch (position) {
                case 0:
                    compilationFragment = (SearchClassificFragment) fragment;
                    break;
                case 1:
                    articleFragment = (YidianSearchArticleFragment) fragment;
                    break;
                case 2:
                    videoFragment = (SearchVideoFragment) fragment;
                    break;
                case 3:
                    userFragment = (SearchUserFragment) fragment;
                    break;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions outside 0 to 3 fall back to the compilation title.
            switch (position) {
                case 0:
                    return "合辑";
                case 1:
                    return "文章";
                case 2:
                    return "视频";
                case 3:
                    return "用户";
            }
            return "合辑";
        }
    }

}
