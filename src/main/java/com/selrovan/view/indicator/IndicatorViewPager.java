/*
 * Connects a ViewPager and a FixedIndicatorView in both directions. The pager's scroll and select
 * callbacks drive the indicator. A tab tap calls viewPager.setCurrentItem, and the pager's
 * selection callback then updates the indicator, so the indicator's selection always comes from
 * the pager. One adapter feeds both: it supplies the page fragments to the pager and the tab views
 * to the indicator.
 */
package com.selrovan.view.indicator;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

/**
 * Ties a FixedIndicatorView to a ViewPager: the adapter gives both the pages and the tab views,
 * the indicator follows the pager, and a tapped tab turns the pager unless the indicator is given
 * another item-selected listener.
 */
public class IndicatorViewPager {

    private final FixedIndicatorView indicatorView;
    private final ViewPager viewPager;

    public IndicatorViewPager(FixedIndicatorView indicatorView, final ViewPager viewPager) {
        this.indicatorView = indicatorView;
        this.viewPager = viewPager;
        // Uses addOnPageChangeListener, so any other listeners on the pager are kept.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                IndicatorViewPager.this.indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                IndicatorViewPager.this.indicatorView.setCurrentItem(position);
            }
        });
        // This replaces any item-selected listener already on the indicator; setting another one
        // later stops taps from turning the pager.
        indicatorView.setOnItemSelectListener(new OnIndicatorChangeListener.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View selectItemView, int select, int preSelect) {
                viewPager.setCurrentItem(select);
            }
        });
    }

    public void setAdapter(IndicatorFragmentPagerAdapter adapter) {
        // The same adapter is given to both, so the tab count always equals the page count.
        viewPager.setAdapter(adapter);
        indicatorView.setAdapter(adapter);
    }

    public void setCurrentItem(int item, boolean anim) {
        viewPager.setCurrentItem(item, anim);
        // Reads back the pager's page rather than using item, because ViewPager clamps the request
        // to the page range; for example, 10 with 3 pages gives page 2.
        indicatorView.setCurrentItem(viewPager.getCurrentItem());
    }

    public void setPageOffscreenLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
    }

    /**
     * Pages are fragments; each page also gives the view of its tab.
     */
    public static abstract class IndicatorFragmentPagerAdapter extends FragmentPagerAdapter {

        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        /**
         * Delegates to getFragmentForPage, which subclasses implement.
         */
        @Override
        public Fragment getItem(int position) {
            return getFragmentForPage(position);
        }

        public abstract Fragment getFragmentForPage(int position);

        /**
         * FixedIndicatorView calls this once per page with a null convertView whenever a new
         * adapter is set.
         */
        public abstract View getViewForTab(int position, View convertView, ViewGroup container);
    }
}
