/*
 * Holds the timeline layout's views as final non-null fields: a NewFixedIndicatorView, an
 * ImageButton, an ImageView, a RelativeLayout and a ViewPager. The constructor takes them in a
 * different order from the field declarations, with the button first and the indicator fourth, and
 * stores each once.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selrovan.view.indicator.NewFixedIndicatorView;

public abstract class TimelineBinding2
  extends ViewDataBinding
{
  @NonNull
  public final NewFixedIndicatorView indicatorView;
  @NonNull
  public final ImageButton imageButton;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final RelativeLayout relativeLayout;
  @NonNull
  public final ViewPager viewPager;
  
  protected TimelineBinding2(android.databinding.DataBindingComponent paramf, View paramView, int paramInt, ImageButton paramImageButton, ImageView paramImageView, RelativeLayout paramRelativeLayout, NewFixedIndicatorView paramNewFixedIndicatorView, ViewPager paramViewPager)
  {
    // paramInt is passed through as the count of observed local fields.
    super(paramf, paramView, paramInt);
    this.imageButton = paramImageButton;
    this.imageView = paramImageView;
    this.relativeLayout = paramRelativeLayout;
    this.indicatorView = paramNewFixedIndicatorView;
    this.viewPager = paramViewPager;
  }
}
