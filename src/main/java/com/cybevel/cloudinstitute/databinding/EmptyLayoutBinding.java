/*
 * Holds the single final, non-null view of the empty layout binding, a JeaLightEmptyLayout, stored
 * by the constructor after the ViewDataBinding superclass is set up.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;

public abstract class EmptyLayoutBinding
  extends ViewDataBinding
{
  @NonNull
  public final JeaLightEmptyLayout emptyLayout;
  
  protected EmptyLayoutBinding(android.databinding.DataBindingComponent paramf, View paramView, int paramInt, JeaLightEmptyLayout paramJeaLightEmptyLayout)
  {
    super(paramf, paramView, paramInt);
    this.emptyLayout = paramJeaLightEmptyLayout;
  }
}
