/*
 * Binds the associated-phone account layout, which has no data variables. mapBindings puts the
 * root at index 0 and each id in viewsWithIds at its stored index. The private constructor then
 * casts those slots into ActivityAssociatedPhoneBinding's fields in that superclass's parameter
 * order. Because nothing is bound, the remaining methods only track whether a rebind is pending.
 */
package com.cybevel.cloudinstitute.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cybevel.cloudinstitute.R;

public class AssociatedAccountBinding extends ActivityAssociatedPhoneBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 15 come from ids, and slot 0
     * is the root, found without an id.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_associated_title, 1);
        viewsWithIds.put(R.id.linearAnimationBind, 2);
        viewsWithIds.put(R.id.linearPhoneBind, 3);
        viewsWithIds.put(R.id.et_phone, 4);
        viewsWithIds.put(R.id.iv_clear_phone, 5);
        viewsWithIds.put(R.id.ll_send_code, 6);
        viewsWithIds.put(R.id.tv_send_code, 7);
        viewsWithIds.put(R.id.tv_tips_indicate, 8);
        viewsWithIds.put(R.id.linearCodeBind, 9);
        viewsWithIds.put(R.id.et_password, 10);
        viewsWithIds.put(R.id.iv_clear_code, 11);
        viewsWithIds.put(R.id.iv_display_password, 12);
        viewsWithIds.put(R.id.tv_tips_code, 13);
        viewsWithIds.put(R.id.tv_forget_password, 14);
        viewsWithIds.put(R.id.btn_associate, 15);
    }

    /**
     * Starts with every bit set (-1L), so hasPendingBindings is true even before invalidateAll
     * runs.
     */
    private long dirtyFlags = -1L;

    public AssociatedAccountBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 16 is the array size: the root plus the 15 ids above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, includes, viewsWithIds));
    }
    private AssociatedAccountBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not the slot numbers: bindings[15],
        // the associate button, comes first, and bindings[0], the root RelativeLayout, sits
        // eleventh.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root layout's tag, then records this binding as the root's tag before
        // invalidateAll queues the first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag under the lock; the layout has no expressions to evaluate.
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
        // No variables exist, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
