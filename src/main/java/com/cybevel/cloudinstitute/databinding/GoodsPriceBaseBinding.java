/*
 * Holds a price block's views as public final fields: its root RelativeLayout plus title, sell
 * price, original price and freight text views.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Carries no binding logic; concrete subclasses supply it.
 */
public abstract class GoodsPriceBaseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;
  
  @NonNull
  public final TextView tvFreight;
  
  @NonNull
  public final TextView tvOriginalPrice;
  
  @NonNull
  public final TextView tvSellPrice;
  
  @NonNull
  public final TextView tvTitle;
  
  protected GoodsPriceBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, TextView tvFreight, TextView tvOriginalPrice, TextView tvSellPrice, TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    // rootLayout is public here, so the subclass clears its tag through this field instead of
    // keeping its own.
    this.rootLayout = rootLayout;
    this.tvFreight = tvFreight;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSellPrice = tvSellPrice;
    this.tvTitle = tvTitle;
  }
}
