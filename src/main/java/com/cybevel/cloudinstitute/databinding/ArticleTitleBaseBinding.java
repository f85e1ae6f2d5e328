package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base type for the article title bar. AddSubjectBinding uses it as an included layout binding.
 */
public abstract class ArticleTitleBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLeft;
  
  @NonNull
  public final TextView tvRight;
  
  @NonNull
  public final TextView tvSubtitle;
  
  @NonNull
  public final TextView tvTitle;
  
  @NonNull
  public final View viewDivider;
  
  /**
   * Arguments go image, title, right, subtitle, divider. Implementations must cast their slots in
   * this order.
   */
  protected ArticleTitleBaseBinding(android.databinding.f bindingComponent, View root, int localFieldCount, ImageView imgLeft, TextView tvTitle, TextView tvRight, TextView tvSubtitle, View viewDivider) {
    super(bindingComponent, root, localFieldCount);
    this.imgLeft = imgLeft;
    this.tvTitle = tvTitle;
    this.tvRight = tvRight;
    this.tvSubtitle = tvSubtitle;
    this.viewDivider = viewDivider;
  }
}
