/*
 * Concrete binding that maps the feedback layout into its views and a nested binding for
 * include_add_picture. mapBindings fills six slots, and the private constructor casts them into
 * the base class. Every bind step is forwarded to the nested binding: invalidating, checking for
 * pending work and executing all reach includeUpload too. With no variables declared, neither
 * binding carries data of its own.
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
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.shuyu.textutillib.RichEditText;

/**
 * Binding for the feedback screen: the title bar, the text input, the submit button and the
 * included picture list.
 */
public class PostEditBindingImpl extends PostEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under slot 0, the root, and its binding goes into slot 1, which the
        // constructor casts to BaseRecyclerBinding.
        sIncludes.setIncludes(0, new String[]{"include_add_picture"}, new int[]{1}, new int[]{R.layout.include_add_picture});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgDynamicBack, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.edit_content, 4);
        // Slots 2 to 5 hold the id-mapped views. The constructor reads them in a different order,
        // matching the base parameter list rather than these numbers.
        sViewsWithIds.put(R.id.btn_comit, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public PostEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PostEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[5]
                , (RichEditText) bindings[4]
                , (ImageView) bindings[2]
                , (BaseRecyclerBinding) bindings[1]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the nested binding's pending work, so a rebind of this screen also refreshes the
        // included layout.
        executeBindingsOn(includeUpload);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        includeUpload.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flag is clear.
        if (includeUpload.hasPendingBindings()) {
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
