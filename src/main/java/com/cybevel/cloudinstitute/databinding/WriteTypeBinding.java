/*
 * Binds a layout offering an article option and a card option, with no data variables. mapBindings
 * fills a seven-slot array whose slot 0 is the root RelativeLayout. The constructor rearranges the
 * other slots into the grouped order WriteTypeBaseBinding expects. The dirty flag only tracks that
 * a rebind is pending; executeBindings clears it and updates no views.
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

public class WriteTypeBinding extends WriteTypeBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;

    @NonNull
    private final RelativeLayout rootLayout;

    static {
        viewIdMap.put(R.id.relWriteArticle, 1);
        viewIdMap.put(R.id.imgArticleForm, 2);
        viewIdMap.put(R.id.tvArticleForm, 3);
        viewIdMap.put(R.id.relWriteCard, 4);
        viewIdMap.put(R.id.imgCardForm, 5);
        viewIdMap.put(R.id.tvCardTitle, 6);
    }

    public WriteTypeBinding(@Nullable DataBindingComponent fVar, @NonNull View view) {
        this(fVar, view, mapBindings(fVar, view, 7, includes, viewIdMap));
    }

    private WriteTypeBinding(DataBindingComponent fVar, View view, Object[] objArr) {
        // Slots regroup by type: images 2 and 5, layouts 1 and 4, texts 3 and 6. So the article
        // views come from slots 1 to 3 and the card views from slots 4 to 6.
        super(fVar, view, 0, (ImageView) objArr[2], (ImageView) objArr[5], (RelativeLayout) objArr[1], (RelativeLayout) objArr[4], (TextView) objArr[3], (TextView) objArr[6]);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            long j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since this layout declares no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }
}
