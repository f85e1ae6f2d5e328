/*
 * Binds eighteen views to UserInfoTabBinding. Eighteen resource ids are mapped to slots 1 to 18,
 * and mapBindings gathers them into a 19-slot array with the root RelativeLayout at slot 0. The
 * private constructor casts the slots and reorders them into UserInfoTabBinding's parameter order.
 * No variables or observable fields are declared, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags under this lock.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.cybevel.cloudinstitute.R;

public class UserCenterBinding3 extends UserInfoTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ll_ueser is the resource id as declared; its slot 1 is cast to LinearLayout and passed
        // third below.
        sViewsWithIds.put(R.id.ll_ueser, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.relOnlyName, 3);
        sViewsWithIds.put(R.id.tvOnlyName, 4);
        sViewsWithIds.put(R.id.tvLevel2, 5);
        sViewsWithIds.put(R.id.rl_user_info, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.tv_introduce, 8);
        sViewsWithIds.put(R.id.rl_unlogin, 9);
        sViewsWithIds.put(R.id.tv_fast_login, 10);
        sViewsWithIds.put(R.id.icon_next, 11);
        sViewsWithIds.put(R.id.tv_host, 12);
        // rl_attention is slot 13 and is cast to LinearLayout, so the view under that id must be a
        // LinearLayout.
        sViewsWithIds.put(R.id.rl_attention, 13);
        sViewsWithIds.put(R.id.rl_attentionNum, 14);
        sViewsWithIds.put(R.id.tv_attention, 15);
        sViewsWithIds.put(R.id.rl_followNum, 16);
        sViewsWithIds.put(R.id.tv_follow_desc, 17);
        sViewsWithIds.put(R.id.tv_follow, 18);
    }

    // views
    @NonNull
    private final RelativeLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public UserCenterBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus the eighteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private UserCenterBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The first argument is slot 11 (icon_next) as an ImageView and the
        // second is slot 2 (iv_avatar) as an AvatarView, so the order follows the superclass, not
        // the slot numbers.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[11]
                , (com.cybevel.cloudinstitute.view.AvatarView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
        );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Taken and cleared under the lock so a concurrent invalidateAll is not lost.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
