/*
 * Base binding for a user avatar item. It holds an ImageView, a LinearLayout and a name TextView
 * as public final fields assigned once by the subclass constructor. UserAvatarBinding passes
 * bindings[0] as rootLayout, so there it is the binding's root view.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class UserAvatarBaseBinding2 extends ViewDataBinding {
    
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nameText;

    protected UserAvatarBaseBinding2(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView avatarImage
        , LinearLayout rootLayout
        , TextView nameText
        ) {
        super( bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }

}
