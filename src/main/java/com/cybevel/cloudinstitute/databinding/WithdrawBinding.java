/*
 * Concrete binding for the withdrawal layout. The data binding library maps the root and five
 * id-mapped text views into a six-slot array. Slots 1 to 5 go to WithdrawBaseBinding2, and the
 * root stays in a private field. No variables exist, so the remaining methods only manage the
 * pending flag.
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

public class WithdrawBinding extends WithdrawBaseBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Starts as all ones. The constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public WithdrawBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WithdrawBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.tv_refuse_reason maps to 5, so bindings[5] is passed first as
        // tvRefuseReason, and R.id.tv_withdraw_count maps to 1, so bindings[1] becomes
        // tvWithdrawCount.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then links the binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_withdraw_count, 1);
        sViewsWithIds.put(R.id.tv_withdraw_status, 2);
        sViewsWithIds.put(R.id.tv_withdraw_to, 3);
        sViewsWithIds.put(R.id.tv_withdraw_time, 4);
        sViewsWithIds.put(R.id.tv_refuse_reason, 5);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps an invalidation that races with this
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
