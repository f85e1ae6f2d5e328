/*
 * Binds a layout made of two LinearLayouts, a title-bar include, an upload-image include and four
 * views found by id. mapBindings fills an 8-slot array once; the private constructor passes the
 * input views and the upload binding to InputBaseBinding and keeps the title bar itself.
 * invalidateAll, hasPendingBindings and executeBindings each act on mDirtyFlags under this lock
 * and then on both child bindings, so the children rebind along with this one.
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

public class FeedbackBinding extends InputBaseBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Size 8 because the highest slot used is 7. Each setIncludes call takes the slot of the
        // parent that holds the include, the include's tag, the slot for its binding and its
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
                , new String[]{"include_upload_img"}
                , new int[]{3}
                , new int[]{R.layout.include_upload_img});
        sIncludes.setIncludes(0
                , new String[]{"titlebar_layout"}
                , new int[]{2}
                , new int[]{R.layout.titlebar_layout});
        // Maps a resource id to a slot, so addmsg lands in slot 4 and becomes the EditText
        // argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addmsg, 4);
        sViewsWithIds.put(R.id.tv_warning, 5);
        sViewsWithIds.put(R.id.text_count, 6);
        sViewsWithIds.put(R.id.textview, 7);
    }

    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @Nullable
    private final AbstractZhuceTitleBinding mIncludedTitlebar;
    @NonNull
    private final LinearLayout mBoundView1;
    private long mDirtyFlags = -1L;

    public FeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[4]
                , (UploadImageBinding) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
        );
        this.mIncludedTitlebar = (AbstractZhuceTitleBinding) bindings[2];
        setContainedBinding(mIncludedTitlebar);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mBoundView1 = (android.widget.LinearLayout) bindings[1];
        this.mBoundView1.setTag(null);
        setRootTag(root);
        // Must run after mIncludedTitlebar is assigned, since invalidateAll dereferences it.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so an invalidation that arrives
        // mid-pass sets fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            executeBindingsOn(mIncludedTitlebar);
            executeBindingsOn(includedLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Both children are invalidated before requestRebind, so the scheduled pass finds their
        // work pending too.
        mIncludedTitlebar.invalidateAll();
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here.
        if (mIncludedTitlebar.hasPendingBindings()) {
            return true;
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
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
