/*
 * Binds the timeline screen, whose root is a RelativeLayout. mapBindings fills seven slots, the
 * root at 0 and six id-marked views at 1 to 6, and the private constructor reorders them into the
 * base constructor's parameter order. There are no variables or observed fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags under the instance
 * lock.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrovan.view.indicator.NewFixedIndicatorView;
import com.cybevel.cloudinstitute.R;

public class TimelineBinding extends TimelineBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mRootLayout;

    static {
        // Slots follow this order, with rl_tab first. The base constructor takes the views in a
        // different order, so adding a view means updating both its slot here and the cast that
        // reads it.
        sViewsWithIds.put(R.id.rl_tab, 1);
        sViewsWithIds.put(R.id.tab_timeline, 2);
        sViewsWithIds.put(R.id.imgRank, 3);
        sViewsWithIds.put(R.id.vp_timeline, 4);
        sViewsWithIds.put(R.id.tvTenSecondIndicate, 5);
        sViewsWithIds.put(R.id.fb_timeline, 6);
    }

    public TimelineBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TimelineBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 6 (fb_timeline) becomes the first view argument and slot 1 (rl_tab)
        // becomes the third.
        super(bindingComponent, root, 0, (ImageButton) bindings[6], (ImageView) bindings[3], (RelativeLayout) bindings[1], (NewFixedIndicatorView) bindings[2], (TextView) bindings[5], (ViewPager) bindings[4]);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings first runs, and again after each
        // invalidateAll.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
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
