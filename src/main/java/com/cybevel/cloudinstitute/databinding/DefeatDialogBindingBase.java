/*
 * Keeps final references to the nine views of the dialog layout that DefeatDialogBinding pulls out
 * by id, and exposes them as public fields. The constructor forwards the root and the local field
 * count to ViewDataBinding, then stores its arguments.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class DefeatDialogBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView planeImage;
    /**
     * An inner layout from slot 2, separate from rootLayout, which comes from slot 0.
     */
    @NonNull
    public final LinearLayout defeatLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView coinValueText;
    @NonNull
    public final TextView empiricalValueText;
    @NonNull
    public final TextView integralValueText;
    /**
     * Filled from slot 3, R.id.tv_tens_digit; unitsDigitText comes from slot 4.
     */
    @NonNull
    public final TextView tensDigitText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView unitsDigitText;

    /**
     * Parameters follow the order in which the fields are declared, not slot order: planeImage
     * comes from slot 8 and titleText from slot 1.
     */
    protected DefeatDialogBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView planeImage
            , LinearLayout defeatLayout
            , LinearLayout rootLayout
            , TextView coinValueText
            , TextView empiricalValueText
            , TextView integralValueText
            , TextView tensDigitText
            , TextView titleText
            , TextView unitsDigitText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.planeImage = planeImage;
        this.defeatLayout = defeatLayout;
        this.rootLayout = rootLayout;
        this.coinValueText = coinValueText;
        this.empiricalValueText = empiricalValueText;
        this.integralValueText = integralValueText;
        this.tensDigitText = tensDigitText;
        this.titleText = titleText;
        this.unitsDigitText = unitsDigitText;
    }
}
