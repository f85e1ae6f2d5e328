/*
 * Base binding for a more-notice row. It holds the root LinearLayout and a notice TextView as
 * public final fields that the subclass constructor sets once, and it has no variables or binding
 * logic.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class MoreNoticeBaseBinding extends ViewDataBinding {
    
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView noticeText;

    protected MoreNoticeBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout rootLayout
        , TextView noticeText
        ) {
        super( bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.noticeText = noticeText;
    }

}
