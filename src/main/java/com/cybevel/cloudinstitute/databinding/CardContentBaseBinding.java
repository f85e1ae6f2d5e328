/*
 * Holds the views of a card-content layout: a text field, a text count view, and the binding of an
 * included add-picture layout.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class CardContentBaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText editCardContent;
  
  @NonNull
  public final BaseRecyclerBinding includeAddPicture;
  
  @NonNull
  public final TextView tvTextNum;
  
  protected CardContentBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, EditText editCardContent, BaseRecyclerBinding includeAddPicture, TextView tvTextNum) {
    super(bindingComponent, root, localFieldCount);
    this.editCardContent = editCardContent;
    this.includeAddPicture = includeAddPicture;
    // Registers the included binding as contained by this one, so the framework treats it as a
    // child of this binding rather than as a separate root.
    setContainedBinding(this.includeAddPicture);
    this.tvTextNum = tvTextNum;
  }
}
