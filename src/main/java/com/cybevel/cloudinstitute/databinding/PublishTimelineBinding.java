/*
 * Binds the timeline publish layout, which includes a header layout with its own binding.
 * mapBindings fills four slots: the root at 0, the header binding at 1, and the container and
 * success text at 2 and 3. Every lifecycle call updates this binding's own mDirtyFlags and then
 * forwards to the header: invalidateAll invalidates it, hasPendingBindings asks it, and
 * executeBindings runs it.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;

public class PublishTimelineBinding extends PublishTimelineBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mRootLayout;

    static {
        // Registers the header include inside the view at slot 0 and places its binding at slot 1;
        // the IncludedLayouts size of 4 matches the slot count passed to mapBindings.
        sIncludes.setIncludes(0, new String[]{"header_time_line"}, new int[]{1}, new int[]{R.layout.header_time_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearTimelineContainer, 2);
        sViewsWithIds.put(R.id.tvPublishSuccessIndicate, 3);
    }

    public PublishTimelineBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PublishTimelineBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[2], (BaseTimeLineBinding) bindings[1], (TextView) bindings[3]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 2 is 1 shifted left by the local field count of 1 given to super, just as the
            // bindings here with a count of 0 use 1.
            this.mDirtyFlags = 2L;
        }
        this.headerTimeLine.invalidateAll();
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Runs after the lock is released, so the header is queried without holding this binding's
        // monitor; either source being pending is enough.
        if (this.headerTimeLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.headerTimeLine);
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
