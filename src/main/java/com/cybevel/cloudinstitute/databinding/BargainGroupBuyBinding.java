/*
 * Fills BargainGroupBuyBaseBinding from an inflated layout that has no variables or expressions.
 * mapBindings walks the root and collects it plus nine id-mapped views into a 10-slot array, which
 * the private constructor casts and passes on. The dirty-flag methods only record and clear a
 * single bit, so a rebind changes no view.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;

public class BargainGroupBuyBinding extends BargainGroupBuyBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the ids take slots 1 to 9. For example tv_total_price sits in
        // slot 3 and reaches the base as tvTotalPrice, its last argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_learning, 1);
        sViewsWithIds.put(R.id.ll_bargain, 2);
        sViewsWithIds.put(R.id.tv_total_price, 3);
        sViewsWithIds.put(R.id.tv_selling_price, 4);
        sViewsWithIds.put(R.id.tv_bargain_price, 5);
        sViewsWithIds.put(R.id.ll_groupbuy, 6);
        sViewsWithIds.put(R.id.tv_groupbuy, 7);
        sViewsWithIds.put(R.id.rl_seekbuy, 8);
        sViewsWithIds.put(R.id.tv_seekbuy, 9);
    }

    /**
     * All bits are set until the constructor's invalidateAll leaves just 0x1.
     */
    private long mDirtyFlags = -1;

    public BargainGroupBuyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BargainGroupBuyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observed fields, which matches onFieldChange below returning false for every
        // call.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        // llRoot comes from slot 0, the root view, and its layout tag is cleared before setRootTag
        // attaches this binding.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, and with no expressions nothing else
        // runs.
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
        // The field is private, only invalidateAll sets it and executeBindings clears it, so this
        // is true from an invalidateAll until the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
