/*
 * Binds the user tab layout, which includes two child layouts, and cascades the rebind cycle to
 * their bindings. sIncludes tells mapBindings to bind view_tab_userinfo_new and
 * view_tabcentre_itemview_new as child bindings in slots 2 and 3 under the view at slot 1.
 * sViewsWithIds places seven more views by id. invalidateAll() marks this binding and both
 * children dirty, hasPendingBindings() checks this binding's flag and then each child's, and
 * executeBindings() clears the flag and runs both children's bindings.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;

public class UserTabBindingImpl
  extends UserTabBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  /**
   * All bits set, so the binding reports dirty before the first invalidateAll().
   */
  private long dirtyFlags = -1L;
  @NonNull
  private final LinearLayout rootLayout;
  
  // included layouts, then view ids mapped to their index in the bound views array
  static
  {
    // Slot 1 holds two includes: the first layout name and resource go to slot 2, and the second
    // to slot 3.
    sIncludes.setIncludes(1, new String[] { "view_tab_userinfo_new", "view_tabcentre_itemview_new" }, new int[] { 2, 3 }, new int[] { R.layout.view_tab_userinfo_new, R.layout.view_tabcentre_itemview_new });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTest, 4);
    sViewsWithIds.put(R.id.rl_center_msg, 5);
    sViewsWithIds.put(R.id.tv_right_center_fragment, 6);
    sViewsWithIds.put(R.id.iv_right_center_fragment, 7);
    sViewsWithIds.put(R.id.tvMessageNum, 8);
    sViewsWithIds.put(R.id.imgSignIn, 9);
    sViewsWithIds.put(R.id.imgSignIn2, 10);
  }
  
  public UserTabBindingImpl(@Nullable android.databinding.DataBindingComponent paramf, @NonNull View paramView)
  {
    this(paramf, paramView, mapBindings(paramf, paramView, 11, sIncludes, sViewsWithIds));
  }
  
  private UserTabBindingImpl(android.databinding.DataBindingComponent paramf, View paramView, Object[] paramArrayOfObject)
  {
    // Passes 2 as the observed field count. Slots: imageViewFirst 9 (imgSignIn), imageViewSecond
    // 10 (imgSignIn2), imageViewThird 7, linearLayout 0, relativeLayout 5, textViewFirst 8,
    // textViewSecond 6, textViewThird 4, userInfoTab 2 and centreItem 3.
    super(paramf, paramView, 2, (ImageView)paramArrayOfObject[9], (ImageView)paramArrayOfObject[10], (ImageView)paramArrayOfObject[7], (LinearLayout)paramArrayOfObject[0], (RelativeLayout)paramArrayOfObject[5], (TextView)paramArrayOfObject[8], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[4], (UserInfoTabBinding)paramArrayOfObject[2], (MyPageBaseBinding)paramArrayOfObject[3]);
    this.linearLayout.setTag(null);
    // Slot 1, the view that holds both includes, is kept privately as rootLayout and has its tag
    // cleared like slot 0.
    this.rootLayout = ((LinearLayout)paramArrayOfObject[1]);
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
    }
    executeBindingsOn(this.userInfoTab);
    executeBindingsOn(this.centreItem);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // Once this binding's own flag is clear, a pending child still makes the whole binding report
    // pending, checked in the order userInfoTab then centreItem.
    if (this.userInfoTab.hasPendingBindings()) {
      return true;
    }
    if (this.centreItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // 4 is bit 2, above bits 0 and 1 that the two observed field ids reserve, so it marks this
      // binding dirty without setting a field bit.
      this.dirtyFlags = 4L;
    }
    // Both children are invalidated here too, so a full invalidation leaves the children dirty
    // before requestRebind() schedules the pass that runs them.
    this.userInfoTab.invalidateAll();
    this.centreItem.invalidateAll();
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
