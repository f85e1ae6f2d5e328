/*
 * Concrete SignInBinding with no bindable variables whose seven views come from a seven-slot
 * mapBindings pass: the root at slot 0 and six identified views at 1 to 6. The private constructor
 * hands all seven to the base fields. dirtyFlags, guarded by the object's lock, tracks a pending
 * rebind: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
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

public class SignInDetailBinding extends SignInBinding {
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long dirtyFlags = -1;
    public SignInDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    private SignInDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Going by VIEWS_WITH_IDS, imgWeiBoShare (6) becomes iconImage, ll_defeat (2) topLayout,
        // the root (0) bottomLayout, tv_hundred_digit (3) titleText, tv_name (1) dateText,
        // tv_tens_digit (4) countText and tv_units_digit (5) descText.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                );
        // bottomLayout holds slot 0, the root, so this clears the root's mapping tag before
        // setRootTag records this binding on it.
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
        VIEWS_WITH_IDS.put(R.id.tv_name, 1);
        VIEWS_WITH_IDS.put(R.id.ll_defeat, 2);
        VIEWS_WITH_IDS.put(R.id.tv_hundred_digit, 3);
        VIEWS_WITH_IDS.put(R.id.tv_tens_digit, 4);
        VIEWS_WITH_IDS.put(R.id.tv_units_digit, 5);
        VIEWS_WITH_IDS.put(R.id.imgWeiBoShare, 6);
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
