/*
 * Binds a layout whose root LinearLayout holds one included upload-image layout. The static block
 * tells mapBindings to place that include's binding at index 1 of the mapped array. The private
 * constructor hands that binding to the superclass as layoutUpload and keeps the root from index
 * 0. Every lifecycle call is forwarded: invalidateAll also invalidates the include,
 * hasPendingBindings reports the include's pending work, and executeBindings clears its own flags
 * and then runs the include's bindings.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cybevel.cloudinstitute.R;

/**
 * Binding for the vip question screen: the included upload-image layout under the root.
 */
public class FeedbackTypeBinding extends AddAskVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // There are two slots, with index 0 for the root and index 1 for the included binding. The
        // 2 passed to mapBindings must match this count.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"include_upload_img"}, new int[]{1}, new int[]{R.layout.include_upload_img});
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public FeedbackTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FeedbackTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1 and the included binding from index 1. The cast fails if
        // the include is not an UploadImageBinding.
        super(bindingComponent, root, 1
                , (UploadImageBinding) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(layoutUpload);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        layoutUpload.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutUpload.hasPendingBindings()) {
            return true;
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
