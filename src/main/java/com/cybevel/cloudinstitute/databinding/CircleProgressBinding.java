/*
 * Holds the non-null view fields of the circle progress layout binding: a CircleProgressView,
 * three text views and a plain View, all final and each set once by the constructor.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.cybevel.cloudinstitute.view.CircleProgressView;

public abstract class CircleProgressBinding
  extends ViewDataBinding
{
  @NonNull
  public final CircleProgressView circleProgressView;
  @NonNull
  public final TextView textViewFirst;
  @NonNull
  public final TextView textViewSecond;
  @NonNull
  public final TextView textViewThird;
  @NonNull
  public final View viewFirst;
  
  /**
   * Parameters arrive in a different order from the fields. The first TextView becomes
   * textViewFirst ahead of the CircleProgressView, and the other two TextViews fill textViewSecond
   * and textViewThird.
   */
  protected CircleProgressBinding(android.databinding.DataBindingComponent paramf, View paramView1, int paramInt, TextView paramTextView1, CircleProgressView paramCircleProgressView, TextView paramTextView2, TextView paramTextView3, View paramView2)
  {
    super(paramf, paramView1, paramInt);
    this.textViewFirst = paramTextView1;
    this.circleProgressView = paramCircleProgressView;
    this.textViewSecond = paramTextView2;
    this.textViewThird = paramTextView3;
    this.viewFirst = paramView2;
  }
}
