/*
 * Builds the binding for a screen with a back icon, title, count and recharge labels, a tab
 * indicator and a content pager, using the fields of ViewPagerIndicatorBinding. mapBindings fills
 * a seven-slot array: six ids from the table take slots 1 to 6, and the root CoordinatorLayout
 * takes slot 0. The root is held privately because the base class does not declare it. The
 * constructor tags the root and schedules one rebind, and each rebind only clears the dirty bit.
 */
package com.cybevel.cloudinstitute.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.cybevel.cloudinstitute.R;

public class GoldCenterBindingImpl extends ViewPagerIndicatorBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1L sets all 64 bits, so a pending rebind is reported from construction onward until
     * executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot numbers must match the casts below. For example, fragment_indicator goes to slot 5,
        // which is passed first as indicatorView, and vp_content goes to slot 6, which becomes
        // contentPager.
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.tv_gold_title, 2);
        sViewsWithIds.put(R.id.tv_cash_count, 3);
        sViewsWithIds.put(R.id.tv_recharge, 4);
        sViewsWithIds.put(R.id.fragment_indicator, 5);
        sViewsWithIds.put(R.id.vp_content, 6);
    }

    /**
     * This is the root view, not exposed by the base class. The cast below requires the layout's
     * root to be a CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootLayout;

    public GoldCenterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the highest slot, 6, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GoldCenterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters, so slot 3 (tv_cash_count) is passed before slot 2
        // (tv_gold_title), becoming cashCountText and goldTitleText respectively.
        super(bindingComponent, root, 0
                , (com.selrovan.view.indicator.FixedIndicatorView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.support.v4.view.ViewPager) bindings[6]
        );
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns false for every id, since no binding variables exist to accept a value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
