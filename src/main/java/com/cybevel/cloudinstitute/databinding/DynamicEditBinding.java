/*
 * Binds an edit form with a back image, a title text, a right-hand text and two text inputs, none
 * of which take data variables. mapBindings fills a six-slot array. The constructor casts the
 * slots into EditFormBinding's fields and keeps slot 0 as the root LinearLayout. The dirty flag
 * then drives the standard ViewDataBinding rebind cycle, with no expressions to evaluate.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;

public class DynamicEditBinding extends EditFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imgDynamicBack, 1);
        viewIdMap.put(R.id.tvDynamicTitle, 2);
        viewIdMap.put(R.id.tvDynamicRight, 3);
        viewIdMap.put(R.id.edit_platform, 4);
        viewIdMap.put(R.id.edit_author, 5);
    }

    public DynamicEditBinding(@Nullable DataBindingComponent fVar, @NonNull View view) {
        this(fVar, view, mapBindings(fVar, view, 6, includes, viewIdMap));
    }

    private DynamicEditBinding(DataBindingComponent fVar, View view, Object[] objArr) {
        // Slots follow viewIdMap: slot 5 is edit_author and slot 4 is edit_platform, matching
        // EditFormBinding's order of authorInput then platformInput. Slot 1, imgDynamicBack,
        // becomes backButton.
        super(fVar, view, 0, (EditText) objArr[5], (EditText) objArr[4], (ImageView) objArr[1], (TextView) objArr[3], (TextView) objArr[2]);
        this.rootLayout = (LinearLayout) objArr[0];
        // The root is the view mapBindings locates by tag rather than by ID; clearing that tag
        // here leaves it free once mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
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
