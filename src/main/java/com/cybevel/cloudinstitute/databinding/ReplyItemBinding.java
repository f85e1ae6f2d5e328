/*
 * Concrete binding for the reply item layout. The data binding library gathers the root and eight
 * id-mapped views into a nine-slot array, and the private constructor passes them to
 * ReplyItemBaseBinding in its parameter order. With no variables and no observed fields, the
 * remaining methods only track a pending flag.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cybevel.cloudinstitute.R;

public class ReplyItemBinding extends ReplyItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public ReplyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots = one root slot plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReplyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is by base parameter, not slot. For example, R.id.content maps to 6, so
        // bindings[6] comes first as content, and R.id.img_vip maps to 5, so bindings[5] becomes
        // imgVip.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (com.cybevel.cloudinstitute.view.UpVoteView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on the root, which the base constructor stored as rootLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.user_name, 2);
        sViewsWithIds.put(R.id.iv_grade, 3);
        sViewsWithIds.put(R.id.iv_marke, 4);
        sViewsWithIds.put(R.id.img_vip, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.upvoteView, 8);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a concurrent invalidateAll is not
        // lost.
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
