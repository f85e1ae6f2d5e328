/*
 * Exposes the views of a book summary item as final fields so screens can fill them directly:
 * cover image, book name and title, and the book, grasp, exam and learning counters.
 * BookItemBinding builds an instance by locating each view and passing it to the constructor.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AbstractBookItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bookImage;
    @NonNull
    public final TextView changeBookText;
    @NonNull
    public final TextView bookCountText;
    @NonNull
    public final TextView bookNameText;
    @NonNull
    public final TextView examCountText;
    @NonNull
    public final TextView graspCountText;
    @NonNull
    public final TextView learningCountText;
    @NonNull
    public final TextView titleText;

    /**
     * Each view argument is assigned to the field of the same name. Subclasses must pass them in
     * this exact order: most parameters share the type TextView, so a swapped argument would still
     * compile but fill the wrong field.
     */
    protected AbstractBookItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView bookImage, TextView changeBookText, TextView bookCountText, TextView bookNameText, TextView examCountText, TextView graspCountText, TextView learningCountText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.bookImage = bookImage;
        this.changeBookText = changeBookText;
        this.bookCountText = bookCountText;
        this.bookNameText = bookNameText;
        this.examCountText = examCountText;
        this.graspCountText = graspCountText;
        this.learningCountText = learningCountText;
        this.titleText = titleText;
    }
}
