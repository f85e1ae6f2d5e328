/*
 * Typed base for a status layout binding that holds a JeaEmptyLayout, a status image, status and
 * reason texts and the btnJump button as final non-null fields. Subclasses pass them in already
 * cast from the mapped views, in the parameter order below.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybevel.cloudinstitute.view.empty.JeaEmptyLayout;

public abstract class EmptyStatusBinding extends ViewDataBinding {
  @NonNull
  public final Button btnJump;
  @NonNull
  public final ImageView ivStatus;
  @NonNull
  public final JeaEmptyLayout jelLoading;
  @NonNull
  public final TextView tvReason;
  @NonNull
  public final TextView tvStatus;
  protected EmptyStatusBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
      , Button btnJump, ImageView ivStatus, JeaEmptyLayout jelLoading, TextView tvReason
      , TextView tvStatus) {
    super(bindingComponent, root_, localFieldCount);
    this.btnJump = btnJump;
    this.ivStatus = ivStatus;
    this.jelLoading = jelLoading;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
  }
}
