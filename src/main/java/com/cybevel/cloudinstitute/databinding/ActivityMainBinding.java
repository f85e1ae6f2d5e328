/*
 * Binds the main tab screen's layout. It locates thirteen slots: the root frame, a content frame,
 * a main container, three tabs each with an image and a label, and a message count text. It passes
 * them to MainTabBaseBinding2. No variables or expressions exist, so a binding pass only clears
 * the dirty flag that the constructor first sets through invalidateAll.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;

public class ActivityMainBinding extends MainTabBaseBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots follow layout order, not tab number. tab_3's group takes slots 6 to 8 before
        // tab_2's takes 9 to 12, and tab_2's group alone has the extra tv_message_num at slot 11.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_main, 1);
        viewsWithIds.put(R.id.content, 2);
        viewsWithIds.put(R.id.tab_1, 3);
        viewsWithIds.put(R.id.img_tab_1, 4);
        viewsWithIds.put(R.id.tv_tab_1, 5);
        viewsWithIds.put(R.id.tab_3, 6);
        viewsWithIds.put(R.id.img_tab_3, 7);
        viewsWithIds.put(R.id.tv_tab_3, 8);
        viewsWithIds.put(R.id.tab_2, 9);
        viewsWithIds.put(R.id.img_tab_2, 10);
        viewsWithIds.put(R.id.tv_message_num, 11);
        viewsWithIds.put(R.id.tv_tab_2, 12);
    }


    private long dirtyFlags = -1L;


    public ActivityMainBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 13: the root at slot 0 plus the twelve mapped ids at slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }

    private ActivityMainBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (content) and slot 0 (the root) are both cast to FrameLayout. Swapping their
        // positions here would hand the wrong frame to the superclass without any cast error.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[0]
                , (ImageView) bindings[4]
                , (ImageView) bindings[10]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[12]
                , (TextView) bindings[8]
        );

        // Clears the mapper's marker tag on flRoot.
        this.flRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flag is consumed under the lock, but no view is written, so a pass only marks the
        // binding clean and hasPendingBindings then returns false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules the pass instead of running it now.
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change is ever handled.
        return false;
    }
}
