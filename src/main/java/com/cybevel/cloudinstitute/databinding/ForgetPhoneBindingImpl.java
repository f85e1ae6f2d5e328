/*
 * Binds a phone-entry layout to the fields that FormEditBinding declares. mapBindings fills a
 * 15-slot array, with 14 ids from the static table taking slots 1 to 14 and the root taking slot
 * 0. The private constructor casts each slot and passes them in the base's parameter order. It
 * then clears a tag, attaches this binding to the root and schedules a first rebind. With no
 * variables or observed fields, a rebind only clears the dirty flag.
 */
package com.cybevel.cloudinstitute.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cybevel.cloudinstitute.R;

public class ForgetPhoneBindingImpl extends FormEditBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each put ties an id to a slot. For example, btn_forget_getcode goes to slot 11, which is
     * passed as the first constructor argument, and zhuce1_back goes to slot 13, which is passed
     * last.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rel_content2, 1);
        sViewsWithIds.put(R.id.linear_forget1_top, 2);
        sViewsWithIds.put(R.id.img_logo_regist2, 3);
        sViewsWithIds.put(R.id.tv_forget_indicate, 4);
        sViewsWithIds.put(R.id.rel_forget_phone, 5);
        sViewsWithIds.put(R.id.img_forgetpwd_phone, 6);
        sViewsWithIds.put(R.id.edit_forget2_phonenum, 7);
        sViewsWithIds.put(R.id.rel_invite_code, 8);
        sViewsWithIds.put(R.id.edit_invite_code, 9);
        sViewsWithIds.put(R.id.tv_forget3_indicate, 10);
        sViewsWithIds.put(R.id.btn_forget_getcode, 11);
        sViewsWithIds.put(R.id.tv_regist_login, 12);
        sViewsWithIds.put(R.id.zhuce1_back, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
    }

    public ForgetPhoneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 covers slots 0 through 14, where 14 is the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ForgetPhoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as the tenth argument. FormEditBinding's parameter order
        // decides which of its fields receives it.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            );
        // rlFourth is inherited from FormEditBinding. Its tag is cleared before setRootTag
        // attaches this binding to the root.
        this.rlFourth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The mDirtyFlags field below starts with all bits set, and field initialisers run before this
     * constructor's body. As a result, a new binding reports pending work until the first
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears the flags under the same lock that invalidateAll uses, so a request made
     * during this pass leaves the flag set again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for every variable id, because no variables are declared.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
