/*
 * Binds the GIF loading layout, whose root is the shadow layout itself. The constructor maps a
 * three-slot view array, passes slot 0 as the shadow layout and slots 1 and 2 as the GIF view and
 * waiting text, then marks everything dirty. With no variables, a rebind only clears that flag.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.yidian.view.MyShadowLayout;

import pl.droidsonroids.gif.GifImageView;

public class GifLoadingBinding extends GifLoadingBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.gif_loading, 1);
        sViewsWithIds.put(R.id.waiting_tv, 2);
    }

    public GifLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GifLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GifImageView) bindings[1]
            , (MyShadowLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Slot 0 is both the root and shadowLayout, so there is no separate mRoot field and the
        // tag is cleared on shadowLayout.
        this.shadowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock means an invalidateAll racing with this call is either
            // consumed now or stays pending.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
