/*
 * Binds a screen built from three included layouts (include_title_article, include_publish_article
 * and include_publish_card), plus a progress layout, an empty-state layout and a content title.
 * mapBindings fills an 8-slot array. Slot 0 is the root, slot 1 is the layout holding the
 * includes, slots 2 to 4 hold their nested bindings, and slots 5 to 7 hold the views from
 * viewIdMap. Each rebind step is passed on to the nested bindings in headerInclude, itemInclude
 * and footerInclude, so pending work in any of them keeps the whole screen pending.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.view.empty.JeaEmptyLayout;

public class PublishArticleBinding extends ListBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags = -1;

    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // The three layouts are children of slot 1, and their bindings land in slots 2, 3 and 4 in
        // that order. This is why the constructor casts those slots to the three binding types.
        includes.setIncludes(1, new String[]{"include_title_article", "include_publish_article", "include_publish_card"}, new int[]{2, 3, 4}, new int[]{R.layout.include_title_article, R.layout.include_publish_article, R.layout.include_publish_card});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.linearArticleProgress, 5);
        viewIdMap.put(R.id.errorLayout, 6);
        viewIdMap.put(R.id.tvContentTitle, 7);
    }

    public PublishArticleBinding(@Nullable DataBindingComponent fVar, @NonNull View view) {
        this(fVar, view, mapBindings(fVar, view, 8, includes, viewIdMap));
    }

    private PublishArticleBinding(DataBindingComponent fVar, View view, Object[] objArr) {
        super(fVar, view, 3, (JeaEmptyLayout) objArr[6], (ArticleTitleBaseBinding) objArr[2], (LinearLayout) objArr[5], (EditorBaseBinding) objArr[3], (CardContentBaseBinding) objArr[4], (LinearLayout) objArr[1], (TextView) objArr[7]);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            long j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.headerInclude);
        executeBindingsOn(this.itemInclude);
        executeBindingsOn(this.footerInclude);
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // With 3 local fields passed to super, the invalidate-all bit is 1L << 3 = 8, just
            // above the field bits 1, 2 and 4.
            this.dirtyFlags = 8L;
        }
        this.headerInclude.invalidateAll();
        this.itemInclude.invalidateAll();
        this.footerInclude.invalidateAll();
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first nested binding with pending work, checking in header, item, footer
        // order.
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        if (this.itemInclude.hasPendingBindings()) {
            return true;
        }
        return this.footerInclude.hasPendingBindings();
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
