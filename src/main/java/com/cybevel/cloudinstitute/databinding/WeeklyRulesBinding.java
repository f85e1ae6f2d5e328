/*
 * Concrete WeeklyBinding for a FrameLayout root with eight identified child views and no bindable
 * variables. mapBindings collects nine slots: the root at 0 and the ids in VIEWS_WITH_IDS at 1 to
 * 8. The private constructor passes slots 1 to 8 to the base fields and keeps slot 0 in a private
 * root field. dirtyFlags marks a pending rebind: invalidateAll sets it, hasPendingBindings tests
 * it and executeBindings clears it, under the object's lock.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;

public class WeeklyRulesBinding extends WeeklyBinding {
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long dirtyFlags = -1;
    @NonNull
    private final FrameLayout root;
    public WeeklyRulesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }
    private WeeklyRulesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Going by VIEWS_WITH_IDS, rulesRoot gets ll_1_gold (2), gold1Layout ll_2_integral (4),
        // integral2Layout ll_3_experience (6), rulesText tv_1_gold (3), gold1Text tv_2_integral
        // (5), integral2Text tv_3_experience (7), experience3Text tv_close (8) and closeText
        // tv_rules (1).
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                );
        this.root = (android.widget.FrameLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then records this binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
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
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_rules, 1);
        VIEWS_WITH_IDS.put(R.id.ll_1_gold, 2);
        VIEWS_WITH_IDS.put(R.id.tv_1_gold, 3);
        VIEWS_WITH_IDS.put(R.id.ll_2_integral, 4);
        VIEWS_WITH_IDS.put(R.id.tv_2_integral, 5);
        VIEWS_WITH_IDS.put(R.id.ll_3_experience, 6);
        VIEWS_WITH_IDS.put(R.id.tv_3_experience, 7);
        VIEWS_WITH_IDS.put(R.id.tv_close, 8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are declared here, so any id is rejected and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
