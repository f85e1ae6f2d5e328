/*
 * Maps an inflated layout into CollectBaseBinding. mapBindings fills a 7-slot array with the root
 * in slot 0 and six id-mapped views in slots 1 to 6, and the private constructor casts them and
 * passes them on. The root LinearLayout is kept in a private field of its own. With no variables
 * or observed fields, the rebind methods only manage one dirty bit.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;

public class CollectBinding extends CollectBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers tie to the casts below; for example ll_discuss in slot 5 is the first
        // argument and becomes llDiscuss.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_left_wrap, 1);
        sViewsWithIds.put(R.id.tv_collect, 2);
        sViewsWithIds.put(R.id.tv_error_correction, 3);
        sViewsWithIds.put(R.id.tv_see, 4);
        sViewsWithIds.put(R.id.ll_discuss, 5);
        sViewsWithIds.put(R.id.tv_discuss, 6);
    }
    // views
    @NonNull
    private final LinearLayout llRoot;

    /**
     * Replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    public CollectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CollectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, which means slots 5, 1, 2, 6, 3
        // and 4.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.llRoot = (LinearLayout) bindings[0];
        // Clears the root's layout tag before this binding is attached to the root view.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped to zero under the lock; with no expressions there is nothing
        // further to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only invalidateAll sets the flags and only executeBindings clears them, so this
            // reports an invalidation that has not yet been executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused because none are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
