/*
 * Binds a second sign-in layout whose LinearLayout root contains seventeen views found by id,
 * including six SignInItemView cells, two RelativeLayouts, six text views and two plain views. The
 * public constructor builds an eighteen-slot array with mapBindings. The private constructor casts
 * slots 1 to 17 into the base class's parameters and marks the binding dirty. With no variables,
 * executeBindings only clears the dirty flag.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.view.SignInItemView;

public class SignInSecondBinding extends SignInSecondBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRoot;

    static {
        sViewsWithIds.put(R.id.tv_defeat, 1);
        sViewsWithIds.put(R.id.tv_title_days, 2);
        sViewsWithIds.put(R.id.linearDaysRoot, 3);
        sViewsWithIds.put(R.id.sv_item_1, 4);
        sViewsWithIds.put(R.id.sv_item_2, 5);
        sViewsWithIds.put(R.id.sv_item_3, 6);
        // Item cells 6, 5 and 4 are listed after item 3, so they take slots 7, 8 and 9 in that
        // reversed order.
        sViewsWithIds.put(R.id.sv_item_6, 7);
        sViewsWithIds.put(R.id.sv_item_5, 8);
        sViewsWithIds.put(R.id.sv_item_4, 9);
        sViewsWithIds.put(R.id.viewImgTop, 10);
        sViewsWithIds.put(R.id.relPlanRoot, 11);
        sViewsWithIds.put(R.id.relPlan, 12);
        sViewsWithIds.put(R.id.tvLearnName, 13);
        sViewsWithIds.put(R.id.tvDayLast, 14);
        sViewsWithIds.put(R.id.tvSignInGold, 15);
        sViewsWithIds.put(R.id.viewEmpty, 16);
        sViewsWithIds.put(R.id.tvLookSign, 17);
    }

    public SignInSecondBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SignInSecondBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameter order governs the casts. Slots 9, 8 and 7 follow 4, 5 and 6, so the cells
        // reach the base class as sv_item_1 to sv_item_6, and the two plain views arrive as slot
        // 16 and then slot 10.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[11]
            , (SignInItemView) bindings[4]
            , (SignInItemView) bindings[5]
            , (SignInItemView) bindings[6]
            , (SignInItemView) bindings[9]
            , (SignInItemView) bindings[8]
            , (SignInItemView) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (View) bindings[16]
            , (View) bindings[10]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock means an invalidateAll on another thread is either absorbed by
        // this pass or left pending for the next.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                // True from construction until the first executeBindings, and again after each
                // invalidateAll.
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
