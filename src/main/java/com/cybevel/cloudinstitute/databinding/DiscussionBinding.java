/*
 * Connects an inflated layout to DiscussionBaseBinding. mapBindings puts the root in slot 0 and
 * seven id-mapped views in slots 1 to 7 of an 8-slot array, and the private constructor casts them
 * into the base's fields. Nothing is bound from data, so the remaining methods just track a dirty
 * bit for the rebind machinery.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;

public class DiscussionBinding extends DiscussionBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // For example tab_img_1 in slot 7 becomes tabImg1, and rl_discussions in slot 1 becomes
        // rlDiscussions. Keep these numbers in step with the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_discussions, 1);
        sViewsWithIds.put(R.id.tv_recess_discussion, 2);
        sViewsWithIds.put(R.id.rl_frovate, 3);
        sViewsWithIds.put(R.id.tv_vip, 4);
        sViewsWithIds.put(R.id.rl_error_feedback, 5);
        sViewsWithIds.put(R.id.tv_error_feedback, 6);
        sViewsWithIds.put(R.id.tab_img_1, 7);
    }

    /**
     * All bits are set until invalidateAll in the constructor stores 0x1.
     */
    private long mDirtyFlags = -1;

    public DiscussionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DiscussionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is 0, 1, 5, 3, 7, 6, 2, 4, matching the base constructor's parameters
        // rather than the order of the ids.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[3]
                , (ImageView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        // llRoot is slot 0, the root, and its layout tag is cleared before setRootTag attaches
        // this binding.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock; there are no expressions to evaluate.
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
        // True from an invalidateAll until the next executeBindings, since nothing else writes the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, as the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
