/*
 * Binds a layout with a LinearLayout root and six views found by id, supplying them to
 * CitySearchBaseBinding. A static id-to-slot table lets mapBindings fill a seven-slot array. The
 * private constructor casts slots 1 to 6 into the base fields and keeps slot 0 as the root. With
 * no includes, variables or observable fields, a rebind only clears mDirtyFlags, which
 * invalidateAll, hasPendingBindings and executeBindings share under a lock on this.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cybevel.cloudinstitute.R;

public class CitySearchBinding extends CitySearchBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so no sub-bindings are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids start at slot 1; for example R.id.indexableLayout lands in
        // slot 4 and is cast to IndexableLayout.
        sViewsWithIds.put(R.id.imgSearchIcon, 1);
        sViewsWithIds.put(R.id.imgDelete, 2);
        sViewsWithIds.put(R.id.editSchoolSearch, 3);
        sViewsWithIds.put(R.id.indexableLayout, 4);
        sViewsWithIds.put(R.id.frameContainer, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    // all flag bits set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CitySearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CitySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (me.yokeyword.indexablerv.IndexableLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root was found by tag, and the tag is cleared after mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings only tests for zero, so this single bit marks the binding as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
