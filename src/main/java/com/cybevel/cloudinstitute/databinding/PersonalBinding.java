/*
 * Connects an inflated personal-section layout to its five views. mapBindings fills five slots;
 * slot 0 becomes the base rootLayout, and the other slots are cast and passed in the base
 * parameter order. The constructor then tags the root and calls invalidateAll. No expressions are
 * bound, so the binding cycle only sets and clears dirtyFlags under this object's lock.
 */
package com.cybevel.cloudinstitute.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;

public class PersonalBinding extends PersonalBaseBinding {
  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
  
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  
  /**
   * Every bit is set at start, so the binding counts as pending until the first executeBindings.
   */
  private long dirtyFlags = -1L;
  
  static {
    // The number for each id is its slot in the array from mapBindings; for example, tvDynamicNum
    // is slot 4.
    viewsWithIds.put(R.id.linearPersonal, 1);
    viewsWithIds.put(R.id.tvDynamic, 2);
    viewsWithIds.put(R.id.viewIndicateLine, 3);
    viewsWithIds.put(R.id.tvDynamicNum, 4);
  }
  
  public PersonalBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: root 0 plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
  }
  
  private PersonalBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to the base parameters: the root from slot 0 goes second, and
    // tvDynamicNum (4) comes before viewIndicateLine (3).
    super(bindingComponent, root, 0, (LinearLayout)bindings[1], (RelativeLayout)bindings[0], (TextView)bindings[2], (TextView)bindings[4], (View)bindings[3]);
    // The tag is cleared on the root before setRootTag(root) ties the root view to this binding.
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
      // Any nonzero value works; 1 keeps hasPendingBindings true until the next executeBindings.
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
