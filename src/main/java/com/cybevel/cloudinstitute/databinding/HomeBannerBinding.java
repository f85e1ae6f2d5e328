/*
 * Holds the home banner layout's views as final non-null fields: a BGABanner with an
 * IndicatorView, an ImageView, two plain Views, two RelativeLayouts, a LinearLayout, a
 * MyShadowLayout, a RecyclerView and a WrapContentHeightViewPager. The subclass finds each view by
 * index and passes it in constructor order. The two RelativeLayout parameters are told apart only
 * by position: the first becomes relativeLayoutHeader and the second relativeLayoutViewPage.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selrovan.view.indicator.IndicatorView;
import com.selrovan.view.viewpager.WrapContentHeightViewPager;
import com.cybevel.yidian.view.MyShadowLayout;

public abstract class HomeBannerBinding
  extends ViewDataBinding
{
  @NonNull
  public final BGABanner banner;
  @NonNull
  public final IndicatorView indicator;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final View viewFirst;
  @NonNull
  public final View viewSecond;
  @NonNull
  public final RelativeLayout relativeLayoutHeader;
  @NonNull
  public final LinearLayout linearLayoutGuide;
  @NonNull
  public final MyShadowLayout shadowLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final RelativeLayout relativeLayoutViewPage;
  @NonNull
  public final WrapContentHeightViewPager viewPager;
  
  protected HomeBannerBinding(android.databinding.DataBindingComponent paramf, View paramView, int paramInt, BGABanner paramBGABanner, IndicatorView paramIndicatorView, ImageView paramImageView, View paramView1, View paramView2, RelativeLayout paramRelativeLayout1, LinearLayout paramLinearLayout, MyShadowLayout paramMyShadowLayout, RecyclerView paramRecyclerView, RelativeLayout paramRelativeLayout2, WrapContentHeightViewPager paramWrapContentHeightViewPager)
  {
    // paramInt goes straight to ViewDataBinding as the count of observed local fields, and the
    // subclass passes 0.
    super(paramf, paramView, paramInt);
    this.banner = paramBGABanner;
    this.indicator = paramIndicatorView;
    this.imageView = paramImageView;
    // viewFirst and viewSecond take the two plain View parameters in order, so swapping the
    // arguments swaps the fields.
    this.viewFirst = paramView1;
    this.viewSecond = paramView2;
    this.relativeLayoutHeader = paramRelativeLayout1;
    this.linearLayoutGuide = paramLinearLayout;
    this.shadowLayout = paramMyShadowLayout;
    this.recyclerView = paramRecyclerView;
    this.relativeLayoutViewPage = paramRelativeLayout2;
    this.viewPager = paramWrapContentHeightViewPager;
  }
}
