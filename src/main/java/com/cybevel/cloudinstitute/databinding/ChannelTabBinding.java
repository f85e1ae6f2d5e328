/*
 * Declares the public, non-null view fields of the channel tab layout binding: a frame, two text
 * views, a relative layout, two linear layouts, an XTabLayout, a ViewPager and a ViewStubProxy.
 * The subclass looks these views up and hands them to the constructor, which stores each one once.
 * Because the fields are final, they stay fixed for the life of the binding.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.yidian.view.xtablayout.XTabLayout;

public abstract class ChannelTabBinding
  extends ViewDataBinding
{
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final TextView textViewFirst;
  @NonNull
  public final TextView textViewSecond;
  @NonNull
  public final RelativeLayout relativeLayout;
  @NonNull
  public final LinearLayout linearLayoutTop;
  @NonNull
  public final LinearLayout linearLayoutTab;
  @NonNull
  public final XTabLayout tabLayout;
  @NonNull
  public final ViewPager viewPager;
  @NonNull
  public final android.databinding.ViewStubProxy viewStub;
  
  protected ChannelTabBinding(android.databinding.DataBindingComponent paramf, View paramView, int paramInt, FrameLayout paramFrameLayout, TextView paramTextView1, TextView paramTextView2, RelativeLayout paramRelativeLayout, LinearLayout paramLinearLayout1, LinearLayout paramLinearLayout2, XTabLayout paramXTabLayout, ViewPager paramViewPager, android.databinding.ViewStubProxy paramn)
  {
    // The int is passed unchanged to ViewDataBinding as its count of observed local fields, and
    // the subclass passes 0.
    super(paramf, paramView, paramInt);
    this.frameLayout = paramFrameLayout;
    this.textViewFirst = paramTextView1;
    this.textViewSecond = paramTextView2;
    this.relativeLayout = paramRelativeLayout;
    this.linearLayoutTop = paramLinearLayout1;
    this.linearLayoutTab = paramLinearLayout2;
    this.tabLayout = paramXTabLayout;
    this.viewPager = paramViewPager;
    this.viewStub = paramn;
  }
}
