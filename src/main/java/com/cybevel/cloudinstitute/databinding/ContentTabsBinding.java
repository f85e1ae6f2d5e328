/*
 * Holds the content tabs layout's views as final non-null fields. These are an included
 * ArticleTitleBaseBinding alongside an image, a linear layout, an XTabLayout, a text view and a
 * ViewPager.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevel.yidian.view.xtablayout.XTabLayout;

public abstract class ContentTabsBinding
  extends ViewDataBinding
{
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final ArticleTitleBaseBinding includedLayout;
  @NonNull
  public final LinearLayout linearLayout;
  @NonNull
  public final XTabLayout tabLayout;
  @NonNull
  public final TextView textView;
  @NonNull
  public final ViewPager viewPager;
  
  protected ContentTabsBinding(android.databinding.DataBindingComponent paramf, View paramView, int paramInt, ImageView paramImageView, ArticleTitleBaseBinding paramIncludedLayoutBinding, LinearLayout paramLinearLayout, XTabLayout paramXTabLayout, TextView paramTextView, ViewPager paramViewPager)
  {
    super(paramf, paramView, paramInt);
    this.imageView = paramImageView;
    this.includedLayout = paramIncludedLayoutBinding;
    // Registering the included binding as contained makes this binding its container, so the
    // child's rebind requests route through this one. The call must follow the assignment above
    // because it reads the field.
    setContainedBinding(this.includedLayout);
    this.linearLayout = paramLinearLayout;
    this.tabLayout = paramXTabLayout;
    this.textView = paramTextView;
    this.viewPager = paramViewPager;
  }
}
