/*
 * Connects an inflated price layout to its title, sell price, original price and freight views.
 * mapBindings fills five slots, and the private constructor passes slot 0 as the base rootLayout.
 * The other slots are passed in the base constructor's order, after which the constructor tags the
 * root and calls invalidateAll. No expressions are bound, so the binding cycle only toggles
 * dirtyFlags.
 */
package com.cybevel.cloudinstitute.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;

public class GoodsPriceBinding extends GoodsPriceBaseBinding {
  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
  
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  
  /**
   * Every bit is set at start, so the binding reads as pending until the first executeBindings.
   */
  private long dirtyFlags = -1L;
  
  static {
    // Slots 1 to 4 follow the id order here; the constructor reads them back in reverse for
    // freight, original price, sell price and title.
    viewsWithIds.put(R.id.tv_title, 1);
    viewsWithIds.put(R.id.tv_sell_price, 2);
    viewsWithIds.put(R.id.tv_original_price, 3);
    viewsWithIds.put(R.id.tv_freight, 4);
  }
  
  public GoodsPriceBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: root 0 and the four text views 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
  }
  
  private GoodsPriceBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is reversed against the base parameters: for example, tv_freight in slot 4 comes
    // second, right after the root.
    super(bindingComponent, root, 0, (RelativeLayout)bindings[0], (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[1]);
    // The root tag is cleared before setRootTag(root) ties the view to this binding.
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
      // Any nonzero value works; 1 keeps hasPendingBindings true until executeBindings clears it.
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
    // No variables exist here, so any id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so changes never trigger a rebind.
    return false;
  }
}
