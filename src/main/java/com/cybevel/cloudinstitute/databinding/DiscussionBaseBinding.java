/*
 * Holds final references to eight views of one layout: a root LinearLayout, three RelativeLayouts,
 * an ImageView and three TextViews. A subclass passes them to the constructor, which hands
 * localFieldCount to ViewDataBinding and stores each view. There is no other state or logic.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class DiscussionBaseBinding extends ViewDataBinding {
    
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final RelativeLayout rlDiscussions;
    @NonNull
    public final RelativeLayout rlErrorFeedback;
    @NonNull
    public final RelativeLayout rlFrovate;
    @NonNull
    public final ImageView tabImg1;
    @NonNull
    public final TextView tvErrorFeedback;
    @NonNull
    public final TextView tvRecessDiscussion;
    @NonNull
    public final TextView tvVip;
    
    /**
     * Views are stored as given and, being final, never reassigned. Which inflated view fills
     * which field is decided by the subclass's argument order.
     */
    protected DiscussionBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
          , LinearLayout llRoot
          , RelativeLayout rlDiscussions
          , RelativeLayout rlErrorFeedback
          , RelativeLayout rlFrovate
          , ImageView tabImg1
          , TextView tvErrorFeedback
          , TextView tvRecessDiscussion
          , TextView tvVip
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llRoot = llRoot;
        this.rlDiscussions = rlDiscussions;
        this.rlErrorFeedback = rlErrorFeedback;
        this.rlFrovate = rlFrovate;
        this.tabImg1 = tabImg1;
        this.tvErrorFeedback = tvErrorFeedback;
        this.tvRecessDiscussion = tvRecessDiscussion;
        this.tvVip = tvVip;
    }
    
}
