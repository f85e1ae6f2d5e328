/*
 * Binds the book list entry layout. mapBindings resolves the root and twelve id-registered views
 * into a thirteen-slot array, and the private constructor casts each slot into the parent's typed
 * fields. No variables or observables exist, so setVariable and onFieldChange return false and
 * each bind pass only resets the dirty mask.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;

public class BookListBinding extends AbstractBookListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings; slot 0 is left for the root layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_book1, 1);
        sViewsWithIds.put(R.id.iv_book_image, 2);
        sViewsWithIds.put(R.id.rl_book2, 3);
        sViewsWithIds.put(R.id.tv_book_name, 4);
        sViewsWithIds.put(R.id.rgb_book, 5);
        sViewsWithIds.put(R.id.iv_book_store, 6);
        sViewsWithIds.put(R.id.tv_book_store_name, 7);
        sViewsWithIds.put(R.id.tv_book_exampoint, 8);
        sViewsWithIds.put(R.id.tv_book_desc, 9);
        sViewsWithIds.put(R.id.rl_one_key_to_buy, 10);
        sViewsWithIds.put(R.id.tv_one_key, 11);
        sViewsWithIds.put(R.id.tv_book_pirce, 12);
    }

    /**
     * -1 sets every bit, so a pending bind is reported until executeBindings first runs.
     */
    private long dirtyFlags = -1L;

    public BookListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 13 slots: the root at 0 plus ids 1 to 12 from the table.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private BookListBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // For example, R.id.rgb_book sits at slot 5, so os[5] is cast to RatingBar and becomes
        // ratingBar. Slot 0, the root, becomes the parent's rootLayout, so this subclass keeps no
        // root field of its own.
        super(bindingComponent, view, 0, (ImageView) os[2], (ImageView) os[6], (RatingBar) os[5], (RelativeLayout) os[1], (RelativeLayout) os[3], (RelativeLayout) os[0], (RelativeLayout) os[10], (TextView) os[9], (TextView) os[8], (TextView) os[4], (TextView) os[12], (TextView) os[7], (TextView) os[11]);
        // Clears the tag that mapBindings read to identify the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The mask is read and zeroed under the lock. A concurrent invalidateAll either lands
        // before the reset and is consumed by this pass, or lands after it and leaves a new
        // pending bind.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit remains, including the initial -1 state.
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
