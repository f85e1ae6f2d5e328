/*
 * Holds the tab main fragment's three views as final non-null fields: a JeaEmptyLayout, a
 * FixedIndicatorView used as the tab indicator and a ViewPager. Each is set once in the
 * constructor after the superclass is initialised.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.selrovan.view.indicator.FixedIndicatorView;
import com.cybevel.cloudinstitute.view.empty.JeaEmptyLayout;

public abstract class TabMainFragmentBinding
  extends ViewDataBinding
{
  @NonNull
  public final JeaEmptyLayout emptyLayout;
  @NonNull
  public final FixedIndicatorView tabIndicator;
  @NonNull
  public final ViewPager viewPager;
  
  protected TabMainFragmentBinding(android.databinding.DataBindingComponent paramf, View paramView, int paramInt, JeaEmptyLayout paramJeaEmptyLayout, FixedIndicatorView paramFixedIndicatorView, ViewPager paramViewPager)
  {
    // The int becomes ViewDataBinding's observed field count.
    super(paramf, paramView, paramInt);
    this.emptyLayout = paramJeaEmptyLayout;
    this.tabIndicator = paramFixedIndicatorView;
    this.viewPager = paramViewPager;
  }
}
