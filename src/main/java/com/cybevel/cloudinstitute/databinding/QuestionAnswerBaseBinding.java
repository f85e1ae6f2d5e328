/*
 * Holds the question-and-answer layout's search container, ask text and answer pager as public
 * final fields, assigned once by a subclass that has already found the views. No included bindings
 * are registered here.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class QuestionAnswerBaseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlSearch;
    @NonNull
    public final TextView textAsk;
    @NonNull
    public final ViewPager viewpagerAnswer;

    protected QuestionAnswerBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, RelativeLayout rlSearch, TextView textAsk, ViewPager viewpagerAnswer) {
        super(bindingComponent, root, localFieldCount);
        this.rlSearch = rlSearch;
        this.textAsk = textAsk;
        this.viewpagerAnswer = viewpagerAnswer;
    }
}
