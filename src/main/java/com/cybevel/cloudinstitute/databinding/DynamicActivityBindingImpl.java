/*
 * Binds a view tree that embeds four sub-layouts (picture, check, chapter and switch) inside a
 * linear container. The constructor fills a 15-slot array through mapBindings and hands all of it
 * to the RichEditBaseBinding constructor, including the root in slot 0, so this class keeps no
 * view fields of its own. The dirtyBits word is shared, under a lock, by invalidateAll,
 * hasPendingBindings and executeBindings. Each of these methods also visits the four included
 * bindings in the same fixed order.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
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
import com.shuyu.textutillib.RichEditText;

public class DynamicActivityBindingImpl extends RichEditBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap;

    static {
        // the four included layouts live inside view 1
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        // All four includes sit under slot 1, and their bindings go in slots 2 to 5 in the order
        // of the names given.
        includedLayouts.setIncludes(1, new String[] {"include_add_picture", "include_dynamic_check", "include_dynamic_chapter", "include_dynamic_switch"}, new int[] {2, 3, 4, 5}, new int[] {R.layout.include_add_picture, R.layout.include_dynamic_check, R.layout.include_dynamic_chapter, R.layout.include_dynamic_switch});
        // View ids fill slots 6 to 14, so the array needs 15 slots, matching IncludedLayouts(15).
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.imgDynamicBack, 6);
        viewIndexMap.put(R.id.tvDynamicTitle, 7);
        viewIndexMap.put(R.id.tvDynamicRight, 8);
        viewIndexMap.put(R.id.rich_edit_text, 9);
        viewIndexMap.put(R.id.relVideo, 10);
        viewIndexMap.put(R.id.imgVideo, 11);
        viewIndexMap.put(R.id.imgVideoDel, 12);
        viewIndexMap.put(R.id.tv_indicate_someone, 13);
        viewIndexMap.put(R.id.tv_topic_dynamic, 14);
    }

    // pending rebind flags
    private long dirtyBits = -1L;

    public DynamicActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 must stay equal to the table size; adding a view id means raising both numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIndexMap));
    }
    private DynamicActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count given to the base class. The cast order follows the base
        // constructor: slot 2 is the recycler include, slot 4 the chapter, slot 3 the check and
        // slot 5 the switch.
        super(bindingComponent, root, 4
            , (ImageView) bindings[6]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (BaseRecyclerBinding) bindings[2]
            , (BaseBookChapterBinding) bindings[4]
            , (BaseTopicCorrelationBinding) bindings[3]
            , (BaseSwitchBinding) bindings[5]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[10]
            , (RichEditText) bindings[9]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        // Clears the binding tags that mapBindings used on two base-class views.
        this.contentLayout.setTag(null);
        this.genderLayout.setTag(null);

        setRootTag(root);
        // Moves dirtyBits from -1 to a single bit and schedules the first bind of the parent and
        // all four includes.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        // Returns at the first include found pending, so the later includes are not checked once
        // one reports true.
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        if (includeName.hasPendingBindings()) {
            return true;
        }
        if (includeAvatar.hasPendingBindings()) {
            return true;
        }
        if (includeIntro.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10L is one nonzero bit, so hasPendingBindings is true until executeBindings runs.
            dirtyBits = 0x10L;
        }
        // Each include is invalidated, so its own bindings are redone in the same frame as the
        // parent's.
        includeTitleBar.invalidateAll();
        includeName.invalidateAll();
        includeAvatar.invalidateAll();
        includeIntro.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock so that an invalidateAll running at the
        // same time is not lost.
        synchronized (this) {
            dirtyFlags = dirtyBits;
            dirtyBits = 0;
        }

        // The children run synchronously in the order title bar, name, avatar, intro.
        executeBindingsOn(includeTitleBar);
        executeBindingsOn(includeName);
        executeBindingsOn(includeAvatar);
        executeBindingsOn(includeIntro);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes never mark this binding dirty.
        return false;
    }
}
