/*
 * Connects an inflated search bar layout that shows its content in a TextView instead of an
 * editable field. mapBindings fills four slots. The private constructor passes slot 0 as the base
 * rootLayout and the rest in the base order, then tags the root and calls invalidateAll. No
 * expressions are bound, so dirtyFlags is the only state the binding cycle touches.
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

public class SearchSecondBinding extends SearchSecondBaseBinding {
  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
  
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  
  /**
   * Every bit is set at start, so the binding reads as pending until the first executeBindings.
   */
  private long dirtyFlags = -1L;
  
  static {
    // Each id's number is its slot: img_search2 1, img_search_del2 2, tv_search_content 3.
    viewsWithIds.put(R.id.img_search2, 1);
    viewsWithIds.put(R.id.img_search_del2, 2);
    viewsWithIds.put(R.id.tv_search_content, 3);
  }
  
  public SearchSecondBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 and the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }
  
  private SearchSecondBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root from slot 0 goes third, after both images, to match the base parameter order.
    super(bindingComponent, root, 0, (ImageView)bindings[1], (ImageView)bindings[2], (RelativeLayout)bindings[0], (TextView)bindings[3]);
    // The tag is cleared before setRootTag(root) registers the binding on the root.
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
    // No variables exist here, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is tracked, so field changes never trigger a rebind.
    return false;
  }
}
