/*
 * Groups the views of a book list entry into final fields: two book containers, cover and store
 * images, a rating bar, name, description, exam point, price and store texts, and a one-key buy
 * area. BookListBinding locates these views in the inflated layout and hands them to the
 * constructor, and the fields do not change after that.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class AbstractBookListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bookImage;
    @NonNull
    public final ImageView bookStoreImage;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final RelativeLayout bookLayoutOne;
    @NonNull
    public final RelativeLayout bookLayoutTwo;
    /**
     * The outermost layout of the entry; BookListBinding clears its tag after mapping.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout buyLayout;
    @NonNull
    public final TextView bookDescText;
    @NonNull
    public final TextView bookExamPointText;
    @NonNull
    public final TextView bookNameText;
    @NonNull
    public final TextView bookPriceText;
    @NonNull
    public final TextView bookStoreNameText;
    @NonNull
    public final TextView oneKeyText;

    /**
     * Thirteen views arrive in a fixed order. The four RelativeLayout and six TextView parameters
     * share types, so their position is the only thing tying each view to its field.
     * localFieldCount is passed through to ViewDataBinding.
     */
    protected AbstractBookListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView bookImage, ImageView bookStoreImage, RatingBar ratingBar, RelativeLayout bookLayoutOne, RelativeLayout bookLayoutTwo, RelativeLayout rootLayout, RelativeLayout buyLayout, TextView bookDescText, TextView bookExamPointText, TextView bookNameText, TextView bookPriceText, TextView bookStoreNameText, TextView oneKeyText) {
        super(bindingComponent, root, localFieldCount);
        this.bookImage = bookImage;
        this.bookStoreImage = bookStoreImage;
        this.ratingBar = ratingBar;
        this.bookLayoutOne = bookLayoutOne;
        this.bookLayoutTwo = bookLayoutTwo;
        this.rootLayout = rootLayout;
        this.buyLayout = buyLayout;
        this.bookDescText = bookDescText;
        this.bookExamPointText = bookExamPointText;
        this.bookNameText = bookNameText;
        this.bookPriceText = bookPriceText;
        this.bookStoreNameText = bookStoreNameText;
        this.oneKeyText = oneKeyText;
    }
}
