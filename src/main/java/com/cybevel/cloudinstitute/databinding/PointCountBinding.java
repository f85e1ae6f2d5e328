/*
 * Binds the point-count layout. The root LinearLayout and the title and count texts are resolved
 * into three slots; the texts go to the parent's fields and the root is kept here. No variables
 * exist, so a bind pass only resets the dirty mask.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;

public class PointCountBinding extends AbstractPointCountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_point_title takes slot 1 and tv_point_count slot 2; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_point_title, 1);
        sViewsWithIds.put(R.id.tv_point_count, 2);
    }

    @NonNull
    private final LinearLayout pointLayout;
    private long dirtyFlags = -1L;

    public PointCountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private PointCountBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // The parent takes the count first, so os[2] (tv_point_count) is passed before os[1]
        // (tv_point_title).
        super(bindingComponent, view, 0, (TextView) os[2], (TextView) os[1]);
        this.pointLayout = (LinearLayout) os[0];
        // Clears the tag that mapBindings used on the root.
        this.pointLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction (-1) until the first executeBindings zeroes the mask, then
            // again after each invalidateAll.
            return this.dirtyFlags != 0L;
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
