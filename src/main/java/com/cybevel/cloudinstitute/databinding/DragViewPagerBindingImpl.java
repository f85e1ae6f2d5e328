/*
 * Builds the drag-pager binding from an inflated root. mapBindings walks the tree into a two-slot
 * array: slot 1 is found through the pager id in the static table, and slot 0 holds the root drag
 * layout. The private constructor casts both slots into the base fields, tags the root and asks
 * for a first rebind. There are no variables or observed fields, so each rebind only sets and then
 * clears one dirty bit.
 */
package com.cybevel.cloudinstitute.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cybevel.cloudinstitute.R;

public class DragViewPagerBindingImpl extends DragViewPagerBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all 64 bits set, so a freshly built binding reports pending work. The
     * constructor's invalidateAll then narrows the flags to bit 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // Maps the pager's view id to slot 1 of the array that mapBindings returns; slot 0 is not
        // listed here because it holds the root.
        sViewsWithIds.put(R.id.viewPager, 1);
    }

    public DragViewPagerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DragViewPagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.cybevel.cloudinstitute.util.drag.DragFrameLayout) bindings[0]
                , (android.support.v4.view.ViewPager) bindings[1]
        );
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.dragLayout.setTag(null);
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
            // Reading and clearing under the same lock as invalidateAll means a rebind request
            // made during this pass sets the flag again instead of being lost.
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
