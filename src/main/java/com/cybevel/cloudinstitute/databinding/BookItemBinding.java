/*
 * Binds the book item layout. The constructor uses mapBindings to resolve nine views from the
 * inflated tree, passes eight of them to the parent as typed fields and keeps the root
 * LinearLayout itself. setVariable refuses every id, and executeBindings only clears the dirty
 * mask.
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

public class BookItemBinding extends AbstractBookItemBinding {

    /**
     * There are no included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_text, 1);
        sViewsWithIds.put(R.id.tv_book_count, 2);
        sViewsWithIds.put(R.id.iv_change_book, 3);
        sViewsWithIds.put(R.id.iv_book_image, 4);
        sViewsWithIds.put(R.id.tv_book_name, 5);
        sViewsWithIds.put(R.id.tv_grasp_count, 6);
        sViewsWithIds.put(R.id.tv_exam_count, 7);
        sViewsWithIds.put(R.id.tv_learing_count, 8);
    }

    @NonNull
    private final LinearLayout bookLayout;
    /**
     * -1 sets every bit, so hasPendingBindings reports true before the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public BookItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 9 is the slot count: the root plus the eight ids registered above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private BookItemBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Slots follow the id table. For example, R.id.tv_text was put at 1, so os[1] becomes
        // titleText, and R.id.tv_learing_count at 8 becomes learningCountText.
        super(bindingComponent, view, 0, (ImageView) os[4], (TextView) os[3], (TextView) os[2], (TextView) os[5], (TextView) os[7], (TextView) os[6], (TextView) os[8], (TextView) os[1]);
        this.bookLayout = (LinearLayout) os[0];
        // Clears the tag that mapBindings used to identify the root view.
        this.bookLayout.setTag(null);
        // Stores this binding in the root view's tag so it can be looked up from the view later.
        this.setRootTag(view);
        // Marks the binding dirty and schedules the first bind pass.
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
        // The lock pairs with the ones in executeBindings and hasPendingBindings, so the mask is
        // set, read and reset atomically.
        synchronized (this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
