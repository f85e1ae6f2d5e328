/*
 * Binds the Zhuce title bar layout. mapBindings resolves the root and five id views into six
 * slots, and the constructor passes them to the parent's typed fields. No variables exist, so each
 * bind pass only resets the dirty mask.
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

public class ZhuceTitleBinding extends AbstractZhuceTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 5 in the order they are put below; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.zhuce1_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_singup, 3);
        sViewsWithIds.put(R.id.tv_index, 4);
        sViewsWithIds.put(R.id.iv_share, 5);
    }

    private long dirtyFlags = -1L;

    public ZhuceTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 6 slots: the root plus five ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ZhuceTitleBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Slots are cast in the parent's parameter order. For example, R.id.iv_share at slot 5
        // becomes shareImage, and R.id.zhuce1_back at slot 1 becomes backImage.
        super(bindingComponent, view, 0, (ImageView) os[5], (TextView) os[3], (RelativeLayout) os[0], (ImageView) os[4], (TextView) os[2], (ImageView) os[1]);
        // rootLayout is slot 0; its mapping tag is cleared once the views are resolved.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this binding uses, so setting it marks the whole layout for the
            // next pass.
            this.dirtyFlags = 1L;
        }

        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id is refused and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
