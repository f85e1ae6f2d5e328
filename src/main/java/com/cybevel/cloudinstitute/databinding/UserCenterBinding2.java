/*
 * Binds a user center layout with a LinearLayout root and ten views found by id: three
 * LinearLayouts and seven TextViews. mapBindings fills an eleven-slot array. The private
 * constructor hands slots 1 to 10 to the base class in its parameter order and keeps slot 0.
 * invalidateAll marks a single dirty bit, which executeBindings clears without writing to any
 * view.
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

public class UserCenterBinding2 extends UserCenterBaseBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRoot;

    static {
        // Count containers and their texts alternate in slots 1 to 6; the four other texts take
        // slots 7 to 10.
        sViewsWithIds.put(R.id.ll_attention_count, 1);
        sViewsWithIds.put(R.id.tv_attention_count, 2);
        sViewsWithIds.put(R.id.ll_fans_count, 3);
        sViewsWithIds.put(R.id.tv_fans_count, 4);
        sViewsWithIds.put(R.id.ll_timeline_count, 5);
        sViewsWithIds.put(R.id.tv_timeline_count, 6);
        sViewsWithIds.put(R.id.tvArticle, 7);
        sViewsWithIds.put(R.id.tvAnswer, 8);
        sViewsWithIds.put(R.id.tvCollect, 9);
        sViewsWithIds.put(R.id.tvBuyRecord, 10);
    }

    public UserCenterBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserCenterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each base field receives the view cast in its position, so the slot table above is the
        // only link between a field and its layout id. For example, followCount gets slot 1, which
        // is ll_attention_count.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, since the layout has no variables to track separately.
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
