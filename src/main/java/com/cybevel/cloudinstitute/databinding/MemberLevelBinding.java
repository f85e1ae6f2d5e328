/*
 * Connects an inflated membership-level layout to nineteen views held by its base class. The
 * public constructor maps twenty slots through viewsWithIds. The private constructor casts slots 1
 * to 19 into the order the base constructor takes, keeps slot 0 as the root, tags it and calls
 * invalidateAll. No expressions are bound, so executeBindings only clears dirtyFlags and
 * hasPendingBindings only tests it, both under this object's lock.
 */
package com.cybevel.cloudinstitute.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.view.TextProgressBar;

public class MemberLevelBinding extends MemberLevelBaseBinding {
  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray viewsWithIds;
  /**
   * All bits are set at start; any nonzero value reads as pending.
   */
  private long dirtyFlags = -1;
  @NonNull
  private final LinearLayout rootLayout;
  
  static {
    viewsWithIds = new SparseIntArray();
    // Each id's number is its slot in the mapped array; for example, tpb_level goes to slot 14,
    // which is cast to TextProgressBar.
    viewsWithIds.put(R.id.ll_exp, 1);
    viewsWithIds.put(R.id.rel_memership_level, 2);
    viewsWithIds.put(R.id.tv_memberinfo2, 3);
    viewsWithIds.put(R.id.el_exp, 4);
    viewsWithIds.put(R.id.tv_exp, 5);
    viewsWithIds.put(R.id.tv_conins, 6);
    viewsWithIds.put(R.id.tv_tip, 7);
    viewsWithIds.put(R.id.rl_meber, 8);
    viewsWithIds.put(R.id.v_orange1, 9);
    viewsWithIds.put(R.id.v_ll, 10);
    viewsWithIds.put(R.id.v_ll2, 11);
    viewsWithIds.put(R.id.v_orange2, 12);
    viewsWithIds.put(R.id.tv_level_start, 13);
    viewsWithIds.put(R.id.tpb_level, 14);
    viewsWithIds.put(R.id.tv_level_end, 15);
    viewsWithIds.put(R.id.rl_vip, 16);
    viewsWithIds.put(R.id.tv_level, 17);
    viewsWithIds.put(R.id.tv_member_discount, 18);
    viewsWithIds.put(R.id.tv_member_experience, 19);
  }
  
  public MemberLevelBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty slots: 0 for the root and 1 to 19 for the ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts, viewsWithIds));
  }
  
  private MemberLevelBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are not passed in numeric order: slot 4 comes first, then 1, 2 and 8, and slot 3 is
    // cast to ImageView. Any change to the base parameter list must be matched slot for slot here.
    super(bindingComponent, root, 0, (RelativeLayout)bindings[4], (RelativeLayout)bindings[1], (RelativeLayout)bindings[2], (RelativeLayout)bindings[8], (LinearLayout)bindings[16], (TextProgressBar)bindings[14], (TextView)bindings[6], (TextView)bindings[5], (TextView)bindings[17], (TextView)bindings[15], (TextView)bindings[13], (TextView)bindings[18], (TextView)bindings[19], (ImageView)bindings[3], (TextView)bindings[7], (View)bindings[10], (View)bindings[11], (View)bindings[9], (View)bindings[12]);
    this.rootLayout = (LinearLayout)bindings[0];
    // Clearing the root tag comes before setRootTag(root), so the root is not read as an unbound
    // layout view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  // nothing is bound in this layout; only the dirty flags are cleared
  @Override
  protected void executeBindings() {
    synchronized (this) {
      long l = this.dirtyFlags;
      this.dirtyFlags = 0L;
      return;
    } 
  }
  
  // marks everything dirty and schedules a rebind
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 1 only has to be nonzero so hasPendingBindings stays true until the next executeBindings.
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  // whether any bindings are still pending
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      } else {
        return false;
      } 
    } 
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is tracked, so a field change never requests a rebind.
    return false;
  }
}
