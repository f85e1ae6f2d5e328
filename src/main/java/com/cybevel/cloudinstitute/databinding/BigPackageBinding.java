/*
 * Concrete PackageBinding for a layout with a LinearLayout root, four identified child views and
 * no bindable variables. The public constructor has mapBindings fill a five-slot array from the
 * view tree. The private constructor hands slots 1 to 4 to PackageBinding and keeps slot 0 as its
 * own root. dirtyFlags tracks whether a rebind is pending: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it, each under the object's lock.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cybevel.cloudinstitute.R;

import pl.droidsonroids.gif.GifImageView;

public class BigPackageBinding extends PackageBinding {
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts at -1, with every bit set; the constructor's invalidateAll replaces it with 0x1, so
     * any nonzero value means a rebind is pending.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout root;
    public BigPackageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private BigPackageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Going by VIEWS_WITH_IDS, ib_receive (3) becomes closeButton, ic_pakage_cancle (4)
        // packageImage, iv_ad (2) adGif and linear_bigpackage_top (1) bottomLayout.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[3]
                , (ImageView) bindings[4]
                , (GifImageView) bindings[2]
                , (LinearLayout) bindings[1]
                );
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then records this binding
        // on the root view so it can be looked up from there.
        this.root.setTag(null);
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
        VIEWS_WITH_IDS.put(R.id.linear_bigpackage_top, 1);
        VIEWS_WITH_IDS.put(R.id.iv_ad, 2);
        VIEWS_WITH_IDS.put(R.id.ib_receive, 3);
        VIEWS_WITH_IDS.put(R.id.ic_pakage_cancle, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observables whose changes could request a
        // rebind.
        return false;
    }
}
