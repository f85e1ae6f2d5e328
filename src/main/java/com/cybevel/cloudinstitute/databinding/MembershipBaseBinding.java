/*
 * Abstract holder that exposes a layout's JeaLightEmptyLayout, KJScrollView and two
 * InnerListViews, plus the binding of an included header layout, as public final fields. The
 * header is a nested binding rather than a view, so the constructor treats it differently from the
 * plain views.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.cybevel.cloudinstitute.view.InnerListView;
import com.cybevel.cloudinstitute.view.KJScrollView;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;

public abstract class MembershipBaseBinding extends ViewDataBinding {
    
    @NonNull
    public final JeaLightEmptyLayout emptyLayout;
    @NonNull
    public final MemberLevelBaseBinding membershipHeader;
    @NonNull
    public final InnerListView topList;
    @NonNull
    public final InnerListView bottomList;
    @NonNull
    public final KJScrollView scrollView;
    
    protected MembershipBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , JeaLightEmptyLayout emptyLayout, MemberLevelBaseBinding membershipHeader
        , InnerListView topList, InnerListView bottomList, KJScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.membershipHeader = membershipHeader;
        // Registers the header with setContainedBinding right after assigning it, linking it to
        // this binding as its container; an included binding assigned without this call is not
        // linked.
        setContainedBinding(this.membershipHeader);
        this.topList = topList;
        this.bottomList = bottomList;
        this.scrollView = scrollView;
    }

}
