/*
 * Binds a layout of code and password fields to the field set that ForgetLayoutBinding declares.
 * mapBindings fills an 18-slot array: 17 ids from the static table take slots 1 to 17, and the
 * root takes slot 0. The private constructor passes the slots in the base's parameter order,
 * clears the root's tag, attaches this binding to the root and schedules a first rebind. There are
 * no variables or observed fields, so rebinds only toggle the dirty flag.
 */
package com.cybevel.cloudinstitute.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cybevel.cloudinstitute.R;

public class ForgetCodeBindingImpl extends ForgetLayoutBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Binding is purely positional. For example, slot 14 (btn_forget3_commit) is passed first and
     * lands in getCodeButton, and slot 8 (edit_forget3_code) lands in phoneEdit.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rel_forget3_contain, 1);
        sViewsWithIds.put(R.id.linear_animator, 2);
        sViewsWithIds.put(R.id.img_logo_regist3, 3);
        sViewsWithIds.put(R.id.tv_forget_indicate, 4);
        sViewsWithIds.put(R.id.rel_forget3_code, 5);
        sViewsWithIds.put(R.id.img_forgetpwd3_code, 6);
        sViewsWithIds.put(R.id.tv_forget3_reget, 7);
        sViewsWithIds.put(R.id.edit_forget3_code, 8);
        sViewsWithIds.put(R.id.rel_forget3_pass, 9);
        sViewsWithIds.put(R.id.img_forget3_pass, 10);
        sViewsWithIds.put(R.id.img_forget3_closeeye, 11);
        sViewsWithIds.put(R.id.edit_forget3_newpas, 12);
        sViewsWithIds.put(R.id.tv_forget3_indicate, 13);
        sViewsWithIds.put(R.id.btn_forget3_commit, 14);
        sViewsWithIds.put(R.id.tv_indicate_law, 15);
        sViewsWithIds.put(R.id.zhuce3_back, 16);
        sViewsWithIds.put(R.id.tv_title3, 17);
    }

    public ForgetCodeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 covers slots 0 through 17, where 17 is the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ForgetCodeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as the ninth argument, so it lands in phoneLayout; this
        // subclass keeps no separate root field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            );
        // phoneLayout holds slot 0, the root, so this line clears the root's tag before setRootTag
        // stores this binding on it.
        this.phoneLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Narrows the flags to bit 1 and then calls requestRebind, which schedules executeBindings to
     * clear them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The mDirtyFlags field declared below starts with all bits set. Field initialisers run right
     * after the super call and before the constructor body, so the flags are set by the time
     * invalidateAll runs.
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
     * Returns false for every id, so any variable set through this generic setter is reported as
     * not handled.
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
