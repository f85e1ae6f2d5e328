/*
 * Holds the four views of the publish options layout as public final fields, so callers reach them
 * without searching the view tree. A subclass finds the views and passes them in once through the
 * constructor.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public abstract class PublishOptionsBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flPublish;
    @NonNull
    public final FrameLayout flQuestionsAndAnswers;
    @NonNull
    public final FrameLayout flTopic;
    @NonNull
    public final LinearLayout mRootLayout;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable slots it
     * tracks; the views are stored exactly as given.
     */
    protected PublishOptionsBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout flPublish, FrameLayout flQuestionsAndAnswers, FrameLayout flTopic, LinearLayout mRootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.flPublish = flPublish;
        this.flQuestionsAndAnswers = flQuestionsAndAnswers;
        this.flTopic = flTopic;
        this.mRootLayout = mRootLayout;
    }
}
