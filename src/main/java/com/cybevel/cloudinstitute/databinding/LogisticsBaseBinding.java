/*
 * Holds typed references to a logistics screen's views. These are a delivery EditText, address and
 * enter images, a company row, and receiver, phone, address, order number and logistics texts.
 * There are also two indicator views and an included layout's binding. A concrete subclass passes
 * all of these to the protected constructor. That constructor forwards the root and
 * localFieldCount, stores the views and registers the included binding as contained.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base binding for the logistics screen, with the included data list item.
 */
public abstract class LogisticsBaseBinding extends ViewDataBinding {

    @NonNull
    public final EditText editDelivery;
    @NonNull
    public final ImageView imgAddress;
    @NonNull
    public final ImageView imgEnter;
    /**
     * Unlike the other fields, this is a binding, not a view, so its views are reached through its
     * own fields.
     */
    @NonNull
    public final CollegeItemBaseBinding dataListInclude;
    @NonNull
    public final RelativeLayout relCompany;
    @NonNull
    public final TextView tvChoose;
    @NonNull
    public final TextView tvLogistics;
    @NonNull
    public final TextView tvLogisticsName;
    @NonNull
    public final TextView tvOrderNum;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvReceiveAddress;
    @NonNull
    public final TextView tvReceiver;
    @NonNull
    public final View viewIndicate;
    @NonNull
    public final View viewIndicate2;

    protected LogisticsBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , EditText editDelivery
            , ImageView imgAddress
            , ImageView imgEnter
            , CollegeItemBaseBinding dataListInclude
            , RelativeLayout relCompany
            , TextView tvChoose
            , TextView tvLogistics
            , TextView tvLogisticsName
            , TextView tvOrderNum
            , TextView tvPhone
            , TextView tvReceiveAddress
            , TextView tvReceiver
            , View viewIndicate
            , View viewIndicate2) {
        super(bindingComponent, root, localFieldCount);
        this.editDelivery = editDelivery;
        this.imgAddress = imgAddress;
        this.imgEnter = imgEnter;
        this.dataListInclude = dataListInclude;
        // setContainedBinding makes this binding the container of the included one, so the
        // include's rebind requests go through this binding. The call must follow the assignment
        // because it is given the stored field.
        setContainedBinding(this.dataListInclude);
        this.relCompany = relCompany;
        this.tvChoose = tvChoose;
        this.tvLogistics = tvLogistics;
        this.tvLogisticsName = tvLogisticsName;
        this.tvOrderNum = tvOrderNum;
        this.tvPhone = tvPhone;
        this.tvReceiveAddress = tvReceiveAddress;
        this.tvReceiver = tvReceiver;
        // viewIndicate and viewIndicate2 are typed as plain View, so any View from the layout is
        // accepted.
        this.viewIndicate = viewIndicate;
        this.viewIndicate2 = viewIndicate2;
    }
}
