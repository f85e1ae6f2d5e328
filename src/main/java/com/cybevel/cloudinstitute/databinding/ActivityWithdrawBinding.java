/*
 * Binds the withdrawal form layout. It locates the root plus nine views: current money, title,
 * amount input, rate, service charge, account, warning text, a commit button and a prompt
 * container. It passes them to WithdrawBaseBinding. No variables or observed fields exist, so the
 * methods below only track whether a pass is pending and refuse any variable.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;

public class ActivityWithdrawBinding extends WithdrawBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 1 to 9 follow layout order; slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_current_money, 1);
        viewsWithIds.put(R.id.tv_withdraw_title, 2);
        viewsWithIds.put(R.id.et_withdraw_money, 3);
        viewsWithIds.put(R.id.tv_rate, 4);
        viewsWithIds.put(R.id.tv_service_charge, 5);
        viewsWithIds.put(R.id.tv_account, 6);
        viewsWithIds.put(R.id.tv_warning_text, 7);
        viewsWithIds.put(R.id.btn_commit, 8);
        viewsWithIds.put(R.id.ll_warm_prompt, 9);
    }


    /**
     * The root from slot 0 is held only here, apart from the superclass views.
     */
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;


    public ActivityWithdrawBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    private ActivityWithdrawBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument list follows WithdrawBaseBinding's parameter order, which is sorted by
        // widget type and then by name. As a result the slot indices appear out of sequence, for
        // example button 8 before input 3.
        super(bindingComponent, root, 0
                , (Button) bindings[8]
                , (EditText) bindings[3]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the mapper's marker tag on the root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Consumes the flag; no view is written, so the pass only marks the binding clean.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules a pass rather than running one immediately.
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
