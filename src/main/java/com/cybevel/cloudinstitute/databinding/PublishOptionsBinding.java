/*
 * Binds the publish options layout. The public constructor walks the inflated view tree once with
 * mapBindings, collecting the root at slot 0 and the three id-marked frames at slots 1 to 3, then
 * hands them to the base class. It declares no variables and observes no fields, so a rebind only
 * clears the dirty flag. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the instance lock.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cybevel.cloudinstitute.R;

public class PublishOptionsBinding extends PublishOptionsBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set so the binding counts as pending; the constructor's invalidateAll
     * then narrows it to 1.
     */
    private long mDirtyFlags = -1;

    static {
        // Each id maps to its slot in the array mapBindings fills; these slot numbers must match
        // the casts in the private constructor.
        sViewsWithIds.put(R.id.fl_publish, 1);
        sViewsWithIds.put(R.id.fl_questions_and_answers, 2);
        sViewsWithIds.put(R.id.fl_topic, 3);
    }

    public PublishOptionsBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus three id-marked views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PublishOptionsBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[2], (FrameLayout) bindings[3], (LinearLayout) bindings[0]);
        // Clears the tag mapBindings read from the root layout, so it does not stay on the view
        // after binding.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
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
