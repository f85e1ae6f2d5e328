/*
 * Holds a second search bar's views as public final fields: two images, the root RelativeLayout
 * and a text view for the search content.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Adds no binding logic; the concrete subclass supplies it.
 */
public abstract class SearchSecondBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSearch2;
  
  @NonNull
  public final ImageView imgSearchDel2;
  
  @NonNull
  public final RelativeLayout rootLayout;
  
  @NonNull
  public final TextView tvSearchContent;
  
  protected SearchSecondBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView imgSearch2, ImageView imgSearchDel2, RelativeLayout rootLayout, TextView tvSearchContent) {
    super(bindingComponent, root, localFieldCount);
    this.imgSearch2 = imgSearch2;
    this.imgSearchDel2 = imgSearchDel2;
    // The root is a public field here, so the subclass clears its tag through it.
    this.rootLayout = rootLayout;
    this.tvSearchContent = tvSearchContent;
  }
}
