/*
 * Binds a dialog layout with a FrameLayout root and fourteen id-tagged views. mapBindings fills
 * fifteen slots, and the private constructor casts them to the types RulesDialogBindingBase
 * declares, including a GifImageView. The root stays in a private field here, and with no
 * variables or observed fields the binding state is one dirty flag under the instance lock.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cybevel.cloudinstitute.R;

public class RulesDialogBinding extends com.cybevel.cloudinstitute.databinding.RulesDialogBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ids take slots 1 to 14 and the root takes slot 0, so mapBindings is given 15.
        sViewsWithIds.put(R.id.rl_main, 1);
        sViewsWithIds.put(R.id.iv_top, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.tv_title_name, 4);
        sViewsWithIds.put(R.id.tv_rules, 5);
        sViewsWithIds.put(R.id.ll_1_gold, 6);
        sViewsWithIds.put(R.id.tv_1_gold, 7);
        sViewsWithIds.put(R.id.ll_2_integral, 8);
        sViewsWithIds.put(R.id.tv_2_integral, 9);
        sViewsWithIds.put(R.id.ll_3_experience, 10);
        sViewsWithIds.put(R.id.tv_3_experience, 11);
        sViewsWithIds.put(R.id.ibReceive, 12);
        sViewsWithIds.put(R.id.iv_ad, 13);
        sViewsWithIds.put(R.id.ic_pakage_cancle, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    private long dirtyFlags = -1;
    public RulesDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RulesDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the base's, not slot order: slot 12, R.id.ibReceive, comes first and is
        // cast to TextView, and slot 13, R.id.iv_ad, must be a GifImageView or the cast throws.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (pl.droidsonroids.gif.GifImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
        );
        // The base declares no root, so the FrameLayout from slot 0 is kept here; its tag is
        // cleared before setRootTag links this binding to the view.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // A nonzero value means executeBindings has not run since the last invalidateAll.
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
            // Resetting under the lock makes hasPendingBindings report false afterwards; no view
            // is updated in this pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
