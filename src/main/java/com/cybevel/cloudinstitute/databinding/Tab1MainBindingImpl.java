/*
 * Binds the main tab page: 14 views found by id plus the root, with no includes and no variables.
 * The constructor fills 15 slots through mapBindings and passes all of them, including the root in
 * slot 0, to Tab1MainBindingBase. The dirtyBits word is guarded by a lock on this, and a binding
 * pass does nothing beyond clearing it.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;

public class Tab1MainBindingImpl extends Tab1MainBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap;

    static {
        // No include tags appear, so the include table is null.
        includedLayouts = null;
        // The ids fill slots 1 to 14, and slot 0 is the root.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tab1_main_anchor, 1);
        viewIndexMap.put(R.id.login1_back, 2);
        viewIndexMap.put(R.id.tv_title, 3);
        viewIndexMap.put(R.id.iv_singup, 4);
        viewIndexMap.put(R.id.iv_pay, 5);
        viewIndexMap.put(R.id.tv_exam_name, 6);
        viewIndexMap.put(R.id.tv_order_name, 7);
        viewIndexMap.put(R.id.tv_exam_yuer, 8);
        viewIndexMap.put(R.id.tv_exam_pay, 9);
        viewIndexMap.put(R.id.tv_exam_desc, 10);
        viewIndexMap.put(R.id.btn_seek_buy, 11);
        viewIndexMap.put(R.id.btn_update_vip, 12);
        viewIndexMap.put(R.id.relInvitation, 13);
        viewIndexMap.put(R.id.pic_result, 14);
    }

    // pending rebind flags
    private long dirtyBits = -1L;

    public Tab1MainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIndexMap));
    }
    private Tab1MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. Slot 4, from the iv_singup id, is cast to TextView, so the
        // view in the layout must be a TextView or construction fails.
        super(bindingComponent, root, 0
            , (Button) bindings[11]
            , (Button) bindings[12]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[14]
            , (RelativeLayout) bindings[13]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        // The root reaches this class only through the inherited rootLayout field, so its tag is
        // cleared through that field.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets dirtyBits from -1 to 0x1 and schedules the first, empty pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until executeBindings has run once.
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag used here.
            dirtyBits = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing inside the lock keeps a concurrent invalidateAll from being
            // lost.
            dirtyFlags = dirtyBits;
            dirtyBits = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }
}
