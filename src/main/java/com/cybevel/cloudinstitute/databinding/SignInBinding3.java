/*
 * Binds a sign-in layout with a LinearLayout root and seventeen views found by id: six
 * SignInItemView cells, one LinearLayout, two RelativeLayouts, six text views and two plain views.
 * mapBindings fills an eighteen-slot array. The private constructor passes slots 1 to 17 to the
 * base class in its parameter order and keeps slot 0 as the root. There are no variables, so the
 * only state is a dirty flag set on invalidation and cleared on execution.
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

public class SignInBinding3 extends SignInBaseBinding {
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
        // Item cells take slots 4, 5 and 6 for items 1 to 3, then 7, 8 and 9 for items 6, 5 and 4.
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

    public SignInBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SignInBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order is the base constructor's, not slot order. The six cells go in as slots 4, 5,
        // 6, 9, 8, 7, which is id order sv_item_1 to sv_item_6, and viewEmpty (slot 16) comes
        // before viewImgTop (slot 10).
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
        // The root's tag is cleared after mapBindings has used it, and setRootTag then stores this
        // binding on the root view.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; returning false tells the caller nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
