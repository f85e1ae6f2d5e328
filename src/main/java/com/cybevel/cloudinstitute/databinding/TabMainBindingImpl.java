/*
 * Binds a tab page made of a ScrollIndicatorView and a ViewPager inside a LinearLayout root. The
 * constructor fills 3 slots through mapBindings, passes slots 1 and 2 to TabMainBindingBase and
 * keeps slot 0 as the root. A lock on this guards the dirtyBits word. Because there are no
 * includes or variables, executeBindings only clears the pending flag.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.selrovan.view.indicator.ScrollIndicatorView;
import com.cybevel.cloudinstitute.R;

public class TabMainBindingImpl extends TabMainBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap;

    static {
        // With no include tags, no include table is needed.
        includedLayouts = null;
        // The indicator takes slot 1 and the pager slot 2, and the root uses slot 0.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.fragment_tabmain_indicator, 1);
        viewIndexMap.put(R.id.vp_content_center, 2);
    }

    // pending rebind flags
    private long dirtyBits = -1L;

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public TabMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the highest slot, 2, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexMap));
    }
    private TabMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no fields are observed.
        super(bindingComponent, root, 0
            , (ScrollIndicatorView) bindings[1]
            , (ViewPager) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Replaces the -1 start value with 0x1 and queues the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first executeBindings resets the bits to zero.
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending; this one uses 0x1.
            dirtyBits = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The value is taken and zeroed in one locked step.
            dirtyFlags = dirtyBits;
            dirtyBits = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false is returned for any field change.
        return false;
    }
}
