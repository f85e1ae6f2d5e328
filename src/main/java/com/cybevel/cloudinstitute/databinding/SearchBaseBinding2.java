/*
 * Holds a search bar's views as public final fields: an EditText, search and delete images, and
 * the root RelativeLayout.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Carries no binding logic of its own.
 */
public abstract class SearchBaseBinding2 extends ViewDataBinding {
  @NonNull
  public final EditText editSearchContent;
  
  @NonNull
  public final ImageView imgSearch;
  
  @NonNull
  public final ImageView imgSearchDel;
  
  @NonNull
  public final RelativeLayout rootLayout;
  
  protected SearchBaseBinding2(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, EditText editSearchContent, ImageView imgSearch, ImageView imgSearchDel, RelativeLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.editSearchContent = editSearchContent;
    this.imgSearch = imgSearch;
    this.imgSearchDel = imgSearchDel;
    // The root is public here, so the subclass clears its tag through this field.
    this.rootLayout = rootLayout;
  }
}
