package com.cybevel.yidiannew.view.viewpager2.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over a RecyclerView: every item fills the pager and a swipe snaps to one page. The
 * orientation comes from android:orientation (horizontal by default); flings can be slowed with
 * setFlingScale.
 */
public class ViewPager2 extends FrameLayout {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final PageRecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final List<OnPageChangeCallback> callbacks = new ArrayList<>();
    private PageTransformer pageTransformer;
    private int currentItem;
    private boolean scrollingToItem;

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        int orientation = attrs == null ? RecyclerView.HORIZONTAL
                : attrs.getAttributeIntValue(ANDROID_NS, "orientation", RecyclerView.HORIZONTAL);
        recyclerView = new PageRecyclerView(context);
        layoutManager = new LinearLayoutManager(context, orientation, false);
        recyclerView.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Pages always fill the pager.
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                // A smooth scroll from setCurrentItem ends when it settles or a drag takes over.
                if (newState != RecyclerView.SCROLL_STATE_SETTLING) {
                    scrollingToItem = false;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateCurrentItem();
                }
                for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
                    callback.onPageScrollStateChanged(newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Pages passed on the way to a requested page are not selected.
                if (!scrollingToItem) {
                    updateCurrentItem();
                }
                transformPages();
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (smoothScroll) {
            scrollingToItem = true;
            recyclerView.smoothScrollToPosition(item);
        } else {
            recyclerView.scrollToPosition(item);
        }
        selectPage(item);
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public void setPageTransformer(PageTransformer transformer) {
        pageTransformer = transformer;
    }

    /**
     * Multiplies the speed of every fling; a scale below 1 keeps a fast swipe from running past
     * the next page.
     */
    public void setFlingScale(double flingScale) {
        recyclerView.flingScale = flingScale;
    }

    private void updateCurrentItem() {
        // The page whose middle is nearest the pager's middle is the current one.
        int middle = pageSize() / 2;
        int best = RecyclerView.NO_POSITION;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int distance = Math.abs(pageStart(child) + pageSize() / 2 - middle);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = layoutManager.getPosition(child);
            }
        }
        if (best != RecyclerView.NO_POSITION) {
            selectPage(best);
        }
    }

    private void selectPage(int item) {
        if (item != currentItem) {
            currentItem = item;
            for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
                callback.onPageSelected(item);
            }
        }
    }

    private void transformPages() {
        if (pageTransformer == null || pageSize() == 0) {
            return;
        }
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            pageTransformer.transformPage(child, pageStart(child) / (float) pageSize());
        }
    }

    private int pageSize() {
        return layoutManager.getOrientation() == RecyclerView.HORIZONTAL ? recyclerView.getWidth() : recyclerView.getHeight();
    }

    private int pageStart(View child) {
        return layoutManager.getOrientation() == RecyclerView.HORIZONTAL ? child.getLeft() : child.getTop();
    }

    /**
     * Told of scroll state changes (0 idle, 1 dragging, 2 settling) and of the selected page.
     */
    public abstract static class OnPageChangeCallback {

        public void onPageScrollStateChanged(int state) {
        }

        public void onPageSelected(int position) {
        }
    }

    /**
     * Called for every visible page while the pager scrolls; position is 0 for the page in place,
     * -1 one page before it and 1 one page after.
     */
    public interface PageTransformer {

        void transformPage(View page, float position);
    }

    private static class PageRecyclerView extends RecyclerView {

        double flingScale = 1;

        PageRecyclerView(Context context) {
            super(context);
        }

        @Override
        public boolean fling(int velocityX, int velocityY) {
            return super.fling((int) (velocityX * flingScale), (int) (velocityY * flingScale));
        }
    }
}
