/*
 * Base binding for a search-and-ask bar. It holds a RelativeLayout and a TextView as public final
 * fields assigned once in the constructor. The root view is kept only by the subclass, and no
 * binding logic lives here.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class SearchAskBaseBinding extends ViewDataBinding {
    
    @NonNull
    public final RelativeLayout searchLayout;
    @NonNull
    public final TextView askText;

    protected SearchAskBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout searchLayout
        , TextView askText
        ) {
        super( bindingComponent, root, localFieldCount);
        this.searchLayout = searchLayout;
        this.askText = askText;
    }

}
