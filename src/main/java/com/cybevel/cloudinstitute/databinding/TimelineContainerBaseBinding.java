/*
 * Carries the same container, success text and header fields as PublishTimelineBaseBinding, plus a
 * view pager, as public final fields set once by a subclass. The constructor registers the header
 * binding as contained, so the header's rebind requests are routed through this binding.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class TimelineContainerBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearTimelineContainer;
    @NonNull
    public final BaseTimeLineBinding headerTimeLine;
    @NonNull
    public final TextView tvPublishSuccessIndicate;
    @NonNull
    public final ViewPager vpContainer;

    protected TimelineContainerBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout linearTimelineContainer, BaseTimeLineBinding headerTimeLine, TextView tvPublishSuccessIndicate, ViewPager vpContainer) {
        super(bindingComponent, root, localFieldCount);
        this.linearTimelineContainer = linearTimelineContainer;
        this.headerTimeLine = headerTimeLine;
        setContainedBinding(this.headerTimeLine);
        this.tvPublishSuccessIndicate = tvPublishSuccessIndicate;
        this.vpContainer = vpContainer;
    }
}
