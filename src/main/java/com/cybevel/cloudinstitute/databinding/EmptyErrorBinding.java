/*
 * Binds the empty/error layout, which nests a loading layout and two view stubs. The constructor
 * maps six slots, wraps both stubs in ViewStubProxy and links them to this binding. invalidateAll
 * and hasPendingBindings also cover the included loading binding, and executeBindings runs it
 * along with any stub bindings that exist. setVariable and onFieldChange always return false.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;

public class EmptyErrorBinding extends AbstractEmptyErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root at 0, the included loading layout at 1, and the ids at 2 to 5.
        sIncludes = new IncludedLayouts(6);
        // Inside the view at slot 0, the include named view_light_loading fills slot 1 from
        // R.layout.view_light_loading. That is why os[1] holds a binding that can be cast to
        // GifLoadingBaseBinding.
        sIncludes.setIncludes(0, new String[]{"view_light_loading"}, new int[]{1}, new int[]{R.layout.view_light_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_nodata_empty, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
        sViewsWithIds.put(R.id.vs_error, 4);
        sViewsWithIds.put(R.id.vs_pixMap, 5);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public EmptyErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private EmptyErrorBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // 1 is the localFieldCount passed to ViewDataBinding. The ViewStubs at slots 4 and 5 are
        // wrapped in proxies so a binding can be attached when each one inflates.
        super(bindingComponent, view, 1, (ImageView) os[2], (GifLoadingBaseBinding) os[1], (TextView) os[3], new ViewStubProxy((ViewStub) os[4]), new ViewStubProxy((ViewStub) os[5]));
        this.rootLayout = (RelativeLayout) os[0];
        this.rootLayout.setTag(null);
        // Linking each proxy to this binding ties the binding created on inflation to this one.
        this.errorStub.setContainingBinding(this);
        this.pixMapStub.setContainingBinding(this);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The included binding is flushed on every pass, whatever bits were set.
        executeBindingsOn(this.loadingInclude);
        // Stub bindings exist only once the stubs have been inflated
        if (this.errorStub.getBinding() != null) {
            executeBindingsOn(this.errorStub.getBinding());
        }

        if (this.pixMapStub.getBinding() != null) {
            executeBindingsOn(this.pixMapStub.getBinding());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        // The included loading binding is invalidated too, so a full rebind reaches its views as
        // well.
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

        // Pending work in the included binding counts as pending here, even when this binding's
        // own mask is zero.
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
