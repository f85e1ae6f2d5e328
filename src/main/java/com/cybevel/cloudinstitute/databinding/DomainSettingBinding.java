/*
 * Binds a layout with a LinearLayout root and seven views found by id, supplying them to
 * DomainSettingBaseBinding. mapBindings uses the static id table to fill an eight-slot array. The
 * private constructor reorders the slots into the base constructor's parameter order and keeps
 * slot 0 as the root. Nothing is bound to data, so a rebind only clears mDirtyFlags, which the
 * other overrides read and write under a lock on this.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cybevel.cloudinstitute.R;

public class DomainSettingBinding extends DomainSettingBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags exist in this layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 7, for example R.id.et_domain_ai in slot 5, which the constructor
        // passes as etDomainAi.
        sViewsWithIds.put(R.id.et_domain, 1);
        sViewsWithIds.put(R.id.rl_view, 2);
        sViewsWithIds.put(R.id.et_domain_yidian, 3);
        sViewsWithIds.put(R.id.rl_view_yidian, 4);
        sViewsWithIds.put(R.id.et_domain_ai, 5);
        sViewsWithIds.put(R.id.rl_view_ai, 6);
        sViewsWithIds.put(R.id.btn_ok, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    // all flag bits set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DomainSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root in slot 0 plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DomainSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 7 (btn_ok) and the last is slot 4 (rl_view_yidian); a cast
        // that doesn't match the real view class throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with one dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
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
        // Rejects every variable id because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: no observable field is tracked.
        return false;
    }
}
