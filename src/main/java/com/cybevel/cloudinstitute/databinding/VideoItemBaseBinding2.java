/*
 * Holds ten views, including a DonutProgress and a RoundedImageView from their libraries, as
 * public final fields that a subclass sets once through the constructor. The class only forwards
 * localFieldCount to ViewDataBinding and stores the views.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class VideoItemBaseBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final DonutProgress donutProgress;
    @NonNull
    public final android.widget.FrameLayout flPlay;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivPlay;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.LinearLayout llWrap;
    @NonNull
    public final RoundedImageView rvImage;
    @NonNull
    public final android.widget.TextView tvAuthor;
    @NonNull
    public final android.widget.TextView tvDuration;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Views are stored by position in field order. The two ImageView, two LinearLayout and three
     * TextView parameters share types, so swapped arguments compile but wire the wrong view.
     */
    protected VideoItemBaseBinding2(DataBindingComponent bindingComponent, View root, int
            localFieldCount, DonutProgress donutProgress, android.widget.FrameLayout flPlay, android.widget.ImageView ivClose, android.widget.ImageView ivPlay, android.widget.LinearLayout llContent, android.widget.LinearLayout llWrap, RoundedImageView rvImage, android.widget.TextView tvAuthor, android.widget.TextView tvDuration, android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        // Each argument is stored as given, null included.
        this.donutProgress = donutProgress;
        this.flPlay = flPlay;
        this.ivClose = ivClose;
        this.ivPlay = ivPlay;
        this.llContent = llContent;
        this.llWrap = llWrap;
        this.rvImage = rvImage;
        this.tvAuthor = tvAuthor;
        this.tvDuration = tvDuration;
        this.tvTitle = tvTitle;
    }
}
