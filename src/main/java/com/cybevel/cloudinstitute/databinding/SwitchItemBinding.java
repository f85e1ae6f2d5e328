/*
 * Connects an inflated switch row to its SwitchButton and its count and tag text views.
 * mapBindings fills four slots. The private constructor passes slot 0 as layoutRoot and the rest
 * in the base order, then tags the root and calls invalidateAll. No expressions are bound, so
 * executeBindings only clears dirtyFlags and hasPendingBindings only tests it.
 */
package com.cybevel.cloudinstitute.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.view.SwitchButton;

public class SwitchItemBinding extends SwitchItemBaseBinding {
  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
  
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  
  /**
   * Every bit is set at start, so the binding counts as pending until the first executeBindings.
   */
  private long dirtyFlags = -1L;
  
  static {
    // Each id's number is its slot; switch_check is slot 3, which is cast to SwitchButton.
    viewsWithIds.put(R.id.tv_count, 1);
    viewsWithIds.put(R.id.tv_tag, 2);
    viewsWithIds.put(R.id.switch_check, 3);
  }
  
  public SwitchItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 and the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }
  
  private SwitchItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // switch_check from slot 3 is passed before the two text views because the base constructor
    // takes the switch second.
    super(bindingComponent, root, 0, (RelativeLayout)bindings[0], (SwitchButton)bindings[3], (TextView)bindings[1], (TextView)bindings[2]);
    // The tag is cleared before setRootTag(root) registers this binding on the root view.
    this.layoutRoot.setTag(null);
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
      // Any nonzero value works; 1 keeps hasPendingBindings true until executeBindings runs.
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
    // No variables exist, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never trigger a rebind.
    return false;
  }
}
