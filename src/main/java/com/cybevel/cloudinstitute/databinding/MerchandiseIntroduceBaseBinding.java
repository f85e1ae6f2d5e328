/*
 * Holds two views of the merchandise introduce layout, a LinearLayout and a text view, as public
 * final fields.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class MerchandiseIntroduceBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView introduceText;

    /**
     * The binding's root view arrives as root, while the LinearLayout stored in the field named
     * root arrives as root2.
     */
    protected MerchandiseIntroduceBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout root2, TextView introduceText) {
        super(bindingComponent, root, localFieldCount);
        this.root = root2;
        this.introduceText = introduceText;
    }
}
