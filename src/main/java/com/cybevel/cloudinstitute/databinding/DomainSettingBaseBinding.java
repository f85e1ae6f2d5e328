/*
 * Holds typed references to seven views of one layout: a Button, three EditTexts and three
 * RecyclerViews. A subclass finds the views and passes them to the protected constructor. The
 * constructor forwards the component, root and local field count to ViewDataBinding, then assigns
 * each public final field once.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public abstract class DomainSettingBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Button btnOk;
    @NonNull
    public final EditText etDomain;
    @NonNull
    public final EditText etDomainAi;
    @NonNull
    public final EditText etDomainYidian;
    @NonNull
    public final RecyclerView rlView;
    @NonNull
    public final RecyclerView rlViewAi;
    @NonNull
    public final RecyclerView rlViewYidian;

    /**
     * Parameters run in alphabetical field order, not layout order; the three EditText and the
     * three RecyclerView parameters share types, so a mix-up within a group still compiles.
     */
    protected DomainSettingBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnOk
        , EditText etDomain
        , EditText etDomainAi
        , EditText etDomainYidian
        , RecyclerView rlView
        , RecyclerView rlViewAi
        , RecyclerView rlViewYidian
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnOk = btnOk;
        this.etDomain = etDomain;
        this.etDomainAi = etDomainAi;
        this.etDomainYidian = etDomainYidian;
        this.rlView = rlView;
        this.rlViewAi = rlViewAi;
        this.rlViewYidian = rlViewYidian;
    }

}
