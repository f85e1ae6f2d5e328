/*
 * Connects an inflated search bar layout to its text field, search image and delete image.
 * mapBindings fills four slots. Slot 0 becomes the base rootLayout, and the other slots are passed
 * in the base parameter order before the root is tagged and invalidateAll runs. No expressions are
 * bound, so executeBindings only clears dirtyFlags.
 */
package com.cybevel.cloudinstitute.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cybevel.cloudinstitute.R;

public class SearchBinding2 extends SearchBaseBinding2 {
  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
  
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  
  /**
   * All bits are set at start; any nonzero value counts as pending.
   */
  private long dirtyFlags = -1L;
  
  static {
    // Slot numbers follow this id order, and edit_search_content is slot 3.
    viewsWithIds.put(R.id.img_search, 1);
    viewsWithIds.put(R.id.img_search_del, 2);
    viewsWithIds.put(R.id.edit_search_content, 3);
  }
  
  public SearchBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root 0 and the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }
  
  private SearchBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // edit_search_content from slot 3 comes first because the base constructor takes the EditText
    // before the two images and the root.
    super(bindingComponent, root, 0, (EditText)bindings[3], (ImageView)bindings[1], (ImageView)bindings[2], (RelativeLayout)bindings[0]);
    // The tag is cleared before setRootTag(root) ties this binding to the root.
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
      // 1 only needs to be nonzero so hasPendingBindings reports true until executeBindings runs.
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
