/*
 * Binds a layout rooted at a CustomInsetsLinearLayout, with seven more views looked up by id:
 * TextViews, an EditText and a StretchedListView. VIEWS_WITH_IDS gives each id a slot in an
 * eight-slot array, with slot 0 holding the root. The private constructor casts each slot and
 * passes the views to InsetsListBinding in that constructor's parameter order. The layout has no
 * variables or observed fields, so a rebind only clears the dirty flag.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.view.CustomInsetsLinearLayout;
import com.cybevel.cloudinstitute.view.StretchedListView;

public class IntegrationBinding extends InsetsListBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Slot numbers must stay between 1 and 7, below the array size of 8 passed to mapBindings,
        // because slot 0 is taken by the root.
        VIEWS_WITH_IDS.put(R.id.tv_integration_indication, 1);
        VIEWS_WITH_IDS.put(R.id.tv_value_integration, 2);
        VIEWS_WITH_IDS.put(R.id.tv_coin_count, 3);
        VIEWS_WITH_IDS.put(R.id.edit_integration_input, 4);
        VIEWS_WITH_IDS.put(R.id.tv_integration_indicator, 5);
        VIEWS_WITH_IDS.put(R.id.tv_exchange_rihgtnow, 6);
        VIEWS_WITH_IDS.put(R.id.recycl_integration_rule, 7);
    }
    private long dirtyFlags = -1;
    public IntegrationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private IntegrationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 4
        // (edit_integration_input) comes first and slot 0, the root, comes second.
        super(bindingComponent, root, 0, (EditText) bindings[4], 
        (CustomInsetsLinearLayout) bindings[0], (StretchedListView) bindings[7], 
        (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[1], 
        (TextView) bindings[5], (TextView) bindings[2]);
        this.insetsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // Swaps the flags to zero under the lock, which makes hasPendingBindings return false
        // until the next invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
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
