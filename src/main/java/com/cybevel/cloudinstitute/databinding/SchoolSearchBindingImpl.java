/*
 * Builds the binding for a search bar above a content frame, with an image button, using the
 * fields of SearchLayoutBinding. mapBindings fills a five-slot array: four ids take slots 1 to 4,
 * and the root RelativeLayout takes slot 0, which is kept privately. The constructor tags the root
 * and schedules a first rebind. With no variables or observed fields, each rebind only clears the
 * dirty bit.
 */
package com.cybevel.cloudinstitute.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.cybevel.cloudinstitute.R;

public class SchoolSearchBindingImpl extends SearchLayoutBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1L sets all 64 bits, so the binding reports pending work from construction onward.
     */
    private long mDirtyFlags = -1L;

    static {
        // The slot numbers feed the casts below. For example, fb_goods goes to slot 4, which
        // becomes goodsButton, and fl_content goes to slot 3, which becomes contentFrame.
        sViewsWithIds.put(R.id.search_layout, 1);
        sViewsWithIds.put(R.id.editSchoolSearch, 2);
        sViewsWithIds.put(R.id.fl_content, 3);
        sViewsWithIds.put(R.id.fb_goods, 4);
    }

    /**
     * This is the root view, absent from the base class. The cast requires the layout's root to be
     * a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    public SchoolSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the highest slot, 4, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SchoolSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows SearchLayoutBinding's parameters: slot 2 comes first as
        // editSchoolSearch, and slot 1 comes last as searchLayout.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageButton) bindings[4]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Once the flags are zero, hasPendingBindings returns false until invalidateAll sets
            // bit 1 again.
            mDirtyFlags = 0;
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
