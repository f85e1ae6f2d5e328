/*
 * Builds the refresh-list binding from an inflated root. The static table assigns eight view ids
 * to slots 1 to 8 of a nine-slot array that mapBindings fills from the tree. Slot 0 holds the root
 * RelativeLayout, which is kept privately here because the base class does not declare it. The
 * private constructor casts each slot into its base field, then tags the root and schedules a
 * first rebind. With no variables or observed fields, that rebind only clears the dirty bit.
 */
package com.cybevel.cloudinstitute.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.cybevel.cloudinstitute.R;

public class EmptyRefreshBindingImpl extends EmptyRefreshBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1L sets all 64 bits, so hasPendingBindings returns true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Each put pairs a view id with an array slot. Slots must stay below the count of 9 given
        // to mapBindings and must match the indices read in the constructor; for example,
        // error_layout goes to slot 8, which becomes emptyLayout.
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.frame_ll_header, 2);
        sViewsWithIds.put(R.id.iv_header, 3);
        sViewsWithIds.put(R.id.tvArticleTime, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.refresh_header, 6);
        sViewsWithIds.put(R.id.rv_view, 7);
        sViewsWithIds.put(R.id.error_layout, 8);
    }

    /**
     * This is the root view, which the base class does not expose. The cast below requires the
     * layout's root to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    public EmptyRefreshBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the highest slot used, 8, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private EmptyRefreshBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 8 is
        // passed first as emptyLayout, and slot 1 is passed second to last as scrollView.
        super(bindingComponent, root, 0
                , (com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (com.cybevel.yidian.view.GifClassicsHeader) bindings[6]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
                , (android.support.v7.widget.RecyclerView) bindings[7]
                , (android.support.v4.widget.NestedScrollView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock ends the pending state that hasPendingBindings
            // reports, until invalidateAll sets it again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
