/*
 * Holds a stepper row's views as public final fields: add and subtract images, a count text view
 * and a title text view.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Carries no binding logic; a subclass supplies it.
 */
public abstract class StepperBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAdd;
  
  @NonNull
  public final ImageView imgSubtract;
  
  @NonNull
  public final TextView tvRepertoryCount;
  
  @NonNull
  public final TextView tvTitle;
  
  protected StepperBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView imgAdd, TextView tvRepertoryCount, ImageView imgSubtract, TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.imgAdd = imgAdd;
    // Parameter order is add, count, subtract, title; callers must follow it, not the order of
    // these assignments.
    this.tvRepertoryCount = tvRepertoryCount;
    this.imgSubtract = imgSubtract;
    this.tvTitle = tvTitle;
  }
}
