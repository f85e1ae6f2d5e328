/*
 * Binds a LinearLayout action bar with write-note, collect and share TextViews to
 * NoteActionsBinding's fields. The public constructor maps the tree into four slots. The private
 * one casts them, keeps the root in mboundView0, clears its tag, registers the binding on it and
 * marks everything dirty. The layout has no variables, so each bind pass only resets the dirty
 * flag.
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

public class NoteActionsLayoutBinding extends NoteActionsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.tv_write_note, 1);
        sViewsWithIds.put(R.id.tv_collect, 2);
        sViewsWithIds.put(R.id.tv_share, 3);
    }

    public NoteActionsLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NoteActionsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is collect, share, write note, so slots 2, 3, 1 are passed:
        // tv_collect is slot 2, tv_share is slot 3 and tv_write_note is slot 1.
        super(bindingComponent, root, 0
                , (TextView)bindings[2]
                , (TextView)bindings[3]
                , (TextView)bindings[1]
        );
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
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
