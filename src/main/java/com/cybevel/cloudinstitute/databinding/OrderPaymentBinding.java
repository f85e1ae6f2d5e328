/*
 * Binds a layout with a LinearLayout root and fifteen views found by id, supplying them to
 * OrderPaymentBaseBinding. mapBindings uses the static table to fill a 16-slot array. The private
 * constructor casts slots 1 to 15 into the base fields and keeps slot 0 as the root. No includes,
 * variables or observable fields are bound. executeBindings therefore only clears mDirtyFlags,
 * which invalidateAll and hasPendingBindings also touch under a lock on this.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cybevel.cloudinstitute.R;

public class OrderPaymentBinding extends OrderPaymentBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags, so no sub-bindings are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 15, for example R.id.btn_comfirm in slot 14, passed second to the
        // base as btnComfirm, and R.id.error_layout in slot 15, cast to JeaEmptyLayout.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.iv_merchandise_pic, 2);
        sViewsWithIds.put(R.id.tv_goods_title, 3);
        sViewsWithIds.put(R.id.tv_sale_price, 4);
        sViewsWithIds.put(R.id.tv_orig_price, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.tv_freight, 7);
        sViewsWithIds.put(R.id.tv_note, 8);
        sViewsWithIds.put(R.id.rg_payment, 9);
        sViewsWithIds.put(R.id.rb_alipay, 10);
        sViewsWithIds.put(R.id.rb_wechat, 11);
        sViewsWithIds.put(R.id.bottom_layout, 12);
        sViewsWithIds.put(R.id.tv_total_price, 13);
        sViewsWithIds.put(R.id.btn_comfirm, 14);
        sViewsWithIds.put(R.id.error_layout, 15);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    // all flag bits set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OrderPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the fifteen ids; the count must stay above every slot number in
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private OrderPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order: slot 12 (bottom_layout) comes first and slot 13
        // (tv_total_price) last. Slot 8 is cast to EditText, so the view with id tv_note must be
        // one, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[14]
            , (com.cybevel.cloudinstitute.view.empty.JeaEmptyLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root was found by tag; clearing it leaves no mapping tag on the view.
        this.rootLayout.setTag(null);
        // Links this binding to the root view for later lookup.
        setRootTag(root);
        // Sets one dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing happen under the lock shared with invalidateAll, so no bit set
            // before this point survives it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single nonzero bit is all hasPendingBindings checks.
                mDirtyFlags = 0x1L;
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
        // Every variable id is refused because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so observable changes never request a rebind.
        return false;
    }
}
