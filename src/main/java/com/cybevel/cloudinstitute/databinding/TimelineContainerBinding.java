/*
 * Binds the timeline container layout, which includes the header layout. mapBindings fills five
 * slots: the root at 0, the header binding at 1, then the container, pager and success text at 2
 * to 4. The private constructor reorders these slots into the base class's parameter order. Each
 * lifecycle call updates this binding's mDirtyFlags and then forwards to the header binding, so
 * the header is invalidated, queried and run along with this binding.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;

public class TimelineContainerBinding extends TimelineContainerBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mRootLayout;

    static {
        // The header is included inside the root at slot 0, with its binding at slot 1;
        // IncludedLayouts(5) matches the slot count of 5 passed to mapBindings.
        sIncludes.setIncludes(0, new String[]{"header_time_line"}, new int[]{1}, new int[]{R.layout.header_time_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearTimelineContainer, 2);
        sViewsWithIds.put(R.id.vpContainer, 3);
        sViewsWithIds.put(R.id.tvPublishSuccessIndicate, 4);
    }

    public TimelineContainerBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TimelineContainerBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[2], (BaseTimeLineBinding) bindings[1], (TextView) bindings[4], (ViewPager) bindings[3]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 2 is 1 shifted left by the local field count of 1 given to super.
            this.mDirtyFlags = 2L;
        }
        // Marks the header dirty too, so the forwarded executeBindings has work for it.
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
        // Consulted only when this binding's own flags are clear, and outside its lock.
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
