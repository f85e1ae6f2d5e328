/*
 * Holds three LinearLayouts and seven TextViews of a user center layout as public final fields. A
 * subclass constructor fills each field once, in the order of its parameters, after the base
 * ViewDataBinding receives the component, the root and the local field count. Nothing here is
 * bound to data.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class UserCenterBaseBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout followCount;

    @NonNull
    public final LinearLayout fansCount;

    @NonNull
    public final LinearLayout timelineCount;

    @NonNull
    public final TextView attentionText;

    @NonNull
    public final TextView fansText;

    @NonNull
    public final TextView timelineText;

    @NonNull
    public final TextView articleText;

    @NonNull
    public final TextView answerText;

    @NonNull
    public final TextView collectText;

    @NonNull
    public final TextView buyRecordText;

    /**
     * Field values come only from this constructor, so a subclass decides which view each field
     * refers to through the order of its arguments.
     */
    protected UserCenterBaseBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout followCount, LinearLayout fansCount, LinearLayout timelineCount, TextView attentionText, TextView fansText, TextView timelineText, TextView articleText, TextView answerText, TextView collectText, TextView buyRecordText) {
        super(bindingComponent, root, localFieldCount);
        this.followCount = followCount;
        this.fansCount = fansCount;
        this.timelineCount = timelineCount;
        this.attentionText = attentionText;
        this.fansText = fansText;
        this.timelineText = timelineText;
        this.articleText = articleText;
        this.answerText = answerText;
        this.collectText = collectText;
        this.buyRecordText = buyRecordText;
    }
}
