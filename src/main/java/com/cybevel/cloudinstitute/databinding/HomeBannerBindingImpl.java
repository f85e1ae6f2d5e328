/*
 * Binds the home banner layout, filling HomeBannerBinding's fields from an eleven-slot array.
 * mapBindings builds that array from the root view and the ten id entries in sViewsWithIds. The
 * private constructor casts each slot to its field type, tags the root with this binding and marks
 * everything dirty. There are no variables or observed fields, so the rebind cycle only sets,
 * reads and clears dirtyFlags under synchronized(this).
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selrovan.view.indicator.IndicatorView;
import com.selrovan.view.viewpager.WrapContentHeightViewPager;
import com.cybevel.cloudinstitute.R;
import com.cybevel.yidian.view.MyShadowLayout;

public class HomeBannerBindingImpl
  extends HomeBannerBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long dirtyFlags = -1L;
  
  // view ids mapped to their index in the bound views array
  static
  {
    sViewsWithIds.put(R.id.ll_bannerGuideContent, 1);
    sViewsWithIds.put(R.id.bannerGuideContent, 2);
    sViewsWithIds.put(R.id.iv_header_search, 3);
    sViewsWithIds.put(R.id.rlViewPage, 4);
    sViewsWithIds.put(R.id.relRootCompilation, 5);
    sViewsWithIds.put(R.id.viewPager, 6);
    sViewsWithIds.put(R.id.fragment_tabmain_indicator, 7);
    sViewsWithIds.put(R.id.line, 8);
    sViewsWithIds.put(R.id.line2, 9);
    sViewsWithIds.put(R.id.rl_header, 10);
  }
  
  public HomeBannerBindingImpl(@Nullable android.databinding.DataBindingComponent paramf, @NonNull View paramView)
  {
    // 11 slots: index 0 plus ids 1 to 10.
    this(paramf, paramView, mapBindings(paramf, paramView, 11, sIncludes, sViewsWithIds));
  }
  
  private HomeBannerBindingImpl(android.databinding.DataBindingComponent paramf, View paramView, Object[] paramArrayOfObject)
  {
    // Slots are taken out of order: banner is slot 2 (bannerGuideContent), indicator 7, imageView
    // 3 (iv_header_search), viewFirst 8 (line), viewSecond 9 (line2), relativeLayoutHeader 0,
    // linearLayoutGuide 1, shadowLayout 5, recyclerView 10 (rl_header), relativeLayoutViewPage 4
    // and viewPager 6. If a view in the layout has another type, its cast throws
    // ClassCastException.
    super(paramf, paramView, 0, (BGABanner)paramArrayOfObject[2], (IndicatorView)paramArrayOfObject[7], (ImageView)paramArrayOfObject[3], (View)paramArrayOfObject[8], (View)paramArrayOfObject[9], (RelativeLayout)paramArrayOfObject[0], (LinearLayout)paramArrayOfObject[1], (MyShadowLayout)paramArrayOfObject[5], (RecyclerView)paramArrayOfObject[10], (RelativeLayout)paramArrayOfObject[4], (WrapContentHeightViewPager)paramArrayOfObject[6]);
    this.relativeLayoutHeader.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      long l = this.dirtyFlags;
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
}
