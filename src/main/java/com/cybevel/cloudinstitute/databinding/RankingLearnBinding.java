/*
 * Binds a layout that wraps one ranking row include and a text view. mapBindings fills three
 * slots: the root at 0, the row's binding at 1 and the text view at 2. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's mDirtyFlags first and then
 * forward to the row. Invalidating or running this binding therefore also covers the row.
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

public class RankingLearnBinding extends RankingLearnBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mRootLayout;

    static {
        // The row include sits in the root view at slot 0, and its binding lands in slot 1;
        // IncludedLayouts(3) matches the three slots passed to mapBindings.
        sIncludes.setIncludes(0, new String[]{"fragment_ranking_learn_item"}, new int[]{1}, new int[]{R.layout.fragment_ranking_learn_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_f_right, 2);
    }

    public RankingLearnBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RankingLearnBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RankingItemBaseBinding) bindings[1], (TextView) bindings[2]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // With one local field slot given to super, the invalidate-all value is 1 shifted left
            // by 1, which is 2.
            this.mDirtyFlags = 2L;
        }
        this.rankingItem.invalidateAll();
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.rankingItem.hasPendingBindings()) {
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
        // Runs the row's pending bindings now, inside this pass, instead of leaving them for a
        // separate frame.
        executeBindingsOn(this.rankingItem);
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
