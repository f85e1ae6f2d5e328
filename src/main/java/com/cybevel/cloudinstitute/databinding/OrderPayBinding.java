/*
 * Typed base for a layout binding with exam texts, buy and recharge buttons, several evaluation
 * rows, a JeaEmptyLayout and two nested bindings of included layouts; every field is final and set
 * once in the constructor. orderSecondLayout and evaluateLayout are each passed to
 * setContainedBinding right after being stored, tying them to this binding so its rebinding can
 * drive theirs.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.view.empty.JeaEmptyLayout;

public abstract class OrderPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView answerCount;
  @NonNull
  public final Button btnSeekBuy;
  @NonNull
  public final Button btnSeekRecharge;
  @NonNull
  public final CardOrderSecondBinding orderSecondLayout;
  @NonNull
  public final JeaEmptyLayout errorLayout;
  @NonNull
  public final LinearLayout llAllEvalute;
  @NonNull
  public final LinearLayout llMoreEvalute;
  @NonNull
  public final LinearLayout llTotalEvaluteRoot;
  @NonNull
  public final LinearLayout llTotalEvalute;
  @NonNull
  public final RelativeLayout rlRoot;
  @NonNull
  public final ReplyItemBaseBinding evaluateLayout;
  @NonNull
  public final TextView tvExamName;
  @NonNull
  public final TextView tvExamPay;
  @NonNull
  public final TextView tvExamYuer;
  /**
   * The parameter order is the contract with the implementation's constructor, which casts each
   * mapped slot to match it position by position.
   */
  protected OrderPayBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
      , TextView answerCount, Button btnSeekBuy, Button btnSeekRecharge
      , CardOrderSecondBinding orderSecondLayout, JeaEmptyLayout errorLayout, LinearLayout llAllEvalute
      , LinearLayout llMoreEvalute, LinearLayout llTotalEvaluteRoot, LinearLayout llTotalEvalute
      , RelativeLayout rlRoot, ReplyItemBaseBinding evaluateLayout, TextView tvExamName
      , TextView tvExamPay, TextView tvExamYuer) {
    super(bindingComponent, root_, localFieldCount);
    this.answerCount = answerCount;
    this.btnSeekBuy = btnSeekBuy;
    this.btnSeekRecharge = btnSeekRecharge;
    this.orderSecondLayout = orderSecondLayout;
    setContainedBinding(this.orderSecondLayout);
    this.errorLayout = errorLayout;
    this.llAllEvalute = llAllEvalute;
    this.llMoreEvalute = llMoreEvalute;
    this.llTotalEvaluteRoot = llTotalEvaluteRoot;
    this.llTotalEvalute = llTotalEvalute;
    this.rlRoot = rlRoot;
    this.evaluateLayout = evaluateLayout;
    setContainedBinding(this.evaluateLayout);
    this.tvExamName = tvExamName;
    this.tvExamPay = tvExamPay;
    this.tvExamYuer = tvExamYuer;
  }
}
