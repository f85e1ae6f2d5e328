/*
 * Binds a layout of eighteen id-tagged views under a LinearLayout root, including six
 * SignInItemView items, and passes them to SignInBindingBase in its parameter order. The
 * constructor leaves the binding dirty through invalidateAll; executeBindings only clears that
 * flag, since there are no variables or observed fields.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cybevel.cloudinstitute.R;

public class SignInBinding2 extends com.cybevel.cloudinstitute.databinding.SignInBindingBase  {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_title_days, 2);
        sViewsWithIds.put(R.id.ll_defeat, 3);
        sViewsWithIds.put(R.id.tv_defeat, 4);
        // The items are not in numeric slot order: sv_item_4 takes slot 10 and sv_item_6 takes
        // slot 8.
        sViewsWithIds.put(R.id.sv_item_1, 5);
        sViewsWithIds.put(R.id.sv_item_2, 6);
        sViewsWithIds.put(R.id.sv_item_3, 7);
        sViewsWithIds.put(R.id.sv_item_6, 8);
        sViewsWithIds.put(R.id.sv_item_5, 9);
        sViewsWithIds.put(R.id.sv_item_4, 10);
        sViewsWithIds.put(R.id.iv_plance, 11);
        sViewsWithIds.put(R.id.rl_plance, 12);
        sViewsWithIds.put(R.id.ll_added, 13);
        sViewsWithIds.put(R.id.tv_add_golds, 14);
        sViewsWithIds.put(R.id.tv_last_days, 15);
        sViewsWithIds.put(R.id.tv_last_days1, 16);
        sViewsWithIds.put(R.id.tv_last_days2, 17);
        sViewsWithIds.put(R.id.tv_last_days3, 18);
    }

    private long dirtyFlags = -1;
    public SignInBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The highest slot, 18, plus the root in slot 0, gives 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SignInBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 6, 7, 10, 9 and 8 are passed in that order, which puts sv_item_1 through
        // sv_item_6 in item order; reordering either this list or the table above would swap the
        // items.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.cybevel.cloudinstitute.view.SignInItemView) bindings[5]
            , (com.cybevel.cloudinstitute.view.SignInItemView) bindings[6]
            , (com.cybevel.cloudinstitute.view.SignInItemView) bindings[7]
            , (com.cybevel.cloudinstitute.view.SignInItemView) bindings[10]
            , (com.cybevel.cloudinstitute.view.SignInItemView) bindings[9]
            , (com.cybevel.cloudinstitute.view.SignInItemView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        // Clears the tag on rootLayout, then setRootTag stores this binding on the root so it can
        // be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pass runs; hasPendingBindings returns true until
        // executeBindings clears the flag.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x1 is the only flag this binding uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Read and reset together under the lock, so an invalidateAll racing with this pass is
            // not lost.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled; every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change ever triggers a rebind.
        return false;
    }
}
