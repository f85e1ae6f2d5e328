/*
 * Binds a layout made of a LinearLayout root, an EditText with id tv_introduce and a TextView with
 * id tv_count, with no variables or observed fields. The public constructor maps the view tree
 * into three slots: the root at 0 and the two ids at 1 and 2. The private constructor casts them,
 * keeps the root privately and passes the other two to IntroduceBaseBinding. Marking the binding
 * dirty schedules a rebind that only resets the flag.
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
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;

public class IntroduceBinding extends IntroduceBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.tv_introduce, 1);
        VIEWS_WITH_IDS.put(R.id.tv_count, 2);
    }
    
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public IntroduceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, IntroduceBinding.VIEWS_WITH_IDS));
    }

    private IntroduceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (tv_count) becomes countView and slot 1 (tv_introduce) becomes introduceInput,
        // which matches the base constructor's parameter order.
        super(bindingComponent, root, 0, (TextView) bindings[2], 
        (EditText) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    /**
     * Returns false for every id because the layout declares no variables, which tells the caller
     * that the value was not applied.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
