/*
 * Connects an inflated stepper row to its title, count text and two step images. mapBindings fills
 * five slots. The private constructor passes slots 1 to 4 in reverse to the base class, keeps slot
 * 0 as its own root, tags the root and calls invalidateAll. No expressions are bound, so the
 * binding cycle only sets and clears dirtyFlags under this object's lock.
 */
package com.cybevel.cloudinstitute.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;

public class StepperBinding extends StepperBaseBinding {
  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
  
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  
  /**
   * All bits are set at start; any nonzero value reads as pending.
   */
  private long dirtyFlags = -1L;
  
  @NonNull
  private final RelativeLayout rootLayout;
  
  static {
    viewsWithIds.put(R.id.tv_title, 1);
    // tv_subtract takes slot 2 and tv_add takes slot 4, and the constructor casts both slots to
    // ImageView.
    viewsWithIds.put(R.id.tv_subtract, 2);
    viewsWithIds.put(R.id.tv_repertory_count, 3);
    viewsWithIds.put(R.id.tv_add, 4);
  }
  
  public StepperBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: root 0 plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
  }
  
  private StepperBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are read in reverse, 4, 3, 2, 1, which matches the base order add, count,
    // subtract, title.
    super(bindingComponent, root, 0, (ImageView)bindings[4], (TextView)bindings[3], (ImageView)bindings[2], (TextView)bindings[1]);
    this.rootLayout = (RelativeLayout)bindings[0];
    // The tag is cleared before setRootTag(root) registers the binding on this root.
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
      // 1 just has to be nonzero so hasPendingBindings stays true until the next executeBindings.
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
    // No variables are declared, so any id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change never requests a rebind.
    return false;
  }
}
