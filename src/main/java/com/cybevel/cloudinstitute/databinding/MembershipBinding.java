/*
 * Binds a layout rooted at a RelativeLayout, with a LinearLayout in slot 1 that holds the
 * include_memership_header include, plus a KJScrollView, two InnerListViews and a
 * JeaLightEmptyLayout. The include's binding lands in slot 2 of a seven-slot array and is passed
 * to the base as the header binding. invalidateAll, executeBindings and hasPendingBindings each
 * forward to the header so that it rebinds along with this binding.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.view.InnerListView;
import com.cybevel.cloudinstitute.view.KJScrollView;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;

public class MembershipBinding extends MembershipBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view at slot 1 and its binding is stored at slot 2, which is
        // why the constructor casts bindings[2] to a binding rather than a view.
        INCLUDES.setIncludes(1, new String[]{"include_memership_header"}, new int[]{2}, new int[]{R.layout.include_memership_header});
    }
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.kj_scoll, 3);
        VIEWS_WITH_IDS.put(R.id.innerMemberShipTop, 4);
        VIEWS_WITH_IDS.put(R.id.innerMemberShipBottom, 5);
        VIEWS_WITH_IDS.put(R.id.error_layout, 6);
    }
    
    @NonNull
    private final RelativeLayout topLayout;
    @NonNull
    private final LinearLayout bottomLayout;
    private long dirtyFlags = -1;

    public MembershipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private MembershipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (JeaLightEmptyLayout) bindings[6], 
        (MemberLevelBaseBinding) bindings[2], (InnerListView) bindings[5], 
        (InnerListView) bindings[4], (KJScrollView) bindings[3]);
        this.topLayout = (RelativeLayout) bindings[0];
        this.topLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the header's pending bindings after this binding's flags are cleared; this is how
        // the header's changes are applied when this binding executes.
        executeBindingsOn(this.membershipHeader);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x2 because the local field count of 1 given to the super constructor
            // claims bit 0x1 for that field.
            dirtyFlags = 0x2L;
        }
        // The header is invalidated too, so the pass scheduled by requestRebind covers both
        // bindings.
        membershipHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work in the header, so a caller waiting on this binding waits for
        // the header as well.
        if (membershipHeader.hasPendingBindings()) {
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
