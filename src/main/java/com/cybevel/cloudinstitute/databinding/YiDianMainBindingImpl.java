/*
 * Binds the YiDian main layout from a four-slot array built by mapBindings with three id entries,
 * and keeps the CoordinatorLayout in slot 0 as a private field. The ViewStub in slot 3 is wrapped
 * in a ViewStubProxy linked back to this binding. invalidateAll() sets dirtyFlags to 1,
 * hasPendingBindings() tests it, and executeBindings() clears it and then runs the stub's binding
 * only once the stub has been inflated.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import com.cybevel.cloudinstitute.R;

public class YiDianMainBindingImpl
  extends YiDianMainBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long dirtyFlags = -1L;
  @NonNull
  private final CoordinatorLayout coordinatorLayout;
  
  // view ids mapped to their index in the bound views array
  static
  {
    sViewsWithIds.put(R.id.linearYiDianMain, 1);
    sViewsWithIds.put(R.id.vp_content, 2);
    sViewsWithIds.put(R.id.vs_init, 3);
  }
  
  public YiDianMainBindingImpl(@Nullable android.databinding.DataBindingComponent paramf, @NonNull View paramView)
  {
    this(paramf, paramView, mapBindings(paramf, paramView, 4, sIncludes, sViewsWithIds));
  }
  
  private YiDianMainBindingImpl(android.databinding.DataBindingComponent paramf, View paramView, Object[] paramArrayOfObject)
  {
    // relativeLayout comes from slot 1 (linearYiDianMain), viewPager from slot 2 (vp_content) and
    // the ViewStub from slot 3 (vs_init).
    super(paramf, paramView, 0, (RelativeLayout)paramArrayOfObject[1], (ViewPager)paramArrayOfObject[2], new android.databinding.ViewStubProxy((ViewStub)paramArrayOfObject[3]));
    this.coordinatorLayout = ((CoordinatorLayout)paramArrayOfObject[0]);
    this.coordinatorLayout.setTag(null);
    // Registers this binding as the stub's container before the initial invalidateAll(), so later
    // inflation can link back.
    this.viewStub.setContainingBinding(this);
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
    }
    // Before inflation the proxy has no binding, so this check keeps executeBindingsOn from being
    // given null.
    if (this.viewStub.getBinding() != null) {
      executeBindingsOn(this.viewStub.getBinding());
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        // The stub's binding is not consulted here, so pending work in an inflated stub does not
        // by itself make this return true.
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
