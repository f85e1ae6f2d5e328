/*
 * Binds a layout rooted at a CubeLayout that contains a FrameLayout, an ImageView, a LinearLayout
 * with id ll_main, five LinearLayouts with ids tab_1 to tab_5 that each pair with an ImageView and
 * a TextView, and two more TextViews with ids tv_main_dot and tv_message_num. The twenty ids map
 * to slots 1 to 20 of a 21-slot array, and the root takes slot 0. The private constructor casts
 * each slot for MainTabBaseBinding. With no variables or observed fields, a rebind only clears the
 * dirty flag.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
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
import com.cybevel.yidian.view.anim.CubeLayout;

public class MainTabBinding2 extends MainTabBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Slots do not follow the tab numbers: tab_5 and its image and text take 10 to 12, ahead
        // of tab_3 (13 to 15) and tab_4 (16, 17, 19).
        VIEWS_WITH_IDS.put(R.id.ll_main, 1);
        VIEWS_WITH_IDS.put(R.id.content, 2);
        VIEWS_WITH_IDS.put(R.id.tab_1, 3);
        VIEWS_WITH_IDS.put(R.id.tab_img_1, 4);
        VIEWS_WITH_IDS.put(R.id.tab_tv_1, 5);
        VIEWS_WITH_IDS.put(R.id.tab_2, 6);
        VIEWS_WITH_IDS.put(R.id.tab_img_2, 7);
        VIEWS_WITH_IDS.put(R.id.tv_main_dot, 8);
        VIEWS_WITH_IDS.put(R.id.tab_tv_2, 9);
        VIEWS_WITH_IDS.put(R.id.tab_5, 10);
        VIEWS_WITH_IDS.put(R.id.tab_img_5, 11);
        VIEWS_WITH_IDS.put(R.id.tab_tv_5, 12);
        VIEWS_WITH_IDS.put(R.id.tab_3, 13);
        VIEWS_WITH_IDS.put(R.id.tab_img_3, 14);
        VIEWS_WITH_IDS.put(R.id.tab_tv_3, 15);
        VIEWS_WITH_IDS.put(R.id.tab_4, 16);
        VIEWS_WITH_IDS.put(R.id.tab_img_4, 17);
        VIEWS_WITH_IDS.put(R.id.tv_message_num, 18);
        VIEWS_WITH_IDS.put(R.id.tab_tv_4, 19);
        VIEWS_WITH_IDS.put(R.id.iv_cube, 20);
    }
    
    private long dirtyFlags = -1;

    public MainTabBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, INCLUDES, VIEWS_WITH_IDS));
    }

    private MainTabBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. content (slot 2) comes first, then the
        // root, iv_cube (20) and ll_main (1). Next come the five tab groups as tab_1 to tab_5,
        // then their images and their texts in the same tab order. tv_main_dot (8) and
        // tv_message_num (18) come last.
        super(bindingComponent, root, 0, 
        (FrameLayout) bindings[2], (CubeLayout) bindings[0], 
        (ImageView) bindings[20], (LinearLayout) bindings[1], 
        (LinearLayout) bindings[3], (LinearLayout) bindings[6], 
        (LinearLayout) bindings[13], (LinearLayout) bindings[16], 
        (LinearLayout) bindings[10], (ImageView) bindings[4], 
        (ImageView) bindings[7], (ImageView) bindings[14], 
        (ImageView) bindings[17], (ImageView) bindings[11], 
        (TextView) bindings[5], (TextView) bindings[9], 
        (TextView) bindings[15], (TextView) bindings[19], 
        (TextView) bindings[12], (TextView) bindings[8], 
        (TextView) bindings[18]);
        this.cubeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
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
