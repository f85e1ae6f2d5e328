/*
 * Connects an inflated editor layout to its title field and rich-text editor. mapBindings fills
 * three slots from viewsWithIds, and the private constructor casts them into the base fields
 * before tagging the root and calling invalidateAll. No expressions are bound, so the binding
 * cycle only sets and clears dirtyFlags under this object's lock.
 */
package com.cybevel.cloudinstitute.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.chinalwb.are.AREditor;
import com.cybevel.cloudinstitute.R;

public class EditorBinding extends EditorBaseBinding {
  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
  
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  
  /**
   * All bits are set at start; any nonzero value reads as pending.
   */
  private long dirtyFlags = -1L;
  
  @NonNull
  private final LinearLayout rootLayout;
  
  static {
    viewsWithIds.put(R.id.editTitle, 1);
    viewsWithIds.put(R.id.editor, 2);
  }
  
  public EditorBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root 0, editTitle 1, editor 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }
  
  private EditorBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing observable is tracked, which matches onFieldChange returning
    // false.
    super(bindingComponent, root, 0, (EditText)bindings[1], (AREditor)bindings[2]);
    this.rootLayout = (LinearLayout)bindings[0];
    // The tag is cleared before setRootTag(root) registers this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  // nothing is bound in this layout; only the dirty flags are cleared
  @Override
  protected void executeBindings() {
    synchronized (this) {
      long l = this.dirtyFlags;
      // Clearing under the lock means a concurrent invalidateAll either happens before this pass
      // or leaves the flag nonzero afterwards.
      this.dirtyFlags = 0L;
      return;
    } 
  }
  
  // marks everything dirty and schedules a rebind
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 1 only needs to be nonzero for hasPendingBindings to report true until the next
      // executeBindings.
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
    return false;
  }
}
