/*
 * Binds a layout with a fixed tab indicator, a bottom view, a ViewPager and an empty-state layout,
 * stored in EmptyViewPagerBindingBase. The constructor runs mapBindings over 5 slots, passes slots
 * 4, 1, 2 and 3 to the base class and keeps slot 0 as the LinearLayout root. A lock on this guards
 * the dirtyBits word. Because the binding has no includes or variables, executeBindings only
 * clears the pending state.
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

import com.selrovan.view.indicator.FixedIndicatorView;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.view.empty.JeaEmptyLayout;

public class FixedIndicatorBindingImpl extends EmptyViewPagerBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap;

    static {
        // There are no include tags, so no include table is needed.
        includedLayouts = null;
        // The four ids take slots 1 to 4, and slot 0 is the root.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.fragment_tabmain_indicator, 1);
        viewIndexMap.put(R.id.viewBottom, 2);
        viewIndexMap.put(R.id.vp_content_center, 3);
        viewIndexMap.put(R.id.empty_layout, 4);
    }

    // pending rebind flags
    private long dirtyBits = -1L;

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FixedIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the highest slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexMap));
    }
    private FixedIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The empty layout in slot 4 is passed first because the base constructor lists it first.
        super(bindingComponent, root, 0
            , (JeaEmptyLayout) bindings[4]
            , (FixedIndicatorView) bindings[1]
            , (View) bindings[2]
            , (ViewPager) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Replaces the -1 start value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings zeroes the bits.
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single nonzero flag this binding uses.
            dirtyBits = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen together under the lock.
            dirtyFlags = dirtyBits;
            dirtyBits = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }
}
