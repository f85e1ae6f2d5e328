/*
 * Binds a FrameLayout holding one line view, without data variables. Mapping fills two slots,
 * which are cast into AbstractViewLineBinding, and the remaining methods only track whether a
 * rebind is pending.
 */
package com.cybevel.cloudinstitute.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cybevel.cloudinstitute.R;

public class ViewLineBinding extends AbstractViewLineBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.view_line, 1);
    }

    /**
     * -1L marks a rebind as pending from construction until executeBindings resets it.
     */
    private long dirtyFlags = -1L;

    public ViewLineBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 2 slots: the root FrameLayout at 0 and view_line at 1.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }
    private ViewLineBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the root slot itself becomes the frameLayout field, so the root's tag is cleared
        // through that field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; there is nothing to bind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
