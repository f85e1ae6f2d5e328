/*
 * Connects an inflated add-subject screen to its views and passes binding work down to one
 * included title layout. The public constructor runs mapBindings over the root to fill a
 * seven-slot array. The private constructor casts those slots into the base class fields, stores
 * the root, tags it and calls invalidateAll. After that, the data binding framework drives
 * executeBindings, which clears dirtyFlags and runs the included layout's bindings.
 * hasPendingBindings reports work pending at either level.
 */
package com.cybevel.cloudinstitute.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.yidian.view.xtablayout.XTabLayout;

public class AddSubjectBinding extends ContentTabsBinding {
  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewsWithIds;
  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll runs; any nonzero value means pending.
   */
  private long dirtyFlags = -1;
  @NonNull
  private final LinearLayout rootLayout;
  
  static {
    includedLayouts = new android.databinding.ViewDataBinding.IncludedLayouts(7);
    // Slot 0, the root, includes include_title_article, and that layout's binding is placed in
    // slot 1 of the mapped array.
    includedLayouts.setIncludes(0, new String[] { "include_title_article" }, new int[] { 1 }, new int[] { R.layout.include_title_article });
    viewsWithIds = new SparseIntArray();
    // Each id maps to an array slot; for example, tabLayoutAdd goes to slot 2, which the private
    // constructor casts to XTabLayout.
    viewsWithIds.put(R.id.tabLayoutAdd, 2);
    viewsWithIds.put(R.id.imgAddSubject, 3);
    viewsWithIds.put(R.id.tvIndicate, 4);
    viewsWithIds.put(R.id.viewPagerAddSubject, 5);
    viewsWithIds.put(R.id.linearSubjectProgress, 6);
  }
  
  public AddSubjectBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 for the root, 1 for the include, and 2 to 6 for the ids in viewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
  }
  
  private AddSubjectBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the base constructor's parameter order; the 1 is the local field count
    // given to ViewDataBinding.
    super(bindingComponent, root, 1, (ImageView)bindings[3], (ArticleTitleBaseBinding)bindings[1], (LinearLayout)bindings[6], (XTabLayout)bindings[2], (TextView)bindings[4], (ViewPager)bindings[5]);
    this.rootLayout = (LinearLayout)bindings[0];
    // mapBindings has already located the root, so its tag is cleared before setRootTag attaches
    // this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  // only the included title layout has bindings to run
  @Override
  protected void executeBindings() {
    synchronized (this) {
      long l = dirtyFlags;
      dirtyFlags = 0L;
    } 
    executeBindingsOn(includedLayout);
  }
  
  // marks this and the included layout dirty and schedules a rebind
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    } 
    // The include is marked dirty before requestRebind, so the scheduled pass, which calls
    // executeBindingsOn on it, has work to do there too.
    includedLayout.invalidateAll();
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
    if (includedLayout.hasPendingBindings())
      return true; 
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared for this layout, so every variable id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind from here.
    return false;
  }
}
