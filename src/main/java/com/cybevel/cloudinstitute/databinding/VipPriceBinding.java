/*
 * Binds a two-tier price layout to the fields of VipPriceBaseBinding. mapBindings fills a 14-slot
 * array, with the root in slot 0 and thirteen IDs in slots 1 to 13. The private constructor casts
 * each slot, keeps the root LinearLayout privately and schedules a first rebind. With no variables
 * or observed fields, the binding pass only clears one pending bit.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.view.empty.JeaEmptyLayout;

public class VipPriceBinding extends VipPriceBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.rl_gold, 1);
        viewsWithIds.put(R.id.tv_gold_desc, 2);
        viewsWithIds.put(R.id.tv_gold_time, 3);
        viewsWithIds.put(R.id.tv_gold_favorable, 4);
        viewsWithIds.put(R.id.tv_gold_detail, 5);
        viewsWithIds.put(R.id.bt_gold_buy, 6);
        viewsWithIds.put(R.id.rl_silver, 7);
        viewsWithIds.put(R.id.tv_silver_desc, 8);
        viewsWithIds.put(R.id.tv_silver_time, 9);
        viewsWithIds.put(R.id.tv_silver_favorable, 10);
        viewsWithIds.put(R.id.tv_silver_detail, 11);
        viewsWithIds.put(R.id.bt_silver_buy, 12);
        viewsWithIds.put(R.id.error_layout, 13);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public VipPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The size 14 is one more than the highest slot, 13 for error_layout.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, includedLayouts, viewsWithIds));
    }

    private VipPriceBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // Arguments follow the superclass's parameter order, not slot order. The gold TextViews go
        // in as slots 2, 5, 4, 3 (desc, detail, favorable, time), and the silver ones as 8, 11,
        // 10, 9 in the same pattern. Since all eight are TextView, a misplaced index still
        // compiles.
        super(bindingComponent, view, 0
                , (Button) objs[6]
                , (Button) objs[12]
                , (JeaEmptyLayout) objs[13]
                , (RelativeLayout) objs[1]
                , (RelativeLayout) objs[7]
                , (TextView) objs[2]
                , (TextView) objs[5]
                , (TextView) objs[4]
                , (TextView) objs[3]
                , (TextView) objs[8]
                , (TextView) objs[11]
                , (TextView) objs[10]
                , (TextView) objs[9]
        );
        rootLayout = (LinearLayout) objs[0];
        // Clears the root's tag before setRootTag tags the root with this binding.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. With nothing bound, this only ends the
        // pending state.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the pending bit, and requestRebind schedules executeBindings to clear it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
