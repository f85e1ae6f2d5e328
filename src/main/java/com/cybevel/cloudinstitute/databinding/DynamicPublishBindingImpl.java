/*
 * Builds the note edit screen binding: it maps four named views and one included layout out of the
 * inflated tree, hands them to the base class and keeps the root private. Its only binding work is
 * to drive the included switch row. The row's invalidation, pending checks and rebinds all go
 * through this binding so the two stay in step.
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
 * Binding for the note edit screen: the title bar views, the text input and the included switch
 * row.
 */
public class DynamicPublishBindingImpl extends DynamicPublishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Registers include_notes_switch, found under the root at slot 0, to be bound into slot 1.
        // The named views then take slots 2 to 5, giving the size of 6 used here and in
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_notes_switch"}, new int[]{1}, new int[]{R.layout.include_notes_switch});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgDynamicBack, 2);
        sViewsWithIds.put(R.id.tvDynamicTitle, 3);
        sViewsWithIds.put(R.id.tvDynamicRight, 4);
        sViewsWithIds.put(R.id.et_content, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public DynamicPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DynamicPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 reserves one observed-field slot. Slot 1 arrives as the include's binding
        // object, not a View, hence the SwitchItemBaseBinding cast.
        super(bindingComponent, root, 1
                , (RichEditText) bindings[5]
                , (ImageView) bindings[2]
                , (SwitchItemBaseBinding) bindings[1]
                , (TextView) bindings[4]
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
        // Rebinds the included row within this binding's pass, so a parent rebind also refreshes
        // the switch row.
        executeBindingsOn(layoutSetting);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the bit just above the single field slot.
            dirtyFlags = 0x2L;
        }
        // Also invalidates the child, so one call marks the whole screen dirty.
        layoutSetting.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flag is
        // zero.
        if (layoutSetting.hasPendingBindings()) {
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
