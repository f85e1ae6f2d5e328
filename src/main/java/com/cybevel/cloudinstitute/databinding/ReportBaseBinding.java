/*
 * Holds final references to a report form's text input, standard text, picture RecyclerView and
 * commit button, all set once from a subclass constructor.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public abstract class ReportBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button commitButton;

    @NonNull
    public final RecyclerView picRecycler;

    @NonNull
    public final EditText reportEdit;

    @NonNull
    public final TextView standardText;

    /**
     * The argument order (Button, EditText, RecyclerView, TextView) differs from the field
     * declaration order, so subclasses must pass views in this order.
     */
    protected ReportBaseBinding(DataBindingComponent fVar, View view, int i, Button button, EditText editText, RecyclerView recyclerView, TextView textView) {
        super(fVar, view, i);
        this.commitButton = button;
        this.reportEdit = editText;
        this.picRecycler = recyclerView;
        this.standardText = textView;
    }
}
