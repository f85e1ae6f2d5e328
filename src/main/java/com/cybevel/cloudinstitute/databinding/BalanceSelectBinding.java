/*
 * Builds the balance selection binding. The data binding library collects the root and four
 * id-mapped views into a five-slot array, and the private constructor passes them to the base
 * class by slot. No variables exist, so a rebind only clears the pending flag.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cybevel.cloudinstitute.R;

public class BalanceSelectBinding extends BalanceSelectBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All bits are set at first. The constructor's invalidateAll resets this to 0x1, and any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1;

    public BalanceSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 and the ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BalanceSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, so layoutBalance is the layout's root LinearLayout. As
        // another example, R.id.ch_balance maps to 1, so bindings[1] becomes chBalance.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag after mapping. setRootTag then ties this binding to the root view.
        this.layoutBalance.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ch_balance, 1);
        sViewsWithIds.put(R.id.check_balance_item_golds2, 2);
        sViewsWithIds.put(R.id.tv_share_num, 3);
        sViewsWithIds.put(R.id.ch_all, 4);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so an invalidateAll that races with this
        // pass is not lost.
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
