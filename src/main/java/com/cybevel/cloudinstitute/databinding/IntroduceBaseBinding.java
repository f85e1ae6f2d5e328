/*
 * Abstract holder that exposes a layout's TextView and EditText as public final fields for callers
 * to use directly; a subclass finds both views and passes them to the constructor.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class IntroduceBaseBinding extends ViewDataBinding {
    
    @NonNull
    public final TextView countView;
    @NonNull
    public final EditText introduceInput;
    
    protected IntroduceBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView countView, EditText introduceInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countView = countView;
        this.introduceInput = introduceInput;
    }

}
