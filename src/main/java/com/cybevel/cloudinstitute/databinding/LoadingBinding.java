/*
 * Binds the loading layout: a root RelativeLayout, an included loading layout and a pixmap image.
 * Invalidation and the pending check both extend to the included binding, and each bind pass
 * executes it. No variables can be set.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cybevel.cloudinstitute.R;

public class LoadingBinding extends AbstractLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root at 0, the include at 1 and R.id.imgPixMap at 2.
        sIncludes = new IncludedLayouts(3);
        // The include named view_light_loading inside the root fills slot 1, so os[1] holds its
        // binding rather than a plain view.
        sIncludes.setIncludes(0, new String[]{"view_light_loading"}, new int[]{1}, new int[]{R.layout.view_light_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgPixMap, 2);
    }

    private long dirtyFlags = -1L;

    public LoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private LoadingBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Slot 2 becomes loadingImage, slot 1 loadingInclude and slot 0 rootLayout; 1 is passed as
        // localFieldCount.
        super(bindingComponent, view, 1, (ImageView) os[2], (GifLoadingBaseBinding) os[1], (RelativeLayout) os[0]);
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Runs the included binding's pending work in this pass, so its views update together with
        // this layout.
        executeBindingsOn(this.loadingInclude);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        // Invalidating the included binding too makes a full rebind reach its views.
        this.loadingInclude.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Reports pending work in the included binding even when this binding's own mask is zero.
        if (this.loadingInclude.hasPendingBindings()) {
            return true;
        } else {
            return false;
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
