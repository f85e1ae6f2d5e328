/*
 * Binds the publish-dynamic layout. mapBindings fills an 11-slot array: slot 2 holds the included
 * add-picture binding and slots 3 to 10 hold the views listed by id. The private constructor casts
 * these slots into the base fields, clears the layout tags and requests a first rebind. No
 * variables are declared, so a rebind consists of forwarding to the included binding.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.shuyu.textutillib.RichEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PublishDynamicBinding extends PublishDynamicBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    static {
        // The include sits inside the view in slot 1 and takes slot 2. The size 11 matches the
        // count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"include_add_picture"}, new int[]{2},
                new int[]{R.layout.include_add_picture});
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 3, after the root (slot 0), the view holding the include (slot 1) and
        // the include itself (slot 2).
        sViewsWithIds.put(R.id.imgDynamicBack, 3);
        sViewsWithIds.put(R.id.tvDynamicTitle, 4);
        sViewsWithIds.put(R.id.tvDynamicRight, 5);
        sViewsWithIds.put(R.id.rich_edit_text, 6);
        sViewsWithIds.put(R.id.relVideo, 7);
        sViewsWithIds.put(R.id.imgVideo, 8);
        sViewsWithIds.put(R.id.imgVideoDel, 9);
        sViewsWithIds.put(R.id.flow_platform_layout, 10);
    }

    public PublishDynamicBinding(@Nullable final DataBindingComponent bindingComponent,
                                 @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
                PublishDynamicBinding.sIncludes, PublishDynamicBinding.sViewsWithIds));
    }

    private PublishDynamicBinding(final DataBindingComponent bindingComponent, final View root,
                                  final Object[] bindings) {
        // One local field is declared. Arguments follow the base constructor's order, and each
        // slot is cast to the type at its position, so a layout whose views differ in type would
        // fail here with ClassCastException.
        super(bindingComponent, root, 1
                , (TagFlowLayout) bindings[10]
                , (ImageView) bindings[3]
                , (RoundedImageView) bindings[8]
                , (ImageView) bindings[9]
                , (BaseRecyclerBinding) bindings[2]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[7]
                , (RichEditText) bindings[6]

                , (RelativeLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        mDirtyFlags = -1L;
        // Clears the binding tags on slots 1 and 0, the two views with no id entry, before
        // setRootTag stores this binding on the root.
        toolbarLayout.setTag((Object) null);
        relVideo.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        executeBindingsOn(includeAddPicture);
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 is 1 << 1, the bit just past the single local field slot. The included binding is
            // invalidated as well, so it rebinds in the same pass.
            mDirtyFlags = 2L;
        }
        includeAddPicture.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The binding is pending if its own flags are nonzero or the included add-picture binding
        // still has work pending.
        if (includeAddPicture.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is rejected and false is
        // returned.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
