/*
 * Binds a layout whose only named view is a FrameLayout, fl_my_container, inside a root
 * LinearLayout. The constructor maps the two-slot array from mapBindings to
 * FrameContainerBinding's field and to the root. It then clears the root's tag and registers the
 * binding on the view. With no variables, the dirty flag only records that a rebind was requested,
 * and executeBindings resets it without changing any view.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cybevel.cloudinstitute.R;

public class MyContainerBinding extends FrameContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.fl_my_container, 1);
    }

    public MyContainerBinding(@Nullable DataBindingComponent fVar, @NonNull View view) {
        // 2 slots: slot 0 for the tagged root and slot 1 for fl_my_container.
        this(fVar, view, mapBindings(fVar, view, 2, includes, viewIdMap));
    }

    private MyContainerBinding(DataBindingComponent fVar, View view, Object[] objArr) {
        super(fVar, view, 0, (FrameLayout) objArr[1]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so the view can later be mapped back to its
        // binding.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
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
