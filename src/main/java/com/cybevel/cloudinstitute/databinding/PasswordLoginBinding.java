/*
 * Binds the views of a password-entry layout to the fields of AutoCompleteBaseBinding. mapBindings
 * fills a 10-slot array, with the root in slot 0 and the nine IDs below in slots 1 to 9. The
 * private constructor casts each slot to the type the superclass expects, and the other methods
 * keep a single pending-rebind bit because the layout has no variables or observed fields.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;

public class PasswordLoginBinding extends AutoCompleteBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();


    /**
     * Replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.tv_longin_title, 1);
        viewsWithIds.put(R.id.line_top, 2);
        viewsWithIds.put(R.id.ll_input_content, 3);
        viewsWithIds.put(R.id.ll_input_password, 4);
        viewsWithIds.put(R.id.et_password, 5);
        viewsWithIds.put(R.id.iv_clear_password, 6);
        viewsWithIds.put(R.id.iv_display_password, 7);
        viewsWithIds.put(R.id.tv_tips_code, 8);
        viewsWithIds.put(R.id.btn_login, 9);
    }

    public PasswordLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The size 10 must stay one more than the highest slot in viewsWithIds. Mapping an ID to
        // slot 10 without raising it would not fit in the array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, includedLayouts, viewsWithIds));
    }

    private PasswordLoginBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // For example, slot 9 (btn_login) becomes the Button and slot 5 (et_password) the
        // AutoCompleteTextView. The three LinearLayouts (slots 2, 3, 4) must stay in the
        // superclass's parameter order, because the compiler cannot tell them apart.
        super(bindingComponent, view, 0
                , (Button) objs[9]
                , (AutoCompleteTextView) objs[5]
                , (ImageView) objs[6]
                , (ImageView) objs[7]
                , (LinearLayout) objs[2]
                , (LinearLayout) objs[3]
                , (LinearLayout) objs[4]
                , (RelativeLayout) objs[0]
                , (TextView) objs[1]
                , (TextView) objs[8]
        );
        // Clears the tag on the inherited toolbarLayout view before the root is tagged with this
        // binding.
        toolbarLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * 更新界面
     */
    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. With nothing bound, clearing them is what
        // makes hasPendingBindings return false afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the pending bit, and requestRebind schedules the pass that clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
