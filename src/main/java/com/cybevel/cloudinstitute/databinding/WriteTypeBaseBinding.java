/*
 * Holds final references to two parallel choices, an article row and a card row, each with a
 * layout, an image and a text, all set once by a subclass constructor.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class WriteTypeBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView articleImage;

    @NonNull
    public final RelativeLayout articleLayout;

    @NonNull
    public final TextView articleText;

    @NonNull
    public final ImageView cardImage;

    @NonNull
    public final RelativeLayout cardLayout;

    @NonNull
    public final TextView cardText;

    /**
     * Parameters are grouped by type, not by row: both images first, then both layouts, then both
     * texts, with the article view before the card view in each pair.
     */
    protected WriteTypeBaseBinding(DataBindingComponent fVar, View view, int i, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView, TextView textView2) {
        super(fVar, view, i);
        this.articleImage = imageView;
        this.cardImage = imageView2;
        this.articleLayout = relativeLayout;
        this.cardLayout = relativeLayout2;
        this.articleText = textView;
        this.cardText = textView2;
    }
}
