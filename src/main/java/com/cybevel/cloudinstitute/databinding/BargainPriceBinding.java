/*
 * Binds a price layout to BargainPriceBaseBinding. mapBindings gathers the root and fourteen
 * id-mapped views into 15 slots, and the private constructor casts each slot to the type the base
 * expects at that position. There are no variables, observed fields or included layouts, so
 * invalidateAll, executeBindings and hasPendingBindings only set, clear and test one dirty bit.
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

public class BargainPriceBinding extends BargainPriceBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the casts below. For example ll_bargain in slot 1 is passed
        // as the second argument, and tv_total_price in slot 2 as the last one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bargain, 1);
        sViewsWithIds.put(R.id.tv_total_price, 2);
        sViewsWithIds.put(R.id.tv_selling_price, 3);
        sViewsWithIds.put(R.id.tv_bargain_price, 4);
        sViewsWithIds.put(R.id.rl_seekbuy, 5);
        sViewsWithIds.put(R.id.tv_seekbuy, 6);
        sViewsWithIds.put(R.id.ll_groupbuy, 7);
        sViewsWithIds.put(R.id.ll_discount, 8);
        sViewsWithIds.put(R.id.tv_discount, 9);
        sViewsWithIds.put(R.id.rl_buy, 10);
        sViewsWithIds.put(R.id.tv_sell_price, 11);
        sViewsWithIds.put(R.id.tv_sell_price_desc, 12);
        sViewsWithIds.put(R.id.rl_answer, 13);
        sViewsWithIds.put(R.id.tv_buy, 14);
    }

    /**
     * Starts at -1 with all bits set; the constructor resets it at once to 0x1 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public BargainPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BargainPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow BargainPriceBaseBinding's parameter order, so slots arrive out of
        // sequence: 0, 1, 8, 7, then 13, 10, 5, and so on. Reordering the ids above without
        // updating these indices would give a view to the wrong field, or fail a cast where the
        // types differ.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[14]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clears the layout tag on the inherited llRoot before this binding is stored on the root
        // view.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags under the same lock as invalidateAll; nothing is bound
        // afterwards.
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
        // Asks for executeBindings to run later instead of now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only from an invalidateAll until the next executeBindings, since those are the only
        // two places that change the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
