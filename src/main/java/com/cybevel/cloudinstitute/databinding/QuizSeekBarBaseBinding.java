/*
 * Holds final references to the views of a quiz settings screen: three radio groups, two
 * PointSeekBar controls, seven RadioButtons, an answer-count row, a hint, two buttons and a
 * JeaEmptyLayout. A subclass maps its layout and passes the views to the protected constructor,
 * which forwards localFieldCount to ViewDataBinding and assigns each field. Nothing else is stored
 * or computed.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cybevel.cloudinstitute.view.NewFlowRadioGroup;
import com.cybevel.cloudinstitute.view.PointSeekBar;
import com.cybevel.cloudinstitute.view.empty.JeaEmptyLayout;

/**
 * Abstract so that a concrete subclass supplies the view lookup and the binding-pass methods,
 * while code that only needs the views can depend on this type.
 */
public abstract class QuizSeekBarBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button btnStart;
    @NonNull
    public final Button btnSuperlearning;
    @NonNull
    public final JeaEmptyLayout errorLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final LinearLayout answerCountLayout;
    @NonNull
    public final NewFlowRadioGroup radioGroupFlow;
    @NonNull
    public final RadioGroup radioGroupOne;
    @NonNull
    public final RadioGroup radioGroupTwo;
    @NonNull
    public final RadioButton rbSeek0;
    @NonNull
    public final RadioButton rbSeek1;
    @NonNull
    public final RadioButton rbSeek2;
    @NonNull
    public final RadioButton rbTwoSeek0;
    @NonNull
    public final RadioButton rbTwoSeek1;
    @NonNull
    public final RadioButton rbTwoSeek2;
    @NonNull
    public final RadioButton rbTwoSeek3;
    @NonNull
    public final PointSeekBar seekBarOne;
    @NonNull
    public final PointSeekBar seekBarTwo;
    @NonNull
    public final TextView answerCountText;
    @NonNull
    public final TextView upDownText;

    /**
     * Takes nineteen views. Seven share the RadioButton type, two are PointSeekBar and four are
     * TextView, so the compiler will not catch arguments passed in the wrong order.
     * QuizSeekBarBinding passes slots 4, 5, 6 then 9 to 12 for the seven RadioButtons.
     */
    protected QuizSeekBarBaseBinding(DataBindingComponent bindingComponent, View view
            , int localFieldCount
            , Button btnStart
            , Button btnSuperlearning
            , JeaEmptyLayout errorLayout
            , TextView hintText
            , LinearLayout answerCountLayout
            , NewFlowRadioGroup radioGroupFlow
            , RadioGroup radioGroupOne
            , RadioGroup radioGroupTwo
            , RadioButton rbSeek0
            , RadioButton rbSeek1
            , RadioButton rbSeek2
            , RadioButton rbTwoSeek0
            , RadioButton rbTwoSeek1
            , RadioButton rbTwoSeek2
            , RadioButton rbTwoSeek3
            , PointSeekBar seekBarOne
            , PointSeekBar seekBarTwo
            , TextView answerCountText
            , TextView upDownText) {
        // Passes localFieldCount through unchanged. The concrete subclass passes 0, so no
        // observable fields are tracked.
        super(bindingComponent, view, localFieldCount);
        this.btnStart = btnStart;
        this.btnSuperlearning = btnSuperlearning;
        this.errorLayout = errorLayout;
        this.hintText = hintText;
        this.answerCountLayout = answerCountLayout;
        this.radioGroupFlow = radioGroupFlow;
        this.radioGroupOne = radioGroupOne;
        this.radioGroupTwo = radioGroupTwo;
        this.rbSeek0 = rbSeek0;
        this.rbSeek1 = rbSeek1;
        this.rbSeek2 = rbSeek2;
        this.rbTwoSeek0 = rbTwoSeek0;
        this.rbTwoSeek1 = rbTwoSeek1;
        this.rbTwoSeek2 = rbTwoSeek2;
        this.rbTwoSeek3 = rbTwoSeek3;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.answerCountText = answerCountText;
        this.upDownText = upDownText;
    }

}
