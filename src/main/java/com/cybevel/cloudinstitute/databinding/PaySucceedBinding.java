/*
 * Abstract binding base exposing a rounded avatar, a root RelativeLayout and four text views as
 * public final fields. A subclass such as BookPaySucceedBinding locates the views and passes them
 * to the protected constructor. The constructor forwards the binding component, root view and
 * local field count to ViewDataBinding and stores each view. root1 fills the root field and is
 * kept apart from the root argument, though BookPaySucceedBinding passes the same view for both.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class PaySucceedBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView defeatText;
    @NonNull
    public final TextView bookNameText;
    @NonNull
    public final TextView chaptersText;

    protected PaySucceedBinding(DataBindingComponent bindingComponent
            , View root
            , int localFieldCount
            , RoundedImageView avatarImage
            , RelativeLayout root1
            , TextView nameText
            , TextView defeatText
            , TextView bookNameText
            , TextView chaptersText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.root = root1;
        this.nameText = nameText;
        this.defeatText = defeatText;
        this.bookNameText = bookNameText;
        this.chaptersText = chaptersText;
    }
}
