/*
 * Binds the channel tab layout to ChannelTabBinding's fields and runs a rebind cycle that has no
 * variables. The public constructor has mapBindings fill a nine-slot array from the root view,
 * using sViewsWithIds to place views by id. The private constructor then casts the slots into the
 * base fields. A single dirtyFlags long, guarded by synchronized(this), is set by invalidateAll(),
 * read by hasPendingBindings() and cleared by executeBindings(), which then forwards to the stub's
 * binding once the stub has been inflated.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.yidian.view.xtablayout.XTabLayout;

public class ChannelTabBindingImpl
  extends ChannelTabBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * -1 has every bit set, so hasPendingBindings() reports true until the first executeBindings().
   * The invalidateAll() call in the constructor narrows it to 1.
   */
  private long dirtyFlags = -1L;
  
  // view ids mapped to their index in the bound views array
  static
  {
    sViewsWithIds.put(R.id.ll_top, 1);
    sViewsWithIds.put(R.id.iv_search, 2);
    sViewsWithIds.put(R.id.btn_publish, 3);
    sViewsWithIds.put(R.id.ll_tab, 4);
    sViewsWithIds.put(R.id.tab_layout, 5);
    sViewsWithIds.put(R.id.btn_channels, 6);
    sViewsWithIds.put(R.id.vp_content, 7);
    sViewsWithIds.put(R.id.vs_init, 8);
  }
  
  public ChannelTabBindingImpl(@Nullable android.databinding.DataBindingComponent paramf, @NonNull View paramView)
  {
    // 9 is the slot count: index 0 plus the eight id indices 1 to 8 in sViewsWithIds.
    this(paramf, paramView, mapBindings(paramf, paramView, 9, sIncludes, sViewsWithIds));
  }
  
  private ChannelTabBindingImpl(android.databinding.DataBindingComponent paramf, View paramView, Object[] paramArrayOfObject)
  {
    // Slots map by index: frameLayout takes slot 6 (btn_channels), textViewFirst slot 3
    // (btn_publish), textViewSecond slot 2 (iv_search) and relativeLayout slot 0. Slot 8, the
    // ViewStub, is wrapped in a new ViewStubProxy.
    super(paramf, paramView, 0, (FrameLayout)paramArrayOfObject[6], (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[2], (RelativeLayout)paramArrayOfObject[0], (LinearLayout)paramArrayOfObject[1], (LinearLayout)paramArrayOfObject[4], (XTabLayout)paramArrayOfObject[5], (ViewPager)paramArrayOfObject[7], new android.databinding.ViewStubProxy((ViewStub)paramArrayOfObject[8]));
    this.relativeLayout.setTag(null);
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
    // Stub content exists only after inflation. Before then getBinding() returns null and the
    // nested execute is skipped.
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
    // No variables are declared, so every id is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
}
