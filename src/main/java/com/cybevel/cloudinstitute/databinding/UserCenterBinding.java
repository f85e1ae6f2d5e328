/*
 * Binds the user center layout, which has two includes and an outer root that is not the view
 * holding them. mapBindings fills ten slots: the outer root at 0, an inner LinearLayout at 1 that
 * contains both includes, their bindings at 2 and 3, and six id-marked views at 4 to 9. Each
 * lifecycle call updates mDirtyFlags and then forwards to both include bindings in the same order,
 * user info first.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;

public class UserCenterBinding extends UserCenterBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mRootLayout;

    static {
        // The two includes live in the view at slot 1, not in the root at slot 0, and their
        // bindings go to slots 2 and 3 in the order the names are listed.
        sIncludes.setIncludes(1, new String[]{"view_tab_userinfo", "view_tabcentre_itemview"}, new int[]{2, 3}, new int[]{R.layout.view_tab_userinfo, R.layout.view_tabcentre_itemview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_center_msg, 4);
        sViewsWithIds.put(R.id.tv_right_center_fragment, 5);
        sViewsWithIds.put(R.id.iv_right_center_fragment, 6);
        sViewsWithIds.put(R.id.tv_message_num, 7);
        sViewsWithIds.put(R.id.imgSignIn, 8);
        sViewsWithIds.put(R.id.imgSignIn2, 9);
    }

    public UserCenterBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private UserCenterBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[6], (LinearLayout) bindings[0], (RelativeLayout) bindings[4], (TextView) bindings[7], (TextView) bindings[5], (UserInfoBinding) bindings[2], (SettingsBaseBinding) bindings[3]);
        // The views at both slot 0 and slot 1 carry tags used by mapBindings, so each tag is
        // cleared: one through the base field and one through this class's field.
        this.llCenterRoot.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[1];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 4 is 1 shifted left by the local field count of 2 given to super.
            this.mDirtyFlags = 4L;
        }
        this.userInfoInclude.invalidateAll();
        this.tabCentreItemInclude.invalidateAll();
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flags are found clear, and outside its lock;
        // either include being pending makes the whole binding pending.
        if (this.userInfoInclude.hasPendingBindings()) {
            return true;
        }
        if (this.tabCentreItemInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs both includes immediately within this pass, user info before the item view.
        executeBindingsOn(this.userInfoInclude);
        executeBindingsOn(this.tabCentreItemInclude);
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
