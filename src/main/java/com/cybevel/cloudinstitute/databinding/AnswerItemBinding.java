/*
 * Concrete binding for the answer item layout. The public constructor has the data binding library
 * walk the inflated view tree into a sixteen-slot array. The root goes in slot 0, and each view
 * whose id is in sViewsWithIds goes in the slot mapped to that id. The private constructor then
 * passes those views to the base class by slot. No variables are accepted and no fields are
 * observed, so the remaining methods only track whether a rebind is pending, and executeBindings
 * writes nothing to the views.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cybevel.cloudinstitute.R;

public class AnswerItemBinding extends AnswerItemBaseBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Starts with all 64 bits set. The constructor's invalidateAll narrows it to 0x1, and any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public AnswerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: slot 0 for the root, plus slots 1 to 15 from the fifteen entries of
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AnswerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot that sViewsWithIds gave that view's id. For example,
        // R.id.iv_avatar maps to 1, so bindings[1] becomes ivAvatar, and R.id.tv_accept_answer
        // maps to 15, so bindings[15] becomes tvAcceptAnswer.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.cybevel.cloudinstitute.view.UpVoteView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root view now that mapping is done. setRootTag then ties this
        // binding to the passed root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings pass.
        this.invalidateAll();
    }
    /**
     * Maps each layout id to its slot in the bindings array. Because it is static, it is filled
     * once at class load, before any instance is built.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.user_name, 2);
        sViewsWithIds.put(R.id.iv_grade, 3);
        sViewsWithIds.put(R.id.iv_marke, 4);
        sViewsWithIds.put(R.id.img_vip, 5);
        sViewsWithIds.put(R.id.tv_answer_detail_ask, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.rl_outsider, 8);
        sViewsWithIds.put(R.id.tv_outsider, 9);
        sViewsWithIds.put(R.id.tv_buy_vip, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.upvoteView, 12);
        sViewsWithIds.put(R.id.comment_layout, 13);
        sViewsWithIds.put(R.id.comment_count, 14);
        sViewsWithIds.put(R.id.tv_accept_answer, 15);
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags under the same lock that invalidateAll uses means a
        // concurrent invalidation is not lost. The value is not used further, because no view
        // depends on a variable.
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
            // Sets only bit 0, which replaces any earlier value, including the initial all-ones.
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
