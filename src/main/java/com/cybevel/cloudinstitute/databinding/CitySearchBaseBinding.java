/*
 * Holds typed references to six views of one layout: an EditText, two ImageViews, an
 * IndexableLayout and two FrameLayouts. A subclass locates the views and passes them to the
 * protected constructor. The constructor forwards the component, root and local field count to
 * ViewDataBinding, then stores each view once in a public final field that callers use directly.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class CitySearchBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final EditText editSchoolSearch;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgSearchIcon;
    @NonNull
    public final IndexableLayout indexableLayout;
    @NonNull
    public final FrameLayout progress;

    /**
     * Parameters are in alphabetical field order, and three share the types FrameLayout or
     * ImageView, so swapping imgDelete and imgSearchIcon would still compile.
     */
    protected CitySearchBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText editSchoolSearch
        , FrameLayout frameContainer
        , ImageView imgDelete
        , ImageView imgSearchIcon
        , IndexableLayout indexableLayout
        , FrameLayout progress
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editSchoolSearch = editSchoolSearch;
        this.frameContainer = frameContainer;
        this.imgDelete = imgDelete;
        this.imgSearchIcon = imgSearchIcon;
        this.indexableLayout = indexableLayout;
        this.progress = progress;
    }

}
