package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.selrovan.view.indicator.FixedIndicatorView;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.view.empty.JeaEmptyLayout;

/**
 * Concrete binding whose views are found by id through sViewsWithIds. It declares no variables, so
 * its dirty state only ever needs one bit.
 */
public class TabMainFragmentBindingImpl
  extends TabMainFragmentBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * This starts as -1 (all bits set) so that the first check reports pending work before
   * invalidateAll() narrows it to 1.
   */
  private long dirtyFlags = -1L;
  @NonNull
  private final LinearLayout rootLayout;
  
  // view ids mapped to their index in the bound views array
  static
  {
    // The slot numbers must match the array indices cast in the private constructor. Slot 0 is the
    // root, so the tagged views start at 1.
    sViewsWithIds.put(R.id.fragment_tabmain_indicator, 1);
    sViewsWithIds.put(R.id.vp_content_center, 2);
    sViewsWithIds.put(R.id.empty_layout, 3);
  }
  
  public TabMainFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent paramf, @NonNull View paramView)
  {
    // The count 4 is one root plus three id-mapped views. It has to cover the highest slot used
    // (3), or the array lookups fail.
    this(paramf, paramView, mapBindings(paramf, paramView, 4, sIncludes, sViewsWithIds));
  }
  
  private TabMainFragmentBindingImpl(android.databinding.DataBindingComponent paramf, View paramView, Object[] paramArrayOfObject)
  {
    // Slots 3, 1 and 2 are read out of order to match the parameter order of the superclass
    // constructor.
    super(paramf, paramView, 0, (JeaEmptyLayout)paramArrayOfObject[3], (FixedIndicatorView)paramArrayOfObject[1], (ViewPager)paramArrayOfObject[2]);
    this.rootLayout = ((LinearLayout)paramArrayOfObject[0]);
    // Clearing the tag lets the tag left on the inflated root go, once this binding is attached by
    // setRootTag(paramView).
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    // This is called last, after every field is set, because it marks the binding dirty and
    // schedules a rebind that may touch those fields.
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // The old flags are read and then cleared under the same lock. No variables are bound, so
      // nothing else follows.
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
      // This reports pending work while any dirty bit is still set.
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
      // This only raises bit 1. The lock is released before requestRebind() so that scheduling does
      // not run while holding it.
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
