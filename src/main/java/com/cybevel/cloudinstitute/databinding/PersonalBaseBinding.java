/*
 * Holds a personal-section layout's views as public final fields: a LinearLayout, the root
 * RelativeLayout, two text views and an indicator line view.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Adds no binding logic; subclasses supply it.
 */
public abstract class PersonalBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearPersonal;
  
  @NonNull
  public final RelativeLayout rootLayout;
  
  @NonNull
  public final TextView tvDynamic;
  
  @NonNull
  public final TextView tvDynamicNum;
  
  @NonNull
  public final View viewIndicateLine;
  
  protected PersonalBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout linearPersonal, RelativeLayout rootLayout, TextView tvDynamic, TextView tvDynamicNum, View viewIndicateLine) {
    super(bindingComponent, root, localFieldCount);
    this.linearPersonal = linearPersonal;
    // The root is kept here rather than in the subclass, so the subclass clears its tag through
    // this field.
    this.rootLayout = rootLayout;
    this.tvDynamic = tvDynamic;
    this.tvDynamicNum = tvDynamicNum;
    this.viewIndicateLine = viewIndicateLine;
  }
}
