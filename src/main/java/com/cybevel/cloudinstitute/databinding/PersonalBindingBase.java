/*
 * Holds the views of a personal page: an avatar, name and resume texts, a follow button and its
 * wrappers, a ViewPager, a light empty-state layout, and three included bindings of the same
 * PersonalBaseBinding type. Subclasses find the views and pass them in. The constructor stores
 * them in final fields and registers the three includes as contained in this binding.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;

public abstract class PersonalBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final PersonalBaseBinding includeDynamic2;
    @NonNull
    public final PersonalBaseBinding includeDynamic3;
    @NonNull
    public final PersonalBaseBinding includeDynamic4;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final RelativeLayout relNameCenter;
    @NonNull
    public final RelativeLayout rlFollow;
    @NonNull
    public final RelativeLayout rlWrap;
    @NonNull
    public final TextView tvNameCenter;
    @NonNull
    public final TextView tvResume;
    @NonNull
    public final TextView btnFollow;
    @NonNull
    public final JeaLightEmptyLayout emptyLayout;
    @NonNull
    public final ViewPager vpView;
    @NonNull
    public final TextView tvName;


    /**
     * Subclasses cast their slots to match this parameter order, which starts with the follow
     * button and empty layout before the three includes.
     */
    protected PersonalBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView btnFollow
        , JeaLightEmptyLayout emptyLayout
        , PersonalBaseBinding includeDynamic2
        , PersonalBaseBinding includeDynamic3
        , PersonalBaseBinding includeDynamic4
        , ImageView avatar
        , RelativeLayout relNameCenter
        , RelativeLayout rlFollow
        , RelativeLayout rlWrap
        , TextView tvName
        , TextView tvNameCenter
        , TextView tvResume
        , ViewPager vpView
    ) {
        // The local field count goes to ViewDataBinding to size its observer storage.
        super(bindingComponent, root, localFieldCount);
        this.btnFollow = btnFollow;
        this.emptyLayout = emptyLayout;
        this.includeDynamic2 = includeDynamic2;
        // Registers the include so its rebinds run within this binding's pass.
        setContainedBinding(this.includeDynamic2);
        this.includeDynamic3 = includeDynamic3;
        // The same registration as above, for the second include.
        setContainedBinding(this.includeDynamic3);
        this.includeDynamic4 = includeDynamic4;
        // The third include is registered in the same way; all three share one type, so only their
        // order tells them apart.
        setContainedBinding(this.includeDynamic4);
        this.avatar = avatar;
        this.relNameCenter = relNameCenter;
        this.rlFollow = rlFollow;
        this.rlWrap = rlWrap;
        this.tvName = tvName;
        this.tvNameCenter = tvNameCenter;
        this.tvResume = tvResume;
        this.vpView = vpView;
    }
}
