/*
 * Binds the article detail screen's layout to typed fields. It finds sixteen slots: the root, an
 * error layout, a progress web view, video and non-video containers, a share panel with five share
 * image views, and three view stubs. It hands them to the WebPageBaseBinding constructor. No
 * layout variables exist, so the only binding work is forwarding pending bindings to whichever
 * stubs have been inflated. A single dirty flag, guarded by synchronized(this), records whether a
 * pass is pending: invalidateAll sets it and executeBindings clears it.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.view.ProgressWebView;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;

public class ActivityArticleDetailBinding extends WebPageBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Each entry maps a layout view id to its slot in the array that mapBindings fills. Slot 0
        // is kept for the root view, so the ids take slots 1 to 15.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.error_common_web_view, 1);
        viewsWithIds.put(R.id.nonVideoLayout, 2);
        viewsWithIds.put(R.id.webview_common, 3);
        viewsWithIds.put(R.id.videoLayout, 4);
        viewsWithIds.put(R.id.rel_common_share, 5);
        viewsWithIds.put(R.id.tv_common_share, 6);
        viewsWithIds.put(R.id.view_common_share, 7);
        viewsWithIds.put(R.id.img_share_weixin_person, 8);
        viewsWithIds.put(R.id.img_share_weixin_circle, 9);
        viewsWithIds.put(R.id.img_share_qq_person, 10);
        viewsWithIds.put(R.id.img_share_qq_zone, 11);
        viewsWithIds.put(R.id.img_share_weibo, 12);
        viewsWithIds.put(R.id.vs_article_detail, 13);
        viewsWithIds.put(R.id.vs_new_article_detail, 14);
        viewsWithIds.put(R.id.vs_information_detail, 15);
    }


    /**
     * All bits are set here, but the constructor's invalidateAll replaces this with 1 before the
     * first pass. Only zero versus nonzero is ever tested, so any nonzero value means a pass is
     * pending.
     */
    private long dirtyFlags = -1L;


    public ActivityArticleDetailBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 16 must be one more than the highest slot above. mapBindings walks the
        // views under root and stores each mapped view at its slot. The private constructor then
        // casts each slot to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));
    }

    private ActivityArticleDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow WebPageBaseBinding's parameter order, so slots
        // appear out of sequence. The stubs go in as 13, 15, 14, and their position in this list,
        // not their slot number, decides which parameter each fills. The 0 means no observed local
        // fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (JeaLightEmptyLayout) bindings[1]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[9]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[4]
                , (View) bindings[7]
                , new android.databinding.ViewStubProxy((ViewStub) bindings[13])
                , new android.databinding.ViewStubProxy((ViewStub) bindings[15])
                , new android.databinding.ViewStubProxy((ViewStub) bindings[14])
                , (ProgressWebView) bindings[3]
        );

        // Clears the tag on bottomBar that marked it for the binding mapper.
        this.bottomBar.setTag(null);

        // Each stub attaches the binding of the layout it later inflates to this binding, which is
        // how executeBindings can reach it through getBinding().
        this.stubTop.setContainingBinding(this);
        this.stubMiddle.setContainingBinding(this);
        this.stubBottom.setContainingBinding(this);

        // setRootTag records this binding on the root view. invalidateAll comes last because it
        // schedules a pass that reads fields set above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flag is read and reset in one locked step, so a concurrent invalidateAll is not
        // lost. It either lands before the read and is consumed by this pass, or lands after and
        // leaves the flag set for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // getBinding() stays null until a stub has been inflated with a bound layout, so
        // uninflated stubs are skipped. For example, with only one stub inflated, exactly one of
        // these three branches runs.
        if (this.stubTop.getBinding() != null) {
            executeBindingsOn(this.stubTop.getBinding());
        }

        if (this.stubMiddle.getBinding() != null) {
            executeBindingsOn(this.stubMiddle.getBinding());
        }

        if (this.stubBottom.getBinding() != null) {
            executeBindingsOn(this.stubBottom.getBinding());
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind schedules a pass rather than running executeBindings inline, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that executeBindings uses to clear it, so the
        // answer reflects a completed reset or a completed invalidation.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
