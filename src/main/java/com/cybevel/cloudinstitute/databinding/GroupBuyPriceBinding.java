/*
 * Fills GroupBuyPriceBaseBinding from an inflated layout. mapBindings gathers the root and eleven
 * id-mapped views into a 12-slot array, and the private constructor casts each slot to the type
 * the base constructor expects at that position. There are no variables, observed fields or
 * includes, so invalidateAll, executeBindings and hasPendingBindings only set, clear and test a
 * single dirty bit, and a rebind changes no view.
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

public class GroupBuyPriceBinding extends GroupBuyPriceBaseBinding  {

    /**
     * Null because this layout includes no other binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the ids fill slots 1 to 11; each number must match a
        // bindings[...] cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_learning, 1);
        sViewsWithIds.put(R.id.ll_groupbuy, 2);
        sViewsWithIds.put(R.id.tv_message_num, 3);
        sViewsWithIds.put(R.id.tv_selling_price2_bootom, 4);
        sViewsWithIds.put(R.id.tv_discounts_price_bootom, 5);
        sViewsWithIds.put(R.id.ll_original, 6);
        sViewsWithIds.put(R.id.tv_original_price_bootom, 7);
        sViewsWithIds.put(R.id.tv_total_exnums, 8);
        sViewsWithIds.put(R.id.tv_groupbuy, 9);
        sViewsWithIds.put(R.id.rl_answer, 10);
        sViewsWithIds.put(R.id.tv_seekbuy, 11);
    }

    /**
     * Overwritten with 0x1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public GroupBuyPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GroupBuyPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as three LinearLayouts (slots 0, 2, 6), two RelativeLayouts (slots 10, 1) and
        // seven TextViews (slots 5, 9, 3, 7, 11, 4, 8), in the base constructor's order. An index
        // pointing at a view of another type throws ClassCastException here during inflation.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
        );
        // The inherited llRoot has its layout tag cleared before this binding is stored on the
        // root.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock, and applies nothing after that.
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
        // Defers the actual rebind to a later executeBindings call.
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
        // Every variable id is refused because none exist.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
