/*
 * Typed base for a two-button layout binding, exposing btnAuth and btnPre as final non-null fields
 * assigned once by the subclass constructor.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

public abstract class AuthButtonsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAuth;
  @NonNull
  public final Button btnPre;
  protected AuthButtonsBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
      , Button btnAuth, Button btnPre) {
    super(bindingComponent, root_, localFieldCount);
    this.btnAuth = btnAuth;
    this.btnPre = btnPre;
  }
}
