/*
 * Binds sixteen views to UserInfoBinding. Sixteen resource ids take slots 1 to 16, and mapBindings
 * fills a 17-slot array with the root LinearLayout at slot 0. The private constructor casts each
 * slot and passes them in the superclass's parameter order. With no variables or observable
 * fields, the remaining methods only set, test and clear mDirtyFlags under this lock.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cybevel.cloudinstitute.R;

public class UserInfoBinding2 extends UserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Unlike UserCenterBinding3's map, iv_avatar is slot 1 here; slot numbers are local to
        // each binding.
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.relOnlyName, 2);
        sViewsWithIds.put(R.id.tvOnlyName, 3);
        sViewsWithIds.put(R.id.tvLevel2, 4);
        sViewsWithIds.put(R.id.rl_user_info, 5);
        sViewsWithIds.put(R.id.ll_user_name, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.tv_level, 8);
        sViewsWithIds.put(R.id.tv_school_name, 9);
        sViewsWithIds.put(R.id.iv_vip, 10);
        // iv_mooncard and iv_teacher occupy slots 11 and 12, which the constructor casts to
        // TextView.
        sViewsWithIds.put(R.id.iv_mooncard, 11);
        sViewsWithIds.put(R.id.iv_teacher, 12);
        sViewsWithIds.put(R.id.rl_unlogin, 13);
        sViewsWithIds.put(R.id.tv_fast_login, 14);
        sViewsWithIds.put(R.id.icon_next, 15);
        sViewsWithIds.put(R.id.tv_host, 16);
    }

    // views
    @NonNull
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public UserInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root's slot 0 plus the sixteen mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private UserInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first argument is slot 15 (icon_next) and the last is slot 7
        // (tv_user_name).
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[15]
                , (com.cybevel.cloudinstitute.view.AvatarView) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
        );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with a single pending bit and schedules a pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll until the next executeBindings clears the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returns false for every field, so no observable change marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
