/*
 * Builds the search-indicator binding from an inflated root. mapBindings fills a six-slot array:
 * five ids take slots 1 to 5, and the root RelativeLayout takes slot 0, which is kept privately.
 * The private constructor casts the slots into the base fields, tags the root and schedules a
 * first rebind. With no variables or observed fields, a rebind only clears the dirty bit.
 */
package com.cybevel.cloudinstitute.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.cybevel.cloudinstitute.R;

public class SearchIndicatorBindingImpl extends SearchIndicatorBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All 64 bits start set, so a pending rebind is reported until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        // For example, viewPager goes to slot 4, which becomes contentPager, and fb_goods goes to
        // slot 5, which becomes goodsButton.
        sViewsWithIds.put(R.id.search_layout, 1);
        sViewsWithIds.put(R.id.editSchoolSearch, 2);
        sViewsWithIds.put(R.id.fragment_indicator, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.fb_goods, 5);
    }

    /**
     * This is the root view, which the base class does not declare. The cast requires the layout's
     * root to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    public SearchIndicatorBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the highest slot, 5, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchIndicatorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows SearchIndicatorBinding's parameters, so slot 5 is passed second as
        // goodsButton, and slot 4 is passed last as contentPager.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageButton) bindings[5]
                , (com.selrovan.view.indicator.FixedIndicatorView) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.support.v4.view.ViewPager) bindings[4]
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns false for every variable id, because no variables are declared.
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
