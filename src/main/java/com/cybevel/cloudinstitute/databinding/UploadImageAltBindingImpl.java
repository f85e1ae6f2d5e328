/*
 * Concrete binding for UploadImageAltBinding. mapBindings fills a four-slot array from the root
 * using three ids, and the private constructor casts the slots into the superclass fields. The
 * dirty flag is the only state, since the layout has no variables or observed fields.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;

public class UploadImageAltBindingImpl extends UploadImageAltBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 come from these ids. Slot 0 is the root, cast to RelativeLayout.
        sViewsWithIds.put(R.id.img_dynamic_upload, 1);
        sViewsWithIds.put(R.id.hint, 2);
        sViewsWithIds.put(R.id.del_img, 3);
    }
    private long mDirtyFlags = -1L;

    public UploadImageAltBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UploadImageAltBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in descending order to match the superclass parameters: del_img at 3
        // becomes delImage, hint at 2 becomes hintText, img_dynamic_upload at 1 becomes
        // uploadImage, and the root at 0 becomes rootLayout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        // Reads rootLayout from the superclass field just assigned, so it must follow the super
        // call.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
