/*
 * Holds final references to a root LinearLayout, a NumberInputView and three EditTexts, which a
 * subclass fills through the constructor and callers read directly. It adds no behaviour to
 * ViewDataBinding.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cybevel.cloudinstitute.view.NumberInputView;

public abstract class PriceInputBaseBinding extends ViewDataBinding {
    
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final NumberInputView keyboardView;
    @NonNull
    public final EditText etFreight;
    @NonNull
    public final EditText etOriginalPrice;
    @NonNull
    public final EditText etSellingPrice;
    
    /**
     * Passes localFieldCount to ViewDataBinding, then stores the five views exactly as given.
     */
    protected PriceInputBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
          , LinearLayout llRoot
          , NumberInputView keyboardView
          , EditText etFreight
          , EditText etOriginalPrice
          , EditText etSellingPrice
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llRoot = llRoot;
        this.keyboardView = keyboardView;
        this.etFreight = etFreight;
        this.etOriginalPrice = etOriginalPrice;
        this.etSellingPrice = etSellingPrice;
    }
    
}
