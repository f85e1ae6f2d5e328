/*
 * Builds the concrete binding for the views declared in MemberInfoBinding2. A static table maps
 * each layout view id to a slot index. The public constructor has mapBindings walk the inflated
 * root and fill a 68-entry array, and the private constructor casts each slot to the field it
 * belongs to. The layout has no variables or observed fields, so setVariable and onFieldChange
 * refuse everything. The only state is a dirty-flag word guarded by this object's lock, set by
 * invalidateAll and cleared by executeBindings.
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
import com.cybevel.cloudinstitute.view.AvatarView;

public class MemberInfoBindingImpl extends MemberInfoBinding2 {

    /**
     * Null because the layout declares no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slots in the bindings array. Slots here run from 1 to
        // 67, and slot 0 is left for the root, so a new id needs a fresh slot, a larger array and
        // a matching constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_center_fragment_title, 1);
        sViewsWithIds.put(R.id.supplier_list_product_tv_homefragment, 2);
        sViewsWithIds.put(R.id.tv_web_test, 3);
        sViewsWithIds.put(R.id.rl_memberinfo_avater, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.rl_name2, 6);
        sViewsWithIds.put(R.id.rl_name, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.iv_vip, 9);
        sViewsWithIds.put(R.id.line_index4, 10);
        sViewsWithIds.put(R.id.tv_zhuce, 11);
        sViewsWithIds.put(R.id.rl_desc, 12);
        sViewsWithIds.put(R.id.tv_desc, 13);
        sViewsWithIds.put(R.id.tv_host, 14);
        sViewsWithIds.put(R.id.rel_user_name, 15);
        sViewsWithIds.put(R.id.iv_anower, 16);
        sViewsWithIds.put(R.id.tv_user_nick_name, 17);
        sViewsWithIds.put(R.id.tv_user_mark_top, 18);
        sViewsWithIds.put(R.id.tv_user_mark_below, 19);
        sViewsWithIds.put(R.id.iv_member_card, 20);
        sViewsWithIds.put(R.id.rl_memberinfo_meanu, 21);
        sViewsWithIds.put(R.id.rl_my_ques, 22);
        sViewsWithIds.put(R.id.tv_my_ques, 23);
        sViewsWithIds.put(R.id.rl_my_answe, 24);
        sViewsWithIds.put(R.id.tv_my_answe, 25);
        sViewsWithIds.put(R.id.rl_my_fans, 26);
        sViewsWithIds.put(R.id.tv_my_fans, 27);
        sViewsWithIds.put(R.id.rl_my_follow, 28);
        sViewsWithIds.put(R.id.tv_my_follow, 29);
        sViewsWithIds.put(R.id.rl_memberinfo_name, 30);
        sViewsWithIds.put(R.id.rl_collect_exmaepo, 31);
        sViewsWithIds.put(R.id.iv_repley, 32);
        sViewsWithIds.put(R.id.tv_learning, 33);
        sViewsWithIds.put(R.id.rl_collect_exma, 34);
        sViewsWithIds.put(R.id.ch_frovate, 35);
        sViewsWithIds.put(R.id.tv_frovate, 36);
        sViewsWithIds.put(R.id.rl_erroe_text, 37);
        sViewsWithIds.put(R.id.ch_erroe, 38);
        sViewsWithIds.put(R.id.tv_erroe, 39);
        sViewsWithIds.put(R.id.rl_dynamics, 40);
        sViewsWithIds.put(R.id.ch_dynamics, 41);
        sViewsWithIds.put(R.id.tv_dynamics, 42);
        sViewsWithIds.put(R.id.rl_my_account, 43);
        sViewsWithIds.put(R.id.tv_coins, 44);
        sViewsWithIds.put(R.id.iv_memberinfo_brithday, 45);
        sViewsWithIds.put(R.id.relPostTrade, 46);
        sViewsWithIds.put(R.id.tvPostNum, 47);
        sViewsWithIds.put(R.id.relSoldTrade, 48);
        sViewsWithIds.put(R.id.tvSoldNum, 49);
        sViewsWithIds.put(R.id.relBoughtTrade, 50);
        sViewsWithIds.put(R.id.tvBoughtNum, 51);
        sViewsWithIds.put(R.id.tv_comment_num, 52);
        sViewsWithIds.put(R.id.rl_my_member, 53);
        sViewsWithIds.put(R.id.iv_memberinfo_my, 54);
        sViewsWithIds.put(R.id.tv_memberinfo1, 55);
        sViewsWithIds.put(R.id.red_dot, 56);
        sViewsWithIds.put(R.id.tv_memberinfo2, 57);
        sViewsWithIds.put(R.id.rel_integration_market, 58);
        sViewsWithIds.put(R.id.relMyNote, 59);
        sViewsWithIds.put(R.id.rl_share_bkt, 60);
        sViewsWithIds.put(R.id.rl_attention_bkt, 61);
        sViewsWithIds.put(R.id.rl_feedback, 62);
        sViewsWithIds.put(R.id.rl_about_us, 63);
        sViewsWithIds.put(R.id.rl_app_commend, 64);
        sViewsWithIds.put(R.id.rl_update, 65);
        sViewsWithIds.put(R.id.tv_update, 66);
        sViewsWithIds.put(R.id.iv_update, 67);
    }

    /**
     * Starts with all bits set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to a single bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 68 passed to mapBindings is the array length: one slot for the root at index 0 plus
     * slots 1 to 67 from the table.
     */
    public MemberInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast takes the slot the table gave that view's id and passes it as the argument for the
     * matching field. For example, R.id.ch_dynamics maps to 41, so bindings[41] goes first, into
     * chDynamics, and bindings[0] becomes rootLayout. A wrong index throws ClassCastException when
     * the types differ, or silently binds the wrong view when they match.
     */
    private MemberInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[41], (ImageView) bindings[38], (ImageView) bindings[35], (ImageView) bindings[16], (AvatarView) bindings[5], (ImageView) bindings[20], (ImageView) bindings[45], (ImageView) bindings[54], (ImageView) bindings[32], (ImageView) bindings[67], (TextView) bindings[9], (View) bindings[10], (LinearLayout) bindings[0], (View) bindings[56], (RelativeLayout) bindings[50], (RelativeLayout) bindings[1], (RelativeLayout) bindings[58], (RelativeLayout) bindings[59], (RelativeLayout) bindings[46], (RelativeLayout) bindings[48], (RelativeLayout) bindings[15], (RelativeLayout) bindings[63], (RelativeLayout) bindings[64], (RelativeLayout) bindings[61], (RelativeLayout) bindings[34], (RelativeLayout) bindings[31], (RelativeLayout) bindings[12], (RelativeLayout) bindings[40], (RelativeLayout) bindings[37], (RelativeLayout) bindings[62], (RelativeLayout) bindings[4], (LinearLayout) bindings[21], (LinearLayout) bindings[30], (RelativeLayout) bindings[43], (RelativeLayout) bindings[24], (RelativeLayout) bindings[26], (RelativeLayout) bindings[28], (RelativeLayout) bindings[53], (RelativeLayout) bindings[22], (RelativeLayout) bindings[7], (RelativeLayout) bindings[6], (RelativeLayout) bindings[60], (RelativeLayout) bindings[65], (TextView) bindings[2], (TextView) bindings[51], (TextView) bindings[44], (TextView) bindings[52], (TextView) bindings[13], (TextView) bindings[42], (TextView) bindings[39], (TextView) bindings[36], (TextView) bindings[14], (TextView) bindings[33], (TextView) bindings[55], (ImageView) bindings[57], (TextView) bindings[25], (TextView) bindings[27], (TextView) bindings[29], (TextView) bindings[23], (TextView) bindings[8], (TextView) bindings[47], (TextView) bindings[49], (TextView) bindings[66], (TextView) bindings[19], (TextView) bindings[18], (TextView) bindings[17], (TextView) bindings[3], (TextView) bindings[11]);
        // Clears the tag that identified the root during mapping, leaving the root's tag free for
        // app code.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so an invalidateAll that lands afterwards
        // still leaves a bit set. With no expressions to evaluate, a rebind only resets the
        // pending state.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, since the layout has no variables needing their own bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the flags, and again after each
        // invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
