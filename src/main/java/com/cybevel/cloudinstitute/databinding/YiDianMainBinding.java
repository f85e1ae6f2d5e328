/*
 * Holds the YiDian main layout's views as final non-null fields: a RelativeLayout, a ViewPager and
 * a ViewStubProxy wrapping a ViewStub whose content can be inflated later. The constructor stores
 * each field once after passing paramInt to ViewDataBinding as the observed field count.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class YiDianMainBinding
  extends ViewDataBinding
{
  @NonNull
  public final RelativeLayout relativeLayout;
  @NonNull
  public final ViewPager viewPager;
  @NonNull
  public final android.databinding.ViewStubProxy viewStub;
  
  protected YiDianMainBinding(android.databinding.DataBindingComponent paramf, View paramView, int paramInt, RelativeLayout paramRelativeLayout, ViewPager paramViewPager, android.databinding.ViewStubProxy paramn)
  {
    super(paramf, paramView, paramInt);
    this.relativeLayout = paramRelativeLayout;
    this.viewPager = paramViewPager;
    this.viewStub = paramn;
  }
}
