/*
 * Binds a group-buy card layout. mapBindings walks the view tree into a 16-slot array, with index
 * 0 holding the root LinearLayout and indexes 1 to 15 holding the id-mapped views below. The
 * constructor passes those fifteen to CardOrderSecondBinding in that superclass's parameter order,
 * which differs from the index order. The layout has no variables or observed fields, so each
 * binding pass just clears the dirty flag and touches no view.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;

public class GroupBuyCardBinding extends CardOrderSecondBinding  {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Indexes 1 to 15 follow the order the ids are put here. The array size of 16 passed to
        // mapBindings is this count plus the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_group_card, 1);
        viewsWithIds.put(R.id.line_group_buy, 2);
        viewsWithIds.put(R.id.iv_group, 3);
        viewsWithIds.put(R.id.tv_name, 4);
        viewsWithIds.put(R.id.tv_selling_price, 5);
        viewsWithIds.put(R.id.tv_selling_price1, 6);
        viewsWithIds.put(R.id.tv_original_price, 7);
        viewsWithIds.put(R.id.bt_buy, 8);
        viewsWithIds.put(R.id.tv_sell_count, 9);
        viewsWithIds.put(R.id.rl_time, 10);
        viewsWithIds.put(R.id.tv_days, 11);
        viewsWithIds.put(R.id.tv_hours, 12);
        viewsWithIds.put(R.id.tv_minutes, 13);
        viewsWithIds.put(R.id.tv_seconds, 14);
        viewsWithIds.put(R.id.tv_sell_count1, 15);
    }
    
    @NonNull
    private final LinearLayout rootLayout;
    
    private long dirtyFlags = -1;

    public GroupBuyCardBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, includes, viewsWithIds));
    }
    private GroupBuyCardBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments go in superclass order, not index order. For example, bt_buy at index 8 comes
        // first as a LinearLayout, and line_group_buy at index 2 is passed as a plain View. A cast
        // throws ClassCastException if a view's type in the layout no longer matches.
        super(bindingComponent, view, 0
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[3]
            , (View) bindings[2]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's lookup tag once mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets dirtyFlags to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true only between invalidateAll and the next executeBindings.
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
