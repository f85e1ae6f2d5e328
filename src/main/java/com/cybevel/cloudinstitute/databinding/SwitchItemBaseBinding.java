/*
 * Holds a switch row's views as public final fields: the root RelativeLayout, a SwitchButton, and
 * count and tag text views.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.view.SwitchButton;

/**
 * Adds no binding logic of its own.
 */
public abstract class SwitchItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutRoot;
  
  @NonNull
  public final SwitchButton switchCheck;
  
  @NonNull
  public final TextView tvCount;
  
  @NonNull
  public final TextView tvTag;
  
  protected SwitchItemBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, RelativeLayout layoutRoot, SwitchButton switchCheck, TextView tvCount, TextView tvTag) {
    super(bindingComponent, root, localFieldCount);
    // The root is public as layoutRoot, and the subclass clears its tag through this field.
    this.layoutRoot = layoutRoot;
    this.switchCheck = switchCheck;
    this.tvCount = tvCount;
    this.tvTag = tvTag;
  }
}
