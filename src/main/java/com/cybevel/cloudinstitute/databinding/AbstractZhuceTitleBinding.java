/*
 * Holds the views of a title bar as final fields: back, index and share images, a title text, a
 * signup text and the root layout. ZhuceTitleBinding maps these views from the inflated layout and
 * passes them in.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class AbstractZhuceTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final TextView signupText;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView indexImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView backImage;

    /**
     * Three parameters are ImageView and two are TextView, so callers must keep this exact order;
     * each value is stored into its final field unchecked.
     */
    protected AbstractZhuceTitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView shareImage, TextView signupText, RelativeLayout rootLayout, ImageView indexImage, TextView titleText, ImageView backImage) {
        super(bindingComponent, root, localFieldCount);
        this.shareImage = shareImage;
        this.signupText = signupText;
        this.rootLayout = rootLayout;
        this.indexImage = indexImage;
        this.titleText = titleText;
        this.backImage = backImage;
    }
}
