/*
 * Binds a layout whose only bound view is a JeaLightEmptyLayout and runs an empty rebind cycle.
 * With no id map, mapBindings fills a one-slot array, and that slot becomes emptyLayout.
 * dirtyFlags is set by invalidateAll(), read by hasPendingBindings() and cleared by
 * executeBindings(), each under the same lock.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;

public class EmptyLayoutBindingImpl
  extends EmptyLayoutBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  private long dirtyFlags = -1L;
  
  public EmptyLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent paramf, @NonNull View paramView)
  {
    // A count of 1 with a null sViewsWithIds means only slot 0, the tagged view, is looked up.
    this(paramf, paramView, mapBindings(paramf, paramView, 1, sIncludes, sViewsWithIds));
  }
  
  private EmptyLayoutBindingImpl(android.databinding.DataBindingComponent paramf, View paramView, Object[] paramArrayOfObject)
  {
    super(paramf, paramView, 0, (JeaLightEmptyLayout)paramArrayOfObject[0]);
    // The view's tag is cleared before setRootTag(paramView) stores this binding on the root view.
    this.emptyLayout.setTag(null);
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
