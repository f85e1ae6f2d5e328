/*
 * Holds the five views of a title bar as public final fields, which a subclass fills once from its
 * mapped bindings.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Carries no binding logic; the abstract ViewDataBinding methods are left to each concrete
 * subclass.
 */
public abstract class ArticleTitleBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;
  
  @NonNull
  public final TextView tvRight;
  
  @NonNull
  public final TextView tvSaveDraft;
  
  @NonNull
  public final TextView tvTitle;
  
  @NonNull
  public final View viewDivider;
  
  /**
   * Arguments go back image, right, save draft, title, divider. Implementations must cast their
   * slots in this order.
   */
  protected ArticleTitleBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView imgBack, TextView tvRight, TextView tvSaveDraft, TextView tvTitle, View viewDivider) {
    super(bindingComponent, root, localFieldCount);
    this.imgBack = imgBack;
    // Assignment order differs from parameter order; each field is matched by name, so only the
    // signature's order binds callers.
    this.tvTitle = tvTitle;
    this.tvRight = tvRight;
    this.tvSaveDraft = tvSaveDraft;
    this.viewDivider = viewDivider;
  }
}
