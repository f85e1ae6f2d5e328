/*
 * Holds the timeline publish layout's container, success text view and the binding of its included
 * header as public final fields. The constructor registers the header binding as contained, so the
 * header's rebind requests are routed through this binding instead of being scheduled on their
 * own.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PublishTimelineBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearTimelineContainer;
    @NonNull
    public final BaseTimeLineBinding headerTimeLine;
    @NonNull
    public final TextView tvPublishSuccessIndicate;

    protected PublishTimelineBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout linearTimelineContainer, BaseTimeLineBinding headerTimeLine, TextView tvPublishSuccessIndicate) {
        super(bindingComponent, root, localFieldCount);
        this.linearTimelineContainer = linearTimelineContainer;
        this.headerTimeLine = headerTimeLine;
        setContainedBinding(this.headerTimeLine);
        this.tvPublishSuccessIndicate = tvPublishSuccessIndicate;
    }
}
