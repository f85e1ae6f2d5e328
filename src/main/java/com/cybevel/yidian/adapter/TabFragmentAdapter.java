/*
 * Feeds an indicator view pager with fragment pages and builds each tab header from a title array.
 * Pages come from the fragment list by position, while tab views are inflated once and then
 * recycled, with text, size and color reapplied on every bind. The color is held as a resource id
 * that setTextColor can change before tabs are drawn.
 */
package com.cybevel.yidian.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrovan.view.indicator.IndicatorViewPager;
import com.cybevel.cloudinstitute.base.BaseFragment;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.yidian.R;

import java.util.ArrayList;

public class TabFragmentAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private ArrayList<BaseFragment> fragments;
    private LayoutInflater inflater;
    private String[] titles;
    /**
     * Passed to TextView.setTextSize(float), which reads it in scaled pixels.
     */
    private float textSize = 18;
    /**
     * A color resource id, resolved through ColorUtil each time a tab is bound.
     */
    private int textColor = R.color.gray;

    public TabFragmentAdapter(Context context, FragmentManager fragmentManager, ArrayList<BaseFragment> fragments,String[] titles) {
        super(fragmentManager);
        this.fragments = fragments;
        this.titles = titles;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Returns null for a null or empty list instead of indexing into it.
        if(fragments != null && fragments.size() > 0){
            return fragments.get(position);
        }
        return null;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.notice_tab_top, container, false);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.tab_text);
        // Tabs past the end of the titles array keep their inflated or recycled text; e.g. with 3
        // titles and 4 pages, tab 3 gets no title.
        if(position < titles.length){
            textView.setText(titles[position]);
        }
        textView.setTextSize(textSize);
        textView.setTextColor(ColorUtil.getColor(textColor));
        return convertView;
    }

    /**
     * Expects a color resource id, not an ARGB value; it is read only in getViewForTab, so tabs
     * change only when rebound.
     */
    public void setTextColor(int color){
        textColor = color;
    }
}
