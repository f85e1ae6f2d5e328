/*
 * Abstract binding for a feedback screen that keeps final references to a back image, a title, a
 * RichEditText and a submit text. It also holds a nested BaseRecyclerBinding for an included
 * layout, all set once by a subclass constructor.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.textutillib.RichEditText;

/**
 * Base binding for the feedback screen: the title bar, the text input, the submit button and the
 * included picture list.
 */
public abstract class PostEditBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnComit;
    @NonNull
    public final RichEditText editContent;
    @NonNull
    public final ImageView imgDynamicBack;
    @NonNull
    public final BaseRecyclerBinding includeUpload;
    @NonNull
    public final TextView tvTitle;

    protected PostEditBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView btnComit
            , RichEditText editContent
            , ImageView imgDynamicBack
            , BaseRecyclerBinding includeUpload
            , TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnComit = btnComit;
        this.editContent = editContent;
        this.imgDynamicBack = imgDynamicBack;
        this.includeUpload = includeUpload;
        // Registers the nested binding as contained in this one, so its rebind requests are routed
        // through this binding rather than scheduled on their own.
        setContainedBinding(this.includeUpload);
        this.tvTitle = tvTitle;
    }
}
