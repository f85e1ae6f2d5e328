/*
 * Binds a dialog layout: mapBindings collects the root plus eight id-tagged views into nine slots,
 * and the private constructor casts each slot to its view type and passes it to
 * DefeatDialogBindingBase. With no variables or observed fields, the binding work reduces to
 * tracking one dirty flag under the instance lock.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cybevel.cloudinstitute.R;

public class DefeatDialogBinding extends com.cybevel.cloudinstitute.databinding.DefeatDialogBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ll_defeat, 2);
        sViewsWithIds.put(R.id.tv_tens_digit, 3);
        sViewsWithIds.put(R.id.tv_units_digit, 4);
        sViewsWithIds.put(R.id.tv_empirical_value, 5);
        sViewsWithIds.put(R.id.tv_coin_value, 6);
        sViewsWithIds.put(R.id.tv_integral_value, 7);
        sViewsWithIds.put(R.id.iv_plance, 8);
    }

    private long dirtyFlags = -1;
    public DefeatDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DefeatDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with the table: R.id.iv_plance is slot 8 and goes first, as
        // planeImage, while slot 0, the root, becomes rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind pass.
        invalidateAll();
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
            // Any set bit means a rebind is owed; there are no included bindings, so nothing else
            // is checked.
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
