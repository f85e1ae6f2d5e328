/*
 * Binds a page with a header, tabs and a pager to the fields of HeaderPagerBaseBinding, including
 * one nested binding for an included layout. mapBindings fills a 15-slot array: the root in slot
 * 0, the included layout's binding in slot 1 and the ID-bearing views in slots 2 to 14. The
 * private constructor casts the slots and passes them up. Each method that invalidates, runs or
 * checks bindings also forwards to headerBinding, so the included layout stays in step with this
 * one.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.view.ExpandTextView;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;
import com.lzy.widget.HeaderViewPager;
import com.lzy.widget.tab.PagerSlidingTabStrip;

public class TopicHeaderPagerBinding extends HeaderPagerBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The size 15 matches the array size passed to mapBindings. setIncludes(0, …) records that
        // the include sits under the view in slot 0 and that its binding, built from
        // include_topic_header, goes in slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(0,
                new String[]{"include_topic_header"},
                new int[]{1},
                new int[]{R.layout.include_topic_header});
        // IDs start at slot 2, because slot 1 is taken by the included layout's binding.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.errorLayout, 2);
        viewsWithIds.put(R.id.scrollableLayout, 3);
        viewsWithIds.put(R.id.include_topic_list_item, 4);
        viewsWithIds.put(R.id.item_img_background, 5);
        viewsWithIds.put(R.id.view_img_shadow, 6);
        viewsWithIds.put(R.id.item_tv_topic_name, 7);
        viewsWithIds.put(R.id.item_tv_topic_talks, 8);
        viewsWithIds.put(R.id.etv_book_store_desc2, 9);
        viewsWithIds.put(R.id.tvExpand, 10);
        viewsWithIds.put(R.id.viewExpandSolid, 11);
        viewsWithIds.put(R.id.tabs, 12);
        viewsWithIds.put(R.id.viewPager, 13);
        viewsWithIds.put(R.id.tvSendTopicSuccessIndicate, 14);
    }

    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Overwritten with 0x2 by the constructor's call to invalidateAll.
     */
    private long dirtyFlags = -1L;

    public TopicHeaderPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, includedLayouts, viewsWithIds));
    }

    private TopicHeaderPagerBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // Unlike the other bindings, this one passes localFieldCount 1. Slot 1 holds a binding
        // object, not a view, and is cast to StatusBarTitleBinding for headerBinding.
        super(bindingComponent,
                view,
                1,
                (JeaLightEmptyLayout) objs[2],
                (ExpandTextView) objs[9],
                (RelativeLayout) objs[4],
                (ImageView) objs[5],
                (TextView) objs[7],
                (TextView) objs[8],
                (HeaderViewPager) objs[3],
                (PagerSlidingTabStrip) objs[12],
                (StatusBarTitleBinding) objs[1],
                (TextView) objs[10],
                (TextView) objs[14],
                (View) objs[11],
                (View) objs[6],
                (ViewPager) objs[13]);
        rootLayout = (FrameLayout) objs[0];
        // Clears the root's tag before the root is tagged with this binding.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * 更新界面
     */
    @Override
    protected void executeBindings() {
        // Takes and clears this binding's own flags under the lock, then runs the header binding's
        // pending work as part of the same pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Without this, changes in the included layout would wait for its own separate pass
        // instead of running with this one.
        executeBindingsOn(headerBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2 rather than 0x1. Only zero versus non-zero matters in
            // hasPendingBindings.
            dirtyFlags = 0x2L;
        }
        // Invalidates the included layout as well, so a full rebind refreshes both.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the header binding alone is enough for this binding to report pending
        // bindings.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
