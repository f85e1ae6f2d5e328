/*
 * Typed base for a layout binding with a TitleBar and a ListView, exposing both as final non-null
 * fields set once by the subclass constructor.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListView;

import com.cybevel.cloudinstitute.view.TitleBar;

public abstract class TitleListBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;
  @NonNull
  public final ListView listView;
  protected TitleListBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
      , TitleBar titleBar, ListView listView) {
    super(bindingComponent, root_, localFieldCount);
    this.titleBar = titleBar;
    this.listView = listView;
  }
}
