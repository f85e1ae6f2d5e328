/*
 * Binds the member-info settings layout, whose root is a KJScrollView, without any data variables.
 * The public constructor maps nine slots, the root at 0 and the eight ids below at 1 to 8. The
 * private one casts them into ToolbarBaseBinding's fields and keeps the root in its own field. The
 * remaining methods only manage the pending-rebind flag.
 */
package com.cybevel.cloudinstitute.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cybevel.cloudinstitute.R;

public class MemberInfoBinding3 extends ToolbarBaseBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.rl_memberinfo_phone, 1);
        viewsWithIds.put(R.id.tv_memberinfo_phone, 2);
        viewsWithIds.put(R.id.rl_memberinfo_cipher, 3);
        viewsWithIds.put(R.id.iv_memberinfo_setpassword, 4);
        viewsWithIds.put(R.id.tv_memberinfo_setpassword, 5);
        viewsWithIds.put(R.id.rl_about_us, 6);
        viewsWithIds.put(R.id.iv_about_us, 7);
        viewsWithIds.put(R.id.rl_memberinfo_logout, 8);
    }
    // views
    @android.support.annotation.NonNull
    private final com.cybevel.cloudinstitute.view.KJScrollView scrollView;

    /**
     * All bits set at construction, so a rebind counts as pending until executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public MemberInfoBinding3(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includes, viewsWithIds));
    }
    private MemberInfoBinding3(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: bindings[7], the about-us image, comes first and
        // bindings[1], the phone row, sixth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root view, mapped without an id; it is kept in this class's own field and
        // its tag cleared.
        this.scrollView = (com.cybevel.cloudinstitute.view.KJScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; with no variables there is nothing to write to the views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any variable id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
