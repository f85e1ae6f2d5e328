/*
 * Base binding for a download list item. It holds an ImageView and three TextViews as public final
 * fields assigned once in the constructor, where subclasses supply them in the order
 * downloadedImage, collectText, downloadText, shareText. It carries no binding logic.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class DownloadItemBaseBinding extends ViewDataBinding {
    
    @NonNull
    public final ImageView downloadedImage;
    @NonNull
    public final TextView collectText;
    @NonNull
    public final TextView downloadText;
    @NonNull
    public final TextView shareText;

    protected DownloadItemBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView downloadedImage
        , TextView collectText
        , TextView downloadText
        , TextView shareText
        ) {
        super( bindingComponent, root, localFieldCount);
        this.downloadedImage = downloadedImage;
        this.collectText = collectText;
        this.downloadText = downloadText;
        this.shareText = shareText;
    }

}
