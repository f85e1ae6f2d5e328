/*
 * Concrete binding for the simple discussion layout. The data binding library maps the root and
 * five id-mapped views into a six-slot array, and the private constructor passes them to the base
 * class by slot. No variables are accepted, so the remaining methods only keep the pending flag
 * that executeBindings clears.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cybevel.cloudinstitute.R;

public class DiscussSimpleBinding extends DiscussSimpleBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All bits are set until the constructor's invalidateAll leaves only bit 0.
     */
    private long mDirtyFlags = -1;

    public DiscussSimpleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DiscussSimpleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.upvoteView_discuss maps to 5, so bindings[5] is cast to UpVoteView and
        // stored as upVoteView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (com.cybevel.cloudinstitute.view.UpVoteView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root view's tag, then attaches the binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.user_name, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.upvoteView_discuss, 5);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock means an invalidateAll that arrives in between
        // is not dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
