/*
 * Binds a layout whose root is a CoordinatorLayout, with five views found by id, supplying them to
 * RechargeBaseBinding. mapBindings fills a six-slot array from the static table. The private
 * constructor casts slots 1 to 5 into the base fields and keeps slot 0 as the root. Nothing is
 * bound to data, so a rebind only clears mDirtyFlags, which all three flag methods guard with a
 * lock on this.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.cybevel.cloudinstitute.R;

public class RechargeBinding extends RechargeBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 5, for example R.id.fragment_tabmain_indicator in slot 4, cast to
        // FixedIndicatorView and passed first.
        sViewsWithIds.put(R.id.tv_cash_title, 1);
        sViewsWithIds.put(R.id.tv_conins, 2);
        sViewsWithIds.put(R.id.tv_recharge, 3);
        sViewsWithIds.put(R.id.fragment_tabmain_indicator, 4);
        sViewsWithIds.put(R.id.vp_content_center, 5);
    }
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;

    // all flag bits set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RechargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RechargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, and arguments are ordered for the base constructor, not by slot.
        super(bindingComponent, root, 0
            , (com.selrovan.view.indicator.FixedIndicatorView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.support.v4.view.ViewPager) bindings[5]
            );
        // The root must really be a CoordinatorLayout or this cast throws ClassCastException.
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero until the next executeBindings zeroes it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
