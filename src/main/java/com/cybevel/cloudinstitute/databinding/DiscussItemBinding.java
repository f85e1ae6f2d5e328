/*
 * Fills DiscussItemBaseBinding from a nine-slot array that the data binding library builds by
 * walking the inflated view tree. The root is in slot 0 and eight id-mapped views follow it. The
 * constructor then clears the root's tag, attaches the binding to the root and marks the binding
 * dirty. There are no variables or observed fields, so the remaining methods only manage the
 * pending flag.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cybevel.cloudinstitute.R;

public class DiscussItemBinding extends DiscussItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Starts as all ones and is reset to 0x1 by the constructor. Nonzero means a rebind is
     * pending.
     */
    private long mDirtyFlags = -1;

    public DiscussItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots = the root plus the eight ids below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DiscussItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters. For example, R.id.comment_count
        // maps to 7, so bindings[7] is passed first as commentCount, and slot 0 becomes
        // rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (com.cybevel.cloudinstitute.view.UpVoteView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // The base constructor has just set rootLayout from slot 0, so this line clears the root's
        // tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.user_name, 2);
        sViewsWithIds.put(R.id.iv_marke, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.comment_layout, 6);
        sViewsWithIds.put(R.id.comment_count, 7);
        sViewsWithIds.put(R.id.upvoteView_discuss, 8);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // One locked step takes and clears the flags, so an invalidation that arrives during this
        // pass survives.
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
