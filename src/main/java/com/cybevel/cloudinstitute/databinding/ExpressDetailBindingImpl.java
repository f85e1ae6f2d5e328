/*
 * Binds the express-detail screen: 27 views found by id, with no includes and no variables. The
 * constructor builds a 28-slot array through mapBindings, passes slots 1 to 27 to the
 * ExpressBindingBase constructor and keeps slot 0, a FrameLayout, as the root. The dirtyBits word
 * is guarded by a lock on this. invalidateAll sets it and requests a rebind, and executeBindings
 * takes a snapshot of it and clears it. Because there are no includes or variables, a binding pass
 * does no work beyond clearing that state.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.view.empty.JeaEmptyLayout;

public class ExpressDetailBindingImpl extends ExpressBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap;

    static {
        // With no include tags, mapBindings needs no include table, so null is passed.
        includedLayouts = null;
        // Each id maps to its slot in the array filled by mapBindings; slots 1 to 27 are used here
        // and slot 0 is the root.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.iv_express_icon, 1);
        viewIndexMap.put(R.id.tv_express_status_tips, 2);
        viewIndexMap.put(R.id.tv_express_status, 3);
        viewIndexMap.put(R.id.tv_express_name, 4);
        viewIndexMap.put(R.id.tv_express_num, 5);
        viewIndexMap.put(R.id.tv_express_num_copy, 6);
        viewIndexMap.put(R.id.iv_address_location, 7);
        viewIndexMap.put(R.id.tv_name, 8);
        viewIndexMap.put(R.id.tv_phone, 9);
        viewIndexMap.put(R.id.tv_address, 10);
        viewIndexMap.put(R.id.rl_goods_detail, 11);
        viewIndexMap.put(R.id.iv_goods_pic, 12);
        viewIndexMap.put(R.id.tv_goods_name, 13);
        viewIndexMap.put(R.id.rl_goods_price, 14);
        viewIndexMap.put(R.id.tv_sale_price, 15);
        viewIndexMap.put(R.id.tv_orig_price, 16);
        viewIndexMap.put(R.id.iv_school_icon, 17);
        viewIndexMap.put(R.id.tv_school_name, 18);
        viewIndexMap.put(R.id.tv_remark, 19);
        viewIndexMap.put(R.id.tv_info_order_id, 20);
        viewIndexMap.put(R.id.tv_info_order_data, 21);
        viewIndexMap.put(R.id.tv_info_order_pay_data, 22);
        viewIndexMap.put(R.id.tv_info_delivery_time, 23);
        viewIndexMap.put(R.id.tv_info_receipt_time, 24);
        viewIndexMap.put(R.id.tv_confirm, 25);
        viewIndexMap.put(R.id.tv_check_express, 26);
        viewIndexMap.put(R.id.jel_loading, 27);
    }

    // pending rebind flags
    private long dirtyBits = -1L;

    // views
    @NonNull
    private final FrameLayout rootLayout;

    public ExpressDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the highest slot, 27, plus one for the root; a new id placed at slot 28 also needs
        // this raised to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includedLayouts, viewIndexMap));
    }
    private ExpressDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Casts follow the base
        // constructor's order, so slot 7, the location icon, goes first and slot 1 second.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[12]
            , (ImageView) bindings[17]
            , (JeaEmptyLayout) bindings[27]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[26]
            , (TextView) bindings[25]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[23]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[24]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[19]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            );
        // The root is kept here rather than in the base class, so subclasses hold the only
        // reference to it.
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the binding tag mapBindings read on the root container.
        this.rootLayout.setTag(null);

        // Lets DataBindingUtil.getBinding(root) find this instance later.
        setRootTag(root);
        // Sets dirtyBits from -1 to 0x1 and queues one pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Starts true because of the -1 initial value and drops to false after the first
            // executeBindings.
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding as pending; 0x1 is the single bit used here.
            dirtyBits = 0x1L;
        }
        // Schedules executeBindings through the data binding framework instead of running it
        // inline.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing inside the lock keeps a concurrent invalidateAll from being lost
            // between the two steps.
            dirtyFlags = dirtyBits;
            dirtyBits = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so this returns false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no fields to observe.
        return false;
    }
}
