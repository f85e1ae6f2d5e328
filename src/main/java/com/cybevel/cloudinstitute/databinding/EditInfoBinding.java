/*
 * Holds the views of a form layout: an emoji-aware text field, two label rows, three check boxes,
 * a save label, an arrow icon and a nested binding for an included image-upload layout. A subclass
 * supplies every reference once through the constructor. The constructor also attaches the nested
 * binding to this one, so the two rebind together.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.view.ContainsEmojiEditText;

public abstract class EditInfoBinding extends ViewDataBinding {
    @NonNull
    public final ContainsEmojiEditText contentEdit;
    @NonNull
    public final RelativeLayout nameLayout;
    /**
     * This is a whole child binding rather than a single view, so the included layout's views are
     * reached through it, one field deeper.
     */
    @NonNull
    public final UploadImageBinding includedLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final LinearLayout optionLayout;
    @NonNull
    public final RelativeLayout sexLayout;
    @NonNull
    public final TextView sexText;
    @NonNull
    public final CheckBox maleCheck;
    @NonNull
    public final CheckBox femaleCheck;
    @NonNull
    public final CheckBox otherCheck;
    @NonNull
    public final TextView saveText;
    @NonNull
    public final ImageView arrowIcon;

    /**
     * Arguments must arrive in the order the subclass unpacks them. Three of them are CheckBoxes,
     * so swapping two of those still compiles but puts a box under the wrong field name.
     */
    protected EditInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ContainsEmojiEditText contentEdit
        , RelativeLayout nameLayout
        , UploadImageBinding includedLayout
        , TextView nameText
        , LinearLayout optionLayout
        , RelativeLayout sexLayout
        , TextView sexText
        , CheckBox maleCheck
        , CheckBox femaleCheck
        , CheckBox otherCheck
        , TextView saveText
        , ImageView arrowIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentEdit = contentEdit;
        this.nameLayout = nameLayout;
        this.includedLayout = includedLayout;
        // This call has to come after the assignment above because it reads the field. It links
        // the child binding to this one so the child's rebinds run as part of this binding's pass.
        this.setContainedBinding(this.includedLayout);
        this.nameText = nameText;
        this.optionLayout = optionLayout;
        this.sexLayout = sexLayout;
        this.sexText = sexText;
        this.maleCheck = maleCheck;
        this.femaleCheck = femaleCheck;
        this.otherCheck = otherCheck;
        this.saveText = saveText;
        this.arrowIcon = arrowIcon;
    }
}
