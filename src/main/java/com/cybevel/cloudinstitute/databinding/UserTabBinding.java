/*
 * Holds the user tab layout's views as final non-null fields, including two included child
 * bindings: a UserInfoTabBinding and a MyPageBaseBinding. The constructor stores the plain views
 * first, then each child binding, linking each child to this binding right after its assignment.
 * Views of one type are told apart only by parameter position, so the first of the three
 * ImageViews becomes imageViewFirst.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class UserTabBinding
  extends ViewDataBinding
{
  @NonNull
  public final MyPageBaseBinding centreItem;
  @NonNull
  public final ImageView imageViewFirst;
  @NonNull
  public final ImageView imageViewSecond;
  @NonNull
  public final ImageView imageViewThird;
  @NonNull
  public final LinearLayout linearLayout;
  @NonNull
  public final RelativeLayout relativeLayout;
  @NonNull
  public final TextView textViewFirst;
  @NonNull
  public final TextView textViewSecond;
  @NonNull
  public final TextView textViewThird;
  @NonNull
  public final UserInfoTabBinding userInfoTab;
  
  /**
   * The nested bindings are registered with setContainedBinding() so that this binding can drive
   * their rebinding and dirty checks.
   */
  protected UserTabBinding(android.databinding.DataBindingComponent paramf, View paramView, int paramInt, ImageView paramImageView1, ImageView paramImageView2, ImageView paramImageView3, LinearLayout paramLinearLayout, RelativeLayout paramRelativeLayout, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, UserInfoTabBinding paramUserInfoTabBinding, MyPageBaseBinding paramMyPageBaseBinding)
  {
    // The int becomes ViewDataBinding's observed field count, and the subclass passes 2.
    super(paramf, paramView, paramInt);
    this.imageViewFirst = paramImageView1;
    this.imageViewSecond = paramImageView2;
    this.imageViewThird = paramImageView3;
    this.linearLayout = paramLinearLayout;
    this.relativeLayout = paramRelativeLayout;
    this.textViewFirst = paramTextView1;
    this.textViewSecond = paramTextView2;
    this.textViewThird = paramTextView3;
    this.userInfoTab = paramUserInfoTabBinding;
    // The call reads the field, so it must follow the assignment. Placed earlier, it would be
    // given null.
    setContainedBinding(this.userInfoTab);
    this.centreItem = paramMyPageBaseBinding;
    setContainedBinding(this.centreItem);
  }
}
