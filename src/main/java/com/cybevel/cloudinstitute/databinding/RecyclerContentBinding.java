/*
 * Binds a layout that holds one RecyclerView under a LinearLayout root. mapBindings fills two
 * slots, the root at 0 and the list at 1. The list goes to the RecyclerBindingBase constructor
 * with a local field count of 0, and the root stays in a private field. There are no variables or
 * observed fields, so setVariable and onFieldChange reject everything and a rebind only clears
 * mDirtyFlags.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cybevel.cloudinstitute.R;

public class RecyclerContentBinding extends RecyclerBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero until the first executeBindings. invalidateAll sets it to 1 and executeBindings
     * resets it to 0, and hasPendingBindings tests exactly this value.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mRootLayout;

    static {
        sViewsWithIds.put(R.id.rv_content, 1);
    }

    public RecyclerContentBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerContentBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings for later rather than running it now, so repeated
        // invalidations before the next pass collapse into one rebind.
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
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
