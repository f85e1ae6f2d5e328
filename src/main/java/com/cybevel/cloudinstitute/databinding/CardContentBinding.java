/*
 * Connects an inflated card-content layout to its views and passes binding work to the included
 * add-picture layout. mapBindings fills five slots. The private constructor casts them into the
 * base fields, stores the root and the RelativeLayout that hosts the include, clears both tags,
 * tags the root and calls invalidateAll. executeBindings then only clears dirtyFlags and runs the
 * include's bindings, and hasPendingBindings checks both levels.
 */
package com.cybevel.cloudinstitute.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;

public class CardContentBinding extends CardContentBaseBinding {
  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
  
  @Nullable
  private static final SparseIntArray viewsWithIds;
  
  /**
   * All bits are set at construction; any nonzero value is reported as pending.
   */
  private long dirtyFlags = -1L;
  
  @NonNull
  private final LinearLayout rootLayout;
  
  @NonNull
  private final RelativeLayout layoutTextCount;
  
  static {
    includedLayouts = new android.databinding.ViewDataBinding.IncludedLayouts(5);
    // The include hangs off slot 1, the RelativeLayout, not the root; its binding lands in slot 2.
    includedLayouts.setIncludes(1, new String[] { "include_add_picture" }, new int[] { 2 }, new int[] { R.layout.include_add_picture });
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.editCardContent, 3);
    viewsWithIds.put(R.id.tvTextNum, 4);
  }
  
  public CardContentBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: root 0, layoutTextCount 1, include 2, editCardContent 3, tvTextNum 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
  }
  
  private CardContentBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count passed to ViewDataBinding, and slot 2 must hold a
    // BaseRecyclerBinding for the cast to succeed.
    super(bindingComponent, root, 1, (EditText)bindings[3], (BaseRecyclerBinding)bindings[2], (TextView)bindings[4]);
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.layoutTextCount = (RelativeLayout)bindings[1];
    // Like the root, this container was picked out by mapBindings, so its tag is cleared once the
    // view is stored.
    this.layoutTextCount.setTag(null);
    // Runs after both tags are cleared, so the root ends up tagged only with this binding.
    setRootTag(root);
    invalidateAll();
  }
  
  // only the included picture layout has bindings to run
  @Override
  protected void executeBindings() {
    synchronized (this) {
      long l = dirtyFlags;
      dirtyFlags = 0L;
    } 
    executeBindingsOn(includeAddPicture);
  }
  
  // marks this and the included layout dirty and schedules a rebind
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    } 
    // The include is marked dirty before requestRebind, so the coming pass has work for
    // executeBindingsOn as well.
    includeAddPicture.invalidateAll();
    requestRebind();
  }
  
  // whether this or the included layout still has pending bindings
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    } 
    if (includeAddPicture.hasPendingBindings())
      return true; 
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist for this layout, so any id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is tracked, so a field change never requests a rebind.
    return false;
  }
}
