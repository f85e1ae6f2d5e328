/*
 * Binds the form layout, which includes an upload-image layout. Rebinding cascades: invalidateAll
 * marks this binding and the included one, hasPendingBindings checks both, and executeBindings
 * clears its own flags and then runs the included binding's pending work. With no variables or
 * observed fields, setVariable and onFieldChange always return false.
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

public class IdentityFormBindingImpl extends IdentityFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root 0, the container 1, the included binding 2, and the id'd views 3 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // include_upload_img sits inside the view in slot 1, and its binding goes into slot 2,
        // which the constructor casts to UploadImageBinding.
        sIncludes.setIncludes(
            1, new String[] {"include_upload_img"},
            new int[] {2}, new int[] {R.layout.include_upload_img});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_name, 3);
        sViewsWithIds.put(R.id.edit_phone, 4);
        sViewsWithIds.put(R.id.edit_id_card, 5);
        sViewsWithIds.put(R.id.iv_id_card, 6);
        sViewsWithIds.put(R.id.tv_sample, 7);
        sViewsWithIds.put(R.id.btn_next, 8);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mRootView;
    @NonNull
    private final LinearLayout mContainer;

    public IdentityFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IdentityFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, where the include-free bindings pass 0; invalidateAll
        // here sets 0x2 instead of 0x1.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (UploadImageBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mContainer = (android.widget.LinearLayout) bindings[1];
        // The container has no id entry above yet gets slot 1 as the include's host; its tag is
        // cleared just like the root's.
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its views rebind in the same pass.
        uploadImg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (uploadImg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's bindings after clearing its own flags, so a single executeBindings
        // settles both.
        executeBindingsOn(uploadImg);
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
