/*
 * Binds a layout rooted at a LinearLayout that holds a second LinearLayout, RelativeLayouts,
 * ImageViews, TextViews and two plain views with ids includeCollege and includeMajor. Ids map to
 * slots 2 to 26 of a 27-slot array. Slots 0 and 1 hold the two LinearLayouts, which are found
 * without an id entry and kept privately. The private constructor passes the other 25 slots to
 * MemberInfoBaseBinding. With no variables or observed fields, the binding only clears its dirty
 * flag on rebind.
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

public class MemberInfoBinding extends MemberInfoBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // includeCollege and includeMajor take slots 2 and 3; since INCLUDES is null they are not
        // mapped as included bindings, so the constructor receives them as plain View objects.
        VIEWS_WITH_IDS.put(R.id.includeCollege, 2);
        VIEWS_WITH_IDS.put(R.id.includeMajor, 3);
        VIEWS_WITH_IDS.put(R.id.tab1_main_anchor, 4);
        VIEWS_WITH_IDS.put(R.id.login1_back, 5);
        VIEWS_WITH_IDS.put(R.id.tv_title, 6);
        VIEWS_WITH_IDS.put(R.id.tv_save, 7);
        VIEWS_WITH_IDS.put(R.id.view_titlebar, 8);
        VIEWS_WITH_IDS.put(R.id.rl_memberinfo_avater, 9);
        VIEWS_WITH_IDS.put(R.id.iv_memberinfo_av, 10);
        VIEWS_WITH_IDS.put(R.id.av_memberinfo, 11);
        VIEWS_WITH_IDS.put(R.id.rl_memberinfo_name, 12);
        VIEWS_WITH_IDS.put(R.id.iv_memberinfo_name, 13);
        VIEWS_WITH_IDS.put(R.id.tv_memberinfo_name, 14);
        VIEWS_WITH_IDS.put(R.id.rl_memberinfo_gender, 15);
        VIEWS_WITH_IDS.put(R.id.iv_memberinfo_gender, 16);
        VIEWS_WITH_IDS.put(R.id.tv_memberinfo_gender, 17);
        VIEWS_WITH_IDS.put(R.id.rl_memberinfo_brithday, 18);
        VIEWS_WITH_IDS.put(R.id.iv_memberinfo_brithday, 19);
        VIEWS_WITH_IDS.put(R.id.tv_memberinfo_brithday, 20);
        VIEWS_WITH_IDS.put(R.id.rl_memberinfo_identity, 21);
        VIEWS_WITH_IDS.put(R.id.iv_memberinfo_identity, 22);
        VIEWS_WITH_IDS.put(R.id.tv_memberinfo_identity, 23);
        VIEWS_WITH_IDS.put(R.id.rl_memberinfo_address, 24);
        VIEWS_WITH_IDS.put(R.id.tv_memberinfo_address, 25);
        VIEWS_WITH_IDS.put(R.id.iv_memberinfo_address, 26);
    }
    
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    private long dirtyFlags = -1;

    public MemberInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one more than the highest slot, 26; an id added to the map with a higher slot
        // needs this count raised, or the array is too small.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, INCLUDES, VIEWS_WITH_IDS));
    }

    private MemberInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order rather than slot order, starting with
        // av_memberinfo (slot 11); a cast that does not match the view type in the layout throws
        // ClassCastException here.
        super(bindingComponent, root, 0, 
        (ImageView) bindings[11], 
        (View) bindings[2], (View) bindings[3], 
        (ImageView) bindings[26], (ImageView) bindings[10], 
        (ImageView) bindings[19], (ImageView) bindings[16], 
        (ImageView) bindings[22], (ImageView) bindings[13], 
        (ImageView) bindings[5], (RelativeLayout) bindings[24], 
        (RelativeLayout) bindings[9], (RelativeLayout) bindings[18], 
        (RelativeLayout) bindings[15], (RelativeLayout) bindings[21], 
        (RelativeLayout) bindings[12], (RelativeLayout) bindings[4], 
        (TextView) bindings[25], (TextView) bindings[20], 
        (TextView) bindings[17], (TextView) bindings[23], 
        (TextView) bindings[14], (TextView) bindings[7], 
        (TextView) bindings[6], (View) bindings[8]);
        // Slots 0 and 1 have no entry in VIEWS_WITH_IDS and are reached only through these private
        // fields; their tags are cleared once mapping is done.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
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

    /**
     * Rejects every variable id, since the layout declares none.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
