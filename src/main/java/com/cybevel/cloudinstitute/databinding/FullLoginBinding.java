/*
 * Binds the views of a login layout to the fields inherited from ActivitySiginBinding. The public
 * constructor has mapBindings walk the view tree into a 29-slot array: the root goes in slot 0 and
 * each view whose ID is in viewsWithIds goes in the slot mapped to it. The private constructor
 * casts every slot and passes it up. The layout has no variables or observed fields, so the
 * remaining methods only set, read and clear one pending-rebind bit.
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

public class FullLoginBinding extends ActivitySiginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x1.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.tv_longin_title, 1);
        viewsWithIds.put(R.id.line_top, 2);
        viewsWithIds.put(R.id.ll_input_content, 3);
        viewsWithIds.put(R.id.linearAnimationTop, 4);
        viewsWithIds.put(R.id.linearInputPhone, 5);
        viewsWithIds.put(R.id.et_username, 6);
        viewsWithIds.put(R.id.iv_clear_username, 7);
        viewsWithIds.put(R.id.ll_send_code, 8);
        viewsWithIds.put(R.id.tv_send_code, 9);
        viewsWithIds.put(R.id.tv_tips_indicate, 10);
        viewsWithIds.put(R.id.linearInputCode, 11);
        viewsWithIds.put(R.id.et_password, 12);
        viewsWithIds.put(R.id.iv_clear_password, 13);
        viewsWithIds.put(R.id.iv_display_password, 14);
        viewsWithIds.put(R.id.tv_tips_code, 15);
        viewsWithIds.put(R.id.tv_forget_password, 16);
        viewsWithIds.put(R.id.ll_invite_code, 17);
        viewsWithIds.put(R.id.et_invite_code, 18);
        viewsWithIds.put(R.id.iv_clear_invite_code, 19);
        viewsWithIds.put(R.id.tv_invitation_code, 20);
        viewsWithIds.put(R.id.btn_login, 21);
        viewsWithIds.put(R.id.linear_login_support, 22);
        viewsWithIds.put(R.id.tv_qq_login, 23);
        viewsWithIds.put(R.id.tv_wechat_login, 24);
        viewsWithIds.put(R.id.tv_quick_login, 25);
        viewsWithIds.put(R.id.iv_wx_head, 26);
        viewsWithIds.put(R.id.ll_sigin_agreement, 27);
        viewsWithIds.put(R.id.tv_sigin_agreement, 28);
    }

    public FullLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // For example, the view with ID btn_login lands in slot 21, and the private constructor
        // casts that slot to Button. If the view in that slot were another type, the cast would
        // throw ClassCastException during construction.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 29, includedLayouts, viewsWithIds));
    }

    private FullLoginBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // The arguments are grouped by view type, not by slot order, so each index must match the
        // superclass parameter it fills. A wrong index of the right type compiles without error.
        super(bindingComponent, view, 0
                , (Button) objs[21]
                , (AutoCompleteTextView) objs[18]
                , (AutoCompleteTextView) objs[12]
                , (AutoCompleteTextView) objs[6]
                , (ImageView) objs[19]
                , (ImageView) objs[13]
                , (ImageView) objs[7]
                , (ImageView) objs[14]
                , (ImageView) objs[26]
                , (LinearLayout) objs[2]
                , (LinearLayout) objs[4]
                , (LinearLayout) objs[11]
                , (LinearLayout) objs[5]
                , (LinearLayout) objs[22]
                , (LinearLayout) objs[3]
                , (LinearLayout) objs[17]
                , (LinearLayout) objs[8]
                , (LinearLayout) objs[27]
                , (RelativeLayout) objs[0]
                , (TextView) objs[16]
                , (TextView) objs[20]
                , (TextView) objs[1]
                , (TextView) objs[23]
                , (TextView) objs[25]
                , (TextView) objs[9]
                , (TextView) objs[28]
                , (TextView) objs[15]
                , (TextView) objs[10]
                , (TextView) objs[24]
        );
        // Clears the tag on the inherited layoutContent view before setRootTag tags the root with
        // this binding.
        layoutContent.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * 更新界面
     */
    @Override
    protected void executeBindings() {
        // Takes the flags and resets them to zero inside the lock, so a concurrent invalidateAll
        // either runs before and is consumed or runs after and stays pending. With no variables,
        // nothing else needs updating.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit. requestRebind then schedules executeBindings, which
            // clears it again.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read happens under the same lock as the writes, so a flag set by invalidateAll on
        // another thread is seen here.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variableId is rejected and false is returned.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever asks for a rebind.
        return false;
    }
}
