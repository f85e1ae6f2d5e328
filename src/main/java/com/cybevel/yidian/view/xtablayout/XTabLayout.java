/*
 * Keeps one Tab per pager page inside a LinearLayout strip, colours the selected tab's text and
 * draws the underline itself after the children. Pager scrolling moves the underline and the
 * scroll position continuously, page selection changes the selected tab and notifies listeners,
 * and tab taps drive the pager, so a change of selection flows through the pager's page change. A
 * change in the adapter's data rebuilds every tab from scratch.
 */
package com.cybevel.yidian.view.xtablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontally scrolling row of text tabs with an underline under the selected tab. Tied to a
 * ViewPager, the tabs take the adapter's page titles, follow the pager and turn it when tapped.
 */
public class XTabLayout extends HorizontalScrollView {

    private static final int COLOR_SELECTED = Color.parseColor("#333333");
    private static final int COLOR_NORMAL = Color.parseColor("#999999");

    private final LinearLayout tabStrip;
    /**
     * Tabs in page order; a tab's index here equals its position and its pager page.
     */
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    /**
     * Null until the first selection after each rebuild.
     */
    private Tab selectedTab;
    private ViewPager viewPager;
    /**
     * Underline anchor: the tab at indicatorPosition plus indicatorOffset (0 to 1) of the way
     * toward the next tab.
     */
    private int indicatorPosition;
    private float indicatorOffset;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabStrip = new LinearLayout(context);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = (int) (2 * getResources().getDisplayMetrics().density);
        indicatorPaint.setColor(COLOR_SELECTED);
    }

    /**
     * The pager's adapter must be set before this call: only the adapter present now is observed,
     * and without one no tabs are made.
     */
    public void setupWithViewPager(final ViewPager viewPager) {
        this.viewPager = viewPager;
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    populateFromPager();
                }
            });
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Passing false keeps text colours fixed while swiping; colours change only when a
                // page is selected.
                setScrollPosition(position, positionOffset, false);
            }

            @Override
            public void onPageSelected(int position) {
                selectTab(getTabAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        populateFromPager();
    }

    private void populateFromPager() {
        tabs.clear();
        tabStrip.removeAllViews();
        // Clearing the selection makes the next selectTab count as a new selection, so listeners
        // hear onTabSelected after every rebuild.
        selectedTab = null;
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            final Tab tab = new Tab(getContext(), i);
            tab.textView.setText(title == null ? "" : title);
            tab.textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on another tab turns the pager, whose page change selects the tab.
                    if (XTabLayout.this.viewPager.getCurrentItem() == tab.position) {
                        // Tapping the current tab goes straight to selectTab, which reports it as
                        // reselected.
                        selectTab(tab);
                    } else {
                        XTabLayout.this.viewPager.setCurrentItem(tab.position);
                    }
                }
            });
            tabs.add(tab);
            // Wrap width plus weight 1 gives each tab its text width and shares any spare strip
            // width among the tabs, since the strip fills the viewport.
            tabStrip.addView(tab.textView, new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        }
        if (count > 0) {
            // Selects the pager's current page, clamped to the last tab in case the page count
            // shrank.
            selectTab(getTabAt(Math.min(viewPager.getCurrentItem(), count - 1)));
            setScrollPosition(selectedTab.position, 0f, false);
        }
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        // Adding the same listener twice has no effect.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Moves the underline to position plus a fraction of the way to the next tab and scrolls that
     * tab into view; with updateSelectedText the tab at position also gets the selected colour.
     */
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedText) {
        Tab tab = getTabAt(position);
        if (tab == null) {
            return;
        }
        indicatorPosition = position;
        indicatorOffset = positionOffset;
        if (updateSelectedText) {
            for (Tab t : tabs) {
                t.textView.setTextColor(t == tab ? COLOR_SELECTED : COLOR_NORMAL);
            }
        }
        View view = tab.textView;
        Tab next = getTabAt(position + 1);
        // The last tab has no neighbour, so its own width stands in.
        int nextWidth = next == null ? view.getWidth() : next.textView.getWidth();
        // The centre moves by half of the two widths times the offset. Example: tab left 100,
        // width 80, next width 120, offset 0.5 gives 100 + 200/2 × 0.5 + 40 = 190, and the view
        // then scrolls so that 190 sits in its middle.
        int center = view.getLeft() + (int) ((view.getWidth() + nextWidth) / 2f * positionOffset) + view.getWidth() / 2;
        // HorizontalScrollView keeps this within its scroll range, so the first and last tabs stop
        // at the edges.
        scrollTo(center - getWidth() / 2, 0);
        invalidate();
    }

    private void selectTab(Tab tab) {
        if (tab == null) {
            return;
        }
        if (tab == selectedTab) {
            // Listeners are copied first, so one may add or remove listeners while it is being
            // called.
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabReselected(tab);
            }
            return;
        }
        Tab old = selectedTab;
        selectedTab = tab;
        for (Tab t : tabs) {
            t.textView.setTextColor(t == tab ? COLOR_SELECTED : COLOR_NORMAL);
        }
        // Each listener hears onTabUnselected for the old tab, if any, right before onTabSelected
        // for the new one.
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            if (old != null) {
                listener.onTabUnselected(old);
            }
            listener.onTabSelected(tab);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children, so the underline lies over the tab strip.
        super.dispatchDraw(canvas);
        Tab tab = getTabAt(indicatorPosition);
        if (tab == null) {
            return;
        }
        TextView view = tab.textView;
        float left = view.getLeft();
        float right = view.getRight();
        Tab next = getTabAt(indicatorPosition + 1);
        if (next != null && indicatorOffset > 0) {
            // Both ends slide linearly toward the next tab's ends as the offset grows.
            left += (next.textView.getLeft() - left) * indicatorOffset;
            right += (next.textView.getRight() - right) * indicatorOffset;
        }
        // The inset shrinks the bar to the text width, e.g. a 120 px span with 60 px of text
        // leaves 30 px on each side. A span narrower than the text gets no inset, and the text
        // width is always taken from the anchor tab.
        float inset = Math.max(0, (right - left - view.getPaint().measureText(view.getText().toString())) / 2);
        // The bottom edge respects the bottom padding, and the bar is 2dp tall.
        int bottom = getHeight() - getPaddingBottom();
        // Tab edges are relative to the strip, so the strip's own left is added.
        canvas.drawRect(tabStrip.getLeft() + left + inset, bottom - indicatorHeight,
                tabStrip.getLeft() + right - inset, bottom, indicatorPaint);
    }

    /**
     * One tab: its place in the row and the text view that shows its title.
     */
    public static class Tab {

        private final TextView textView;
        private final int position;

        Tab(Context context, int position) {
            this.position = position;
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setTextColor(COLOR_NORMAL);
            // 12dp of horizontal padding, e.g. 36 px at density 3.
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, 0, padding, 0);
        }

        public int getPosition() {
            return position;
        }

        public TextView getTextView() {
            return textView;
        }
    }

    public interface OnTabSelectedListener {

        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
