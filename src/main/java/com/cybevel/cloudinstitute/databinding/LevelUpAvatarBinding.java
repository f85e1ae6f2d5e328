/*
 * Concrete LevelUpBinding for a RelativeLayout root with five identified views and no bindable
 * variables. mapBindings gathers six slots. The private constructor assigns slots 1 to 5 to the
 * base class fields and keeps slot 0 in a private root field. dirtyFlags tracks a pending rebind
 * and is shared by invalidateAll, hasPendingBindings and executeBindings under the object's lock.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class LevelUpAvatarBinding extends LevelUpBinding {
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout root;
    public LevelUpAvatarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * Besides the two text views, slot 4 (iv_avatar) becomes avatarImage, slot 1 (iv_ls_top)
     * becomes topImage and slot 3 (rl_center) becomes centerImage.
     */
    private LevelUpAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv_name (slot 5) fills nameText and tv_defeat (slot 2) fills defeatText.
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                );
        // The root is kept here because LevelUpBinding has no root field; its tag is cleared
        // before setRootTag records this binding on the root view.
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which here only clears the flag set just above.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_ls_top, 1);
        VIEWS_WITH_IDS.put(R.id.tv_defeat, 2);
        VIEWS_WITH_IDS.put(R.id.rl_center, 3);
        VIEWS_WITH_IDS.put(R.id.iv_avatar, 4);
        VIEWS_WITH_IDS.put(R.id.tv_name, 5);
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
