/*
 * Maps an inflated input layout into PriceInputBaseBinding. mapBindings places the root in slot 0
 * and four id-mapped views in slots 1 to 4 of a 5-slot array, and the private constructor casts
 * them to the base's field types. There are no variables or observed fields, so the rebind methods
 * only manage one dirty bit.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.view.NumberInputView;

public class PriceInputBinding extends PriceInputBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view with id tv_selling_price in slot 1 is cast to EditText and stored as
        // etSellingPrice, tv_original_price in slot 2 as etOriginalPrice, and tv_freight in slot 3
        // as etFreight. keyboardView in slot 4 becomes the NumberInputView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_selling_price, 1);
        sViewsWithIds.put(R.id.tv_original_price, 2);
        sViewsWithIds.put(R.id.tv_freight, 3);
        sViewsWithIds.put(R.id.keyboardView, 4);
    }

    /**
     * All bits are set until the constructor's invalidateAll stores 0x1.
     */
    private long mDirtyFlags = -1;

    public PriceInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PriceInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the base constructor's parameters: 0, 4, 3, 2, 1.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (NumberInputView) bindings[4]
                , (EditText) bindings[3]
                , (EditText) bindings[2]
                , (EditText) bindings[1]
        );
        // llRoot is slot 0, the root; its layout tag is cleared before setRootTag attaches this
        // binding.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock; there is nothing to bind afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
            // Only invalidateAll sets the flags and only executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
