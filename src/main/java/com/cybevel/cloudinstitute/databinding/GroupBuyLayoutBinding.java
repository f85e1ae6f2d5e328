/*
 * Binds the group-buy layout: a LinearLayout root and eleven views found by id (two
 * RelativeLayouts, two inner LinearLayouts and seven TextViews), all handed to GroupBuyBaseBinding
 * as typed references. The public constructor maps the tree into twelve slots. The private one
 * casts each slot into the superclass's parameter order, clears the tag on rootLayout, registers
 * the binding on the root and schedules a first bind. Nothing else is bound, because the layout
 * declares no variables.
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

/**
 * 拼团购
 */

public class GroupBuyLayoutBinding extends GroupBuyBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    static {
        // These slot numbers decide where mapBindings stores each view; they run from 1 to 11,
        // with 0 kept for the root, which is why 12 is passed as the array size.
        sViewsWithIds.put(R.id.rl_learning, 1);
        sViewsWithIds.put(R.id.ll_groupbuy, 2);
        sViewsWithIds.put(R.id.tv_message_num, 3);
        sViewsWithIds.put(R.id.tv_selling_price, 4);
        sViewsWithIds.put(R.id.tv_discounts_price, 5);
        sViewsWithIds.put(R.id.ll_original, 6);
        sViewsWithIds.put(R.id.tv_original_price, 7);
        sViewsWithIds.put(R.id.tv_total_exnums, 8);
        sViewsWithIds.put(R.id.tv_groupbuy, 9);
        sViewsWithIds.put(R.id.rl_answer, 10);
        sViewsWithIds.put(R.id.tv_seekbuy, 11);
    }

    public GroupBuyLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private GroupBuyLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order, not slot order, and each cast must match the
        // view type at that slot. For example, slot 10 (rl_answer) and slot 1 (rl_learning) are
        // the two RelativeLayouts, and a wrong index fails with a ClassCastException during
        // construction.
        super(bindingComponent, root, 0
                , (LinearLayout)bindings[0]
                , (LinearLayout)bindings[2]
                , (LinearLayout)bindings[6]
                , (RelativeLayout)bindings[10]
                , (RelativeLayout)bindings[1]
                , (TextView)bindings[5]
                , (TextView)bindings[9]
                , (TextView)bindings[3]
                , (TextView)bindings[7]
                , (TextView)bindings[11]
                , (TextView)bindings[4]
                , (TextView)bindings[8]
        );
        // The plain tag on rootLayout is needed only to locate the view during mapping, so it is
        // cleared once the views are bound.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
