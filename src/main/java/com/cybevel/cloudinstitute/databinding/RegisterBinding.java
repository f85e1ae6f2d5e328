/*
 * Binds a twelve-slot layout that contains one included layout. The static tables tell mapBindings
 * which views to collect, and the constructor hands them to the EmojiInputBinding base.
 * invalidateAll, executeBindings and hasPendingBindings each handle this binding's own dirty flag
 * and then the toolbarInclude binding, so a full rebind or a pending check covers both. No
 * variables or expressions are bound.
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
import com.cybevel.cloudinstitute.view.ContainsEmojiEditText;

/**
 * Binding for the vip answer screen: the title bar, the emoji text input with its counters and the
 * included upload-image layout inside view 1.
 */
public class RegisterBinding extends EmojiInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: 0 for the root, 1 for the view holding the include, 2 for the included
        // binding, and 3 to 11 for the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Inside the view at slot 1, the include_upload_img layout fills slot 2 as its own
        // binding, which is why bindings[2] is cast to UploadImageBinding.
        sIncludes.setIncludes(1, new String[]{"include_upload_img"}, new int[]{2}, new int[]{R.layout.include_upload_img});
        // These views are found by id rather than by a binding tag. Each id maps to the array
        // index its view takes, for example tv_warning to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab1_main_anchor, 3);
        sViewsWithIds.put(R.id.zhuce1_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_singup, 6);
        sViewsWithIds.put(R.id.et_tab11_lsv, 7);
        sViewsWithIds.put(R.id.rl_content, 8);
        sViewsWithIds.put(R.id.tv_total, 9);
        sViewsWithIds.put(R.id.tv_tips, 10);
        sViewsWithIds.put(R.id.tv_warning, 11);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public RegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views follow the base constructor's parameter order, not index order: slot 7 comes
        // first and slot 4 last. Changing the order on either side would hand the wrong view to a
        // field of the same type without a compile error.
        super(bindingComponent, root, 1
                , (ContainsEmojiEditText) bindings[7]
                , (RelativeLayout) bindings[1]
                , (UploadImageBinding) bindings[2]
                , (TextView) bindings[5]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (ImageView) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // containerLayout is assigned by the base constructor, so its tag can only be cleared
        // after super returns.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the included binding's pending work inside this pass instead of leaving it for a
        // separate rebind.
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding as pending. The included binding is invalidated
            // too, so both rebind in the same pass.
            dirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a check on this binding
        // covers the whole tree.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables. Returning false reports that the id is not used by this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so nothing reported to the single local field slot ever
        // triggers a rebind.
        return false;
    }
}
