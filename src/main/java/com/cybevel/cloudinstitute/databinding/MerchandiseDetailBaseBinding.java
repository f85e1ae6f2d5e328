/*
 * Declares the views of a merchandise detail layout as public final fields, each assigned once by
 * a subclass constructor. The fields are an empty-state layout, a seller avatar and name, a title,
 * two prices, a sold-out text, a count and an included introduce binding. The included binding is
 * registered as contained right after it is stored.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybevel.cloudinstitute.view.empty.JeaEmptyLayout;

public abstract class MerchandiseDetailBaseBinding extends ViewDataBinding {

    @NonNull
    public final JeaEmptyLayout emptyLayout;

    @NonNull
    public final ImageView sellerAvatar;

    @NonNull
    public final TextView sellerName;

    @NonNull
    public final TextView goodsTitle;

    @NonNull
    public final TextView origPrice;

    @NonNull
    public final TextView salePrice;

    @NonNull
    public final TextView soldOut;

    @NonNull
    public final TextView count;

    @NonNull
    public final MerchandiseIntroduceBaseBinding merchandiseIntroduce;

    protected MerchandiseDetailBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, JeaEmptyLayout emptyLayout, ImageView sellerAvatar, TextView sellerName, TextView goodsTitle, TextView origPrice, TextView salePrice, TextView soldOut, TextView count, MerchandiseIntroduceBaseBinding merchandiseIntroduce) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.sellerAvatar = sellerAvatar;
        this.sellerName = sellerName;
        this.goodsTitle = goodsTitle;
        this.origPrice = origPrice;
        this.salePrice = salePrice;
        this.soldOut = soldOut;
        this.count = count;
        this.merchandiseIntroduce = merchandiseIntroduce;
        // Runs only after the field is set, since the field is what gets passed; the subclass also
        // forwards invalidation and pending checks to this child.
        setContainedBinding(this.merchandiseIntroduce);
    }
}
