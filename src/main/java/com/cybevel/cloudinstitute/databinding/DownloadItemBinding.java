/*
 * Binds the download item layout. A single mapBindings pass collects five views, the LinearLayout
 * root at index 0 and four id-mapped children at 1 to 4. The constructor reorders them into the
 * base class's argument order. With no variables or watched fields, a binding pass only clears the
 * dirty flag.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;

public class DownloadItemBinding extends DownloadItemBaseBinding  {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Each id maps to its index in the bindings array. For example, iv_downloaded_img lands at
        // 3 and is passed first to the superclass as downloadedImage.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_collect, 1);
        viewsWithIds.put(R.id.tv_download, 2);
        viewsWithIds.put(R.id.iv_downloaded_img, 3);
        viewsWithIds.put(R.id.tv_share, 4);
    }
    
    @NonNull
    private final LinearLayout rootLayout;
    
    /**
     * The initial -1 keeps the binding dirty until invalidateAll in the constructor sets it to
     * 0x1.
     */
    private long dirtyFlags = -1;

    public DownloadItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }
    private DownloadItemBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Consumes the flag; there are no expressions to apply.
        synchronized(this) {
            long dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
