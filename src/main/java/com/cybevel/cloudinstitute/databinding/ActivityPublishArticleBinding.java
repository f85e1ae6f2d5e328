/*
 * Binds the publish-article form. Its views are emoji-aware title and message inputs, a video
 * preview with a delete icon, a count, tips and warning texts, and a picture container that
 * includes a nested layout with its own binding. Unlike the sibling layouts, it owns a child
 * binding. invalidateAll, hasPendingBindings and executeBindings each also act on
 * includeAddPicture: invalidation cascades down, pending work in the child counts as pending here,
 * and each pass runs the child's pending bindings.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.view.ContainsEmojiEditText;

public class ActivityPublishArticleBinding extends PublishArticleBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 1, the picture container, holds one include tagged include_add_picture, inflated
        // from R.layout.include_add_picture. Its binding goes into slot 2, so mapBindings stores a
        // binding object there rather than a View. That is why slot 2 is later cast to
        // BaseRecyclerBinding.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(1, new String[]{"include_add_picture"}, new int[]{2}, new int[]{R.layout.include_add_picture});
        viewsWithIds = new SparseIntArray();
        // The remaining ids take slots 3 to 13. Slot 0 is the root, and slots 1 and 2 are used by
        // the include above.
        viewsWithIds.put(R.id.ll_input_title, 3);
        viewsWithIds.put(R.id.addtitle, 4);
        viewsWithIds.put(R.id.addmsg, 5);
        viewsWithIds.put(R.id.tv_warning, 6);
        viewsWithIds.put(R.id.text_count, 7);
        viewsWithIds.put(R.id.textview, 8);
        viewsWithIds.put(R.id.relVideo, 9);
        viewsWithIds.put(R.id.imgVideo, 10);
        viewsWithIds.put(R.id.imgVideoDel, 11);
        viewsWithIds.put(R.id.ll_root, 12);
        viewsWithIds.put(R.id.text_tips, 13);
    }


    /**
     * The root LinearLayout from slot 0 is kept only in this class and is not exposed through the
     * superclass.
     */
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;


    public ActivityPublishArticleBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, the container, the included binding, and eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }

    private ActivityPublishArticleBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow PublishArticleBaseBinding's parameter order. The superclass also
        // registers the included binding as contained in this one.
        super(bindingComponent, root, 1
                , (ContainsEmojiEditText) bindings[5]
                , (ContainsEmojiEditText) bindings[4]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (BaseRecyclerBinding) bindings[2]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[12]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[13]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
        );

        // Clears the mapper's marker tag on the container that wraps the include.
        this.llPictureContainer.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flag under the lock, so an invalidation arriving during the pass
        // stays pending for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, so the included layout is refreshed
        // whenever the parent is.
        executeBindingsOn(this.includeAddPicture);
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Invalidating the child as well means one call on the parent leaves work pending in both.
        // The parent's next pass then reaches the child through executeBindingsOn.
        this.includeAddPicture.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The parent reports pending work even when its own flag is clear, if the included binding
        // still has work queued.
        if (this.includeAddPicture.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
