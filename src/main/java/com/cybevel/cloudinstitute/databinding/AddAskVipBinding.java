/*
 * Base binding that exposes the included upload-image layout through its own binding object,
 * stored in a public final field.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Base binding for the vip question screen: the included upload-image layout.
 */
public abstract class AddAskVipBinding extends ViewDataBinding {

    @NonNull
    public final UploadImageBinding layoutUpload;

    protected AddAskVipBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , UploadImageBinding layoutUpload) {
        super(bindingComponent, root, localFieldCount);
        this.layoutUpload = layoutUpload;
        // Registers the included binding with this one, so rebind requests from layoutUpload are
        // routed through this binding instead of being scheduled alone.
        setContainedBinding(this.layoutUpload);
    }
}
