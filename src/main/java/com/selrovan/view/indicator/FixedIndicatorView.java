/*
 * Lays out one equal-width tab per adapter page and draws a movable scroll bar over or under them.
 * The owning pager drives it: onPageScrolled moves the bar and reports each tab's selection
 * fraction to the transition listener, and setCurrentItem settles the selection. A tab tap does
 * not change the selection itself; it only reports to the item-selected listener. scrollPosition
 * and scrollOffset hold where the bar sits between two tabs, separately from the settled
 * currentItem. dispatchDraw draws the bar before or after the tabs, depending on its gravity.
 */
package com.selrovan.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.selrovan.view.indicator.slidebar.ScrollBar;

/**
 * Row of equally wide tabs (one per page of the adapter) with a scroll bar under the selected tab
 * that follows the pager. Tabs and pager are tied together by IndicatorViewPager.
 */
public class FixedIndicatorView extends LinearLayout implements OnIndicatorChangeListener {

    private ScrollBar scrollBar;
    private OnPageChangeListener onTransitionListener;
    private OnItemSelectedListener onItemSelectListener;
    private int currentItem;
    /**
     * Stays -1 until the first time the selection actually changes.
     */
    private int preSelectItem = -1;
    /**
     * Index of the left tab of the pair the bar is between; scrollOffset in 0..1 is how far it has
     * moved toward the next tab.
     */
    private int scrollPosition;
    private float scrollOffset;

    public FixedIndicatorView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    /**
     * Attaches the indicator first, then calls updateTabs so the new listener at once receives a
     * fraction of 1 or 0 for every tab.
     */
    public void setOnTransitionListener(OnPageChangeListener onTransitionListener) {
        this.onTransitionListener = onTransitionListener;
        if (onTransitionListener != null) {
            onTransitionListener.attachIndicator(this);
        }
        updateTabs();
    }

    public void setOnItemSelectListener(OnItemSelectedListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    @Override
    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    public int getPreSelectItem() {
        return preSelectItem;
    }

    /**
     * Rebuilds all tab views from the adapter, always passing a null convertView, so no old tab
     * view is reused.
     */
    void setAdapter(IndicatorViewPager.IndicatorFragmentPagerAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tab = adapter.getViewForTab(i, null, this);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the tapped position and the current item but leaves currentItem
                    // untouched; the selection only changes when something calls setCurrentItem.
                    if (onItemSelectListener != null) {
                        onItemSelectListener.onItemSelected(v, position, currentItem);
                    }
                }
            });
            // Zero width with weight 1 gives every tab the same share of the row.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Keeps the old selection when it still fits the new tab count. For example, item 4 with 3
        // tabs becomes 2. With no tabs, min gives -1 and max lifts it to 0.
        setCurrentItem(Math.max(0, Math.min(currentItem, getChildCount() - 1)));
    }

    void setCurrentItem(int item) {
        // preSelectItem changes only on a real change, so selecting the same item again keeps the
        // earlier previous item.
        if (item != currentItem) {
            preSelectItem = currentItem;
            currentItem = item;
        }
        scrollPosition = item;
        // Drops any partial scroll so the bar snaps fully under the chosen tab.
        scrollOffset = 0;
        updateTabs();
        invalidate();
    }

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        if (onTransitionListener != null) {
            // getChildAt returns null for an index out of range, so the last tab simply has no
            // next tab.
            View tab = getChildAt(position);
            View next = getChildAt(position + 1);
            if (tab != null) {
                // Fractions sum to 1 across the pair; at offset 0.25, this tab gets 0.75 and the
                // next gets 0.25.
                onTransitionListener.onPageScrolled(tab, position, 1 - positionOffset);
            }
            // At rest (offset 0) only the current tab is reported.
            if (next != null && positionOffset > 0) {
                onTransitionListener.onPageScrolled(next, position + 1, positionOffset);
            }
        }
        if (scrollBar != null) {
            scrollBar.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        invalidate();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == currentItem);
            if (onTransitionListener != null) {
                onTransitionListener.onPageScrolled(tab, i, i == currentItem ? 1 : 0);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // A CENTENT_BACKGROUND bar is drawn before the children so the tabs appear on top of it;
        // every other gravity is drawn over the tabs.
        boolean behind = scrollBar != null && scrollBar.getGravity() == ScrollBar.Gravity.CENTENT_BACKGROUND;
        if (behind) {
            drawScrollBar(canvas);
        }
        super.dispatchDraw(canvas);
        if (!behind) {
            drawScrollBar(canvas);
        }
    }

    private void drawScrollBar(Canvas canvas) {
        View tab = getChildAt(scrollPosition);
        if (scrollBar == null || tab == null) {
            return;
        }
        View next = getChildAt(scrollPosition + 1);
        float left = tab.getLeft();
        float tabWidth = tab.getWidth();
        // Interpolates position and width toward the next tab. For example, tab at left 0 width
        // 100 and next at left 100 width 140 with offset 0.5 gives left 50 and width 120.
        if (next != null) {
            left += (next.getLeft() - tab.getLeft()) * scrollOffset;
            tabWidth += (next.getWidth() - tab.getWidth()) * scrollOffset;
        }
        int barWidth = scrollBar.measureWidth((int) tabWidth);
        int barHeight = scrollBar.measureHeight(getHeight());
        View slideView = scrollBar.getSlideView();
        // The slide view is not a child of this layout, so it is measured and laid out by hand at
        // the exact bar size each time it is drawn.
        slideView.measure(MeasureSpec.makeMeasureSpec(barWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(barHeight, MeasureSpec.EXACTLY));
        slideView.layout(0, 0, barWidth, barHeight);
        float top;
        switch (scrollBar.getGravity()) {
            case TOP:
            case TOP_FLOAT:
                top = 0;
                break;
            case CENTENT:
            case CENTENT_BACKGROUND:
                top = (getHeight() - barHeight) / 2f;
                break;
            // BOTTOM and any other gravity place the bar against the bottom edge.
            default:
                top = getHeight() - barHeight;
                break;
        }
        // Save and restore keep the translation from affecting anything drawn afterwards.
        canvas.save();
        // Centres the bar under the interpolated tab: with left 50, tab width 120 and bar width
        // 40, the bar starts at x = 90.
        canvas.translate(left + (tabWidth - barWidth) / 2f, top);
        slideView.draw(canvas);
        canvas.restore();
    }
}
