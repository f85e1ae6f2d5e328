/*
 * Binds a comment item layout whose root is a LinearLayout. The public constructor has mapBindings
 * walk the inflated tree into a 4-slot array, and the private constructor casts those slots into
 * the base fields. The layout declares no variables and observes no fields, so binding only sets,
 * clears and reports a single dirty bit.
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
import com.cybevel.cloudinstitute.view.UserInfoView;
import com.cybevel.cloudinstitute.view.comment.CommentAllContentView;
import com.cybevel.cloudinstitute.view.comment.CommentUpVoteReplyView;

public class CommentItemBinding extends CommentBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // three ids take slots 1 to 3, and the count 4 passed to mapBindings must cover the
        // highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userInfoView, 1);
        sViewsWithIds.put(R.id.commentAllView, 2);
        sViewsWithIds.put(R.id.commentUpVoteReply, 3);
    }

    public CommentItemBinding(@Nullable final DataBindingComponent bindingComponent,
                              @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                CommentItemBinding.sIncludes, CommentItemBinding.sViewsWithIds));
    }

    private CommentItemBinding(final DataBindingComponent bindingComponent, final View root,
                               final Object[] bindings) {
        // Argument order follows the base constructor, not slot order: slot 2 is the content view,
        // 3 the up-vote/reply view and 1 the user info view, matching the id table. Zero local
        // fields are declared.
        super(bindingComponent, root, 0, (CommentAllContentView) bindings[2],
                (CommentUpVoteReplyView) bindings[3], (UserInfoView) bindings[1]);
        mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag on the root layout. setRootTag then stores this binding on the
        // root view so it can be looked up from the view.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is bit 0, the only dirty bit because no fields are observed. requestRebind
            // schedules executeBindings, which resets the flags to 0.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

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
