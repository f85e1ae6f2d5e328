/*
 * Binds a layout rooted at a LinearLayout with 23 views found by id: eight ImageViews, seven
 * RelativeLayouts, seven TextViews and one plain View with id view_titlebar. The ids take slots 1
 * to 23 of a 24-slot array, and the root takes slot 0. The private constructor keeps the root
 * privately, hands the rest to MemberInfoEditBaseBinding and schedules a first rebind. With no
 * variables or observed fields, rebinding only clears the dirty flag.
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

public class MemberInfoEditBinding extends MemberInfoEditBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Each row's RelativeLayout, ImageView and TextView take consecutive slots. For example,
        // the rl, iv and tv_memberinfo_name views sit at 9, 10 and 11, the introduction row at 18
        // to 20 and the identity row at 21 to 23.
        VIEWS_WITH_IDS.put(R.id.tab1_main_anchor, 1);
        VIEWS_WITH_IDS.put(R.id.login1_back, 2);
        VIEWS_WITH_IDS.put(R.id.tv_title, 3);
        VIEWS_WITH_IDS.put(R.id.tv_save, 4);
        VIEWS_WITH_IDS.put(R.id.view_titlebar, 5);
        VIEWS_WITH_IDS.put(R.id.rl_memberinfo_avater, 6);
        VIEWS_WITH_IDS.put(R.id.iv_memberinfo_av, 7);
        VIEWS_WITH_IDS.put(R.id.av_memberinfo, 8);
        VIEWS_WITH_IDS.put(R.id.rl_memberinfo_name, 9);
        VIEWS_WITH_IDS.put(R.id.iv_memberinfo_name, 10);
        VIEWS_WITH_IDS.put(R.id.tv_memberinfo_name, 11);
        VIEWS_WITH_IDS.put(R.id.rl_memberinfo_gender, 12);
        VIEWS_WITH_IDS.put(R.id.iv_memberinfo_gender, 13);
        VIEWS_WITH_IDS.put(R.id.tv_memberinfo_gender, 14);
        VIEWS_WITH_IDS.put(R.id.rl_memberinfo_brithday, 15);
        VIEWS_WITH_IDS.put(R.id.iv_memberinfo_brithday, 16);
        VIEWS_WITH_IDS.put(R.id.tv_memberinfo_brithday, 17);
        VIEWS_WITH_IDS.put(R.id.rl_memberinfo_introduction, 18);
        VIEWS_WITH_IDS.put(R.id.iv_memberinfo_introduction, 19);
        VIEWS_WITH_IDS.put(R.id.tv_memberinfo_introduction, 20);
        VIEWS_WITH_IDS.put(R.id.rl_memberinfo_identity, 21);
        VIEWS_WITH_IDS.put(R.id.iv_memberinfo_identity, 22);
        VIEWS_WITH_IDS.put(R.id.tv_memberinfo_identity, 23);
    }
    
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public MemberInfoEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one more than the highest slot, 23; the array is sized from this count, so a new
        // id with a higher slot needs a larger value here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, INCLUDES, VIEWS_WITH_IDS));
    }

    private MemberInfoEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. The eight ImageViews come first, from
        // av_memberinfo (8) through login1_back (2). They are followed by the seven
        // RelativeLayouts, the seven TextViews and, last, view_titlebar (5).
        super(bindingComponent, root, 0, (ImageView) bindings[8], 
        (ImageView) bindings[7], (ImageView) bindings[16], 
        (ImageView) bindings[13], (ImageView) bindings[22], 
        (ImageView) bindings[19], (ImageView) bindings[10], 
        (ImageView) bindings[2], (RelativeLayout) bindings[6], 
        (RelativeLayout) bindings[15], (RelativeLayout) bindings[12], 
        (RelativeLayout) bindings[21], (RelativeLayout) bindings[18], 
        (RelativeLayout) bindings[9], (RelativeLayout) bindings[1], 
        (TextView) bindings[17], (TextView) bindings[14], 
        (TextView) bindings[23], (TextView) bindings[20], 
        (TextView) bindings[11], (TextView) bindings[4], 
        (TextView) bindings[3], (View) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so hasPendingBindings reports true until
        // executeBindings has run once.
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
