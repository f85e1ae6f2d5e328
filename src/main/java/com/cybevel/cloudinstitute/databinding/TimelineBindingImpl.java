/*
 * Binds the timeline layout, filling TimelineBinding2's fields from a six-slot array that
 * mapBindings builds using the five id entries in sViewsWithIds. Slot 0 is kept privately as
 * rootLayout and is not exposed by the base class. The rebind cycle has no variables or observed
 * fields: invalidateAll() sets dirtyFlags to 1, hasPendingBindings() tests it for nonzero and
 * executeBindings() clears it, all under synchronized(this).
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selrovan.view.indicator.NewFixedIndicatorView;
import com.cybevel.cloudinstitute.R;

public class TimelineBindingImpl
  extends TimelineBinding2
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts fully dirty until invalidateAll() sets the single bit.
   */
  private long dirtyFlags = -1L;
  @NonNull
  private final RelativeLayout rootLayout;
  
  // view ids mapped to their index in the bound views array
  static
  {
    sViewsWithIds.put(R.id.rl_tab, 1);
    sViewsWithIds.put(R.id.tab_timeline, 2);
    sViewsWithIds.put(R.id.imgRank, 3);
    sViewsWithIds.put(R.id.vp_timeline, 4);
    sViewsWithIds.put(R.id.fb_timeline, 5);
  }
  
  public TimelineBindingImpl(@Nullable android.databinding.DataBindingComponent paramf, @NonNull View paramView)
  {
    // 6 slots: slot 0 plus ids 1 to 5.
    this(paramf, paramView, mapBindings(paramf, paramView, 6, sIncludes, sViewsWithIds));
  }
  
  private TimelineBindingImpl(android.databinding.DataBindingComponent paramf, View paramView, Object[] paramArrayOfObject)
  {
    // Slot mapping: imageButton is slot 5 (fb_timeline), imageView 3 (imgRank), relativeLayout 1
    // (rl_tab), indicatorView 2 (tab_timeline) and viewPager 4 (vp_timeline).
    super(paramf, paramView, 0, (ImageButton)paramArrayOfObject[5], (ImageView)paramArrayOfObject[3], (RelativeLayout)paramArrayOfObject[1], (NewFixedIndicatorView)paramArrayOfObject[2], (ViewPager)paramArrayOfObject[4]);
    this.rootLayout = ((RelativeLayout)paramArrayOfObject[0]);
    // rootLayout's tag is cleared before setRootTag(paramView) attaches this binding to the root
    // view.
    this.rootLayout.setTag(null);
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
      // The lock is dropped before requestRebind() so that scheduling never runs inside it.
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
