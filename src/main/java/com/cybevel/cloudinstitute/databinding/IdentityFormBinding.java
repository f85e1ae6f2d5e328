/*
 * Typed base for a form binding with name, phone and ID card inputs, an ID card image, a sample
 * text, a next button, and the nested binding of an included upload-image layout. The nested
 * binding is registered with setContainedBinding right after it is stored, tying it to this
 * binding.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class IdentityFormBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;
  @NonNull
  public final EditText editIdCard;
  @NonNull
  public final EditText editName;
  @NonNull
  public final EditText editPhone;
  @NonNull
  public final UploadImageBinding uploadImg;
  @NonNull
  public final ImageView ivIdCard;
  @NonNull
  public final TextView tvSample;
  protected IdentityFormBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
      , Button btnNext, EditText editIdCard, EditText editName, EditText editPhone
      , UploadImageBinding uploadImg, ImageView ivIdCard, TextView tvSample) {
    super(bindingComponent, root_, localFieldCount);
    this.btnNext = btnNext;
    this.editIdCard = editIdCard;
    this.editName = editName;
    this.editPhone = editPhone;
    this.uploadImg = uploadImg;
    setContainedBinding(this.uploadImg);
    this.ivIdCard = ivIdCard;
    this.tvSample = tvSample;
  }
}
