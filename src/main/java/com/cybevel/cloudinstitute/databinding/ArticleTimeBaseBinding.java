/*
 * Base binding for an article time row. It holds a RelativeLayout container and a TextView as
 * public final fields that the subclass constructor sets once, and it adds no binding logic of its
 * own.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ArticleTimeBaseBinding extends ViewDataBinding {
    
    @NonNull
    public final RelativeLayout timeLayout;
    @NonNull
    public final TextView timeText;

    protected ArticleTimeBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout timeLayout
        , TextView timeText
        ) {
        super( bindingComponent, root, localFieldCount);
        this.timeLayout = timeLayout;
        this.timeText = timeText;
    }

}
