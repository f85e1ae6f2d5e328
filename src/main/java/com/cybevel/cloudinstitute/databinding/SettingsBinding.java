/*
 * Binds fifteen views to SettingsBaseBinding. Fifteen resource ids are mapped to slots 1 to 15,
 * and mapBindings collects them into a 16-slot array with the root LinearLayout at slot 0. The
 * private constructor then reorders the slots into the base constructor's order. No variables or
 * observable fields are declared, so invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear mDirtyFlags under this lock.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cybevel.cloudinstitute.R;

public class SettingsBinding extends SettingsBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Keys are resource ids and values are slots; put order does not matter because lookup is
        // by id.
        sViewsWithIds.put(R.id.relCash, 1);
        sViewsWithIds.put(R.id.relGold, 2);
        sViewsWithIds.put(R.id.rl_purchase_history, 3);
        sViewsWithIds.put(R.id.relIntegral, 4);
        sViewsWithIds.put(R.id.relDiscount, 5);
        sViewsWithIds.put(R.id.rl_attention_prize, 6);
        sViewsWithIds.put(R.id.rl_share_prize, 7);
        sViewsWithIds.put(R.id.rl_feedback, 8);
        sViewsWithIds.put(R.id.rl_contact_us, 9);
        sViewsWithIds.put(R.id.rl_scan_QR_code, 10);
        // icon_next is slot 11, which becomes iconNext, the first view argument below.
        sViewsWithIds.put(R.id.icon_next, 11);
        sViewsWithIds.put(R.id.rl_update, 12);
        sViewsWithIds.put(R.id.tv_version_code, 13);
        sViewsWithIds.put(R.id.rl_setting, 14);
        sViewsWithIds.put(R.id.icon_setting, 15);
    }

    // views
    @NonNull
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the highest mapped slot, 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the base constructor's, so the fourth argument, relDiscount, is read
        // from slot 5, where R.id.relDiscount was mapped.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.TextView) bindings[13]
        );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Leaves exactly one pending bit in place of the all-ones initial value.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any set bit means a pass is pending. This stays true from invalidateAll until
                // executeBindings zeroes the flags.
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
