/*
 * Binds a balance screen layout whose root LinearLayout holds two included sub-layouts, one inside
 * the LinearLayout in slot 1 and one directly under the root. The static tables tell mapBindings
 * how to fill a 22-slot array. The private constructor casts that array into the base class
 * fields, tags the root and calls invalidateAll. Dirty flags are guarded by synchronizing on this.
 * invalidateAll, hasPendingBindings and executeBindings each also pass through to the two included
 * bindings, mboundView2 and mboundView3. No variables or observable fields are bound, so a rebind
 * only flushes the included bindings.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cybevel.cloudinstitute.R;

public class BalanceBinding extends BalanceBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the same 22 slots: the view in slot 1 (llBalanceBottom) includes
        // blance_bottom1, whose binding fills slot 2, and the root in slot 0 includes
        // layout_card_order_second_new, filling slot 3; the constructor casts those slots to
        // GroupBuyBaseBinding and CardOrderSecondBinding.
        sIncludes = new IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"blance_bottom1"},
            new int[] {2},
            new int[] {R.layout.blance_bottom1});
        sIncludes.setIncludes(0, 
            new String[] {"layout_card_order_second_new"},
            new int[] {3},
            new int[] {R.layout.layout_card_order_second_new});
        // Views found by resource id map to slots 4 to 21, for example R.id.error_layout to slot
        // 21, which the constructor casts to JeaEmptyLayout; slots 0 to 3 come from tags and
        // includes instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_best_exam_indicator2, 4);
        sViewsWithIds.put(R.id.lsv_balance, 5);
        sViewsWithIds.put(R.id.ll_discount, 6);
        sViewsWithIds.put(R.id.tv_discount1, 7);
        sViewsWithIds.put(R.id.tv_discount2, 8);
        sViewsWithIds.put(R.id.ll_balance, 9);
        sViewsWithIds.put(R.id.rl_learning, 10);
        sViewsWithIds.put(R.id.ch_balance, 11);
        sViewsWithIds.put(R.id.rl_frovate, 12);
        sViewsWithIds.put(R.id.tv_selling_price, 13);
        sViewsWithIds.put(R.id.iv_gold, 14);
        sViewsWithIds.put(R.id.tv_discounts_price, 15);
        sViewsWithIds.put(R.id.iv_discounts_gold, 16);
        sViewsWithIds.put(R.id.tv_original_price, 17);
        sViewsWithIds.put(R.id.ll_center_add, 18);
        sViewsWithIds.put(R.id.tv_empty, 19);
        sViewsWithIds.put(R.id.iv_empty, 20);
        sViewsWithIds.put(R.id.error_layout, 21);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    // all flag bits set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BalanceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 22-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private BalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // must match the view actually found in that slot or a ClassCastException is thrown here.
        super(bindingComponent, root, 2
            , (GroupBuyBaseBinding) bindings[2]
            , (CardOrderSecondBinding) bindings[3]
            , (android.widget.CheckBox) bindings[11]
            , (com.cybevel.cloudinstitute.view.empty.JeaEmptyLayout) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ListView) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            );
        // Slots 0 and 1 are absent from sViewsWithIds, so they were located by tag; their tags are
        // cleared once mapping is done.
        this.llBalanceBottom.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Field initializers have already run at this point, so this call replaces the all-ones
        // start value with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the same lock that invalidateAll and hasPendingBindings
        // take, so bits set after this block wait for the next pass; the included bindings are
        // then flushed, slot 2 before slot 3.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x4L;
        }
        // Included bindings are invalidated as well, so the next pass refreshes them too.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are clear here, so pending work can only come from an included binding.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so a field change never triggers a rebind.
        return false;
    }
}
