/*
 * Binds the feedback screen layout. At construction it walks the inflated view tree once and
 * collects eight entries: the root, an inner LinearLayout, two included sub-layouts and four
 * id-mapped views. It hands most of them to the CommentEditBinding superclass. The layout declares
 * no variables, so a binding pass only clears the dirty flag and passes the work on to the two
 * included bindings. invalidateAll, hasPendingBindings and executeBindings each reach into
 * titleBarBinding and includedBar as well.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.view.ContainsEmojiEditText;

public class ActivityFeedbackBinding extends CommentEditBinding  {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 0, the root, includes titlebar_layout at index 2, and slot 1, the inner
        // LinearLayout, includes include_upload_img at index 3. Indexes 4 to 7 below come from
        // view ids.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0, new String[] {"titlebar_layout"}, new int[]{2}, new int[]{R.layout.titlebar_layout});
        includes.setIncludes(1, new String[] {"include_upload_img"}, new int[]{3}, new int[]{R.layout.include_upload_img});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.addmsg, 4);
        viewsWithIds.put(R.id.tv_warning, 5);
        viewsWithIds.put(R.id.text_count, 6);
        viewsWithIds.put(R.id.textview, 7);
    }
    
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout uploadLayout;
    @Nullable
    private final AbstractZhuceTitleBinding titleBarBinding;
    
    /**
     * Starts at -1, with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows it.
     */
    private long dirtyFlags = -1;

    public ActivityFeedbackBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
    }
    private ActivityFeedbackBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 declares one local observable slot. bindings[3] is the include_upload_img binding
        // that mapBindings created, cast to UploadImageBinding.
        super(bindingComponent, view, 1
            , (ContainsEmojiEditText) bindings[4]
            , (UploadImageBinding) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        this.titleBarBinding = (AbstractZhuceTitleBinding) bindings[2];
        // Registers the title bar binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(titleBarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view now that mapping is done.
        this.rootLayout.setTag(null);
        this.uploadLayout = (LinearLayout) bindings[1];
        this.uploadLayout.setTag(null);
        setRootTag(view);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // The included bindings run inside this pass rather than on their own schedule.
        executeBindingsOn(titleBarBinding);
        executeBindingsOn(includedBar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With one local field slot declared, bit 0x1 belongs to that field, so the
            // full-rebind flag is 0x2.
            dirtyFlags = 0x2L;
        }
        titleBarBinding.invalidateAll();
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either included binding also counts, so the result is true if any of the
        // three is dirty.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change never triggers a rebind.
        return false;
    }
}
