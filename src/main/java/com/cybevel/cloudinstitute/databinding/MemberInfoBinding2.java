/*
 * Holds final references to the views of an inflated layout so screens can reach them as typed
 * fields. A generated subclass maps the view tree into an array and passes each entry to the
 * protected constructor, which stores them once, in the order given, and forwards the component,
 * root and observed-field count to ViewDataBinding. Nothing here reads or changes the views. The
 * fields are only a typed handle fixed at construction, and the binding behaviour comes from the
 * subclass.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.view.AvatarView;

/**
 * Abstract, so instances come only from a subclass constructor. Callers depend on this type and
 * its fields, while the subclass supplies the methods that ViewDataBinding leaves abstract.
 */
public abstract class MemberInfoBinding2 extends ViewDataBinding {
    /**
     * Each field is final and assigned exactly once in the constructor, so a view reference cannot
     * be replaced later. The NonNull mark records that these references are expected to be
     * non-null.
     */
    @NonNull
    public final ImageView chDynamics;
    @NonNull
    public final ImageView chErroe;
    @NonNull
    public final ImageView chFrovate;
    @NonNull
    public final ImageView ivAnower;
    /**
     * Typed as the app's own AvatarView rather than a platform widget, so the subclass cast throws
     * ClassCastException if the layout holds a different view class at that slot.
     */
    @NonNull
    public final AvatarView ivAvatar;
    @NonNull
    public final ImageView ivMemberCard;
    @NonNull
    public final ImageView ivMemberinfoBrithday;
    @NonNull
    public final ImageView ivMemberinfoMy;
    @NonNull
    public final ImageView ivRepley;
    @NonNull
    public final ImageView ivUpdate;
    /**
     * Declared as a TextView despite the iv prefix, so only TextView methods apply to it.
     */
    @NonNull
    public final TextView ivVip;
    /**
     * Held as a plain View, so only View-level methods such as visibility are available without a
     * cast.
     */
    @NonNull
    public final View lineIndex4;
    /**
     * The layout's root. The subclass passes slot 0 of its mapped array here and clears this
     * view's tag right after construction.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Also a plain View, so any subclass-specific API needs an explicit cast.
     */
    @NonNull
    public final View redDot;
    @NonNull
    public final RelativeLayout relBoughtTrade;
    @NonNull
    public final RelativeLayout relCenterFragmentTitle;
    @NonNull
    public final RelativeLayout relIntegrationMarket;
    @NonNull
    public final RelativeLayout relMyNote;
    @NonNull
    public final RelativeLayout relPostTrade;
    @NonNull
    public final RelativeLayout relSoldTrade;
    @NonNull
    public final RelativeLayout relUserName;
    @NonNull
    public final RelativeLayout rlAboutUs;
    @NonNull
    public final RelativeLayout rlAppCommend;
    @NonNull
    public final RelativeLayout rlAttentionBkt;
    @NonNull
    public final RelativeLayout rlCollectExma;
    @NonNull
    public final RelativeLayout rlCollectExmaepo;
    @NonNull
    public final RelativeLayout rlDesc;
    @NonNull
    public final RelativeLayout rlDynamics;
    @NonNull
    public final RelativeLayout rlErroeText;
    @NonNull
    public final RelativeLayout rlFeedback;
    @NonNull
    public final RelativeLayout rlMemberinfoAvater;
    /**
     * A LinearLayout, unlike most rl-prefixed fields, which are RelativeLayouts. Its children
     * therefore carry LinearLayout.LayoutParams.
     */
    @NonNull
    public final LinearLayout rlMemberinfoMeanu;
    /**
     * Likewise a LinearLayout despite the rl prefix.
     */
    @NonNull
    public final LinearLayout rlMemberinfoName;
    @NonNull
    public final RelativeLayout rlMyAccount;
    @NonNull
    public final RelativeLayout rlMyAnswe;
    @NonNull
    public final RelativeLayout rlMyFans;
    @NonNull
    public final RelativeLayout rlMyFollow;
    @NonNull
    public final RelativeLayout rlMyMember;
    @NonNull
    public final RelativeLayout rlMyQues;
    @NonNull
    public final RelativeLayout rlName;
    @NonNull
    public final RelativeLayout rlName2;
    @NonNull
    public final RelativeLayout rlShareBkt;
    @NonNull
    public final RelativeLayout rlUpdate;
    /**
     * Filled from the view with id supplier_list_product_tv_homefragment in the subclass table, so
     * the field name and the layout id differ.
     */
    @NonNull
    public final TextView supplierListProductTv;
    @NonNull
    public final TextView tvBoughtNum;
    @NonNull
    public final TextView tvCoins;
    @NonNull
    public final TextView tvCommentNum;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvDynamics;
    @NonNull
    public final TextView tvErroe;
    @NonNull
    public final TextView tvFrovate;
    @NonNull
    public final TextView tvHost;
    @NonNull
    public final TextView tvLearning;
    @NonNull
    public final TextView tvMemberinfo1;
    /**
     * Declared as an ImageView despite the tv prefix, so it has no setText.
     */
    @NonNull
    public final ImageView tvMemberinfo2;
    @NonNull
    public final TextView tvMyAnswe;
    @NonNull
    public final TextView tvMyFans;
    @NonNull
    public final TextView tvMyFollow;
    @NonNull
    public final TextView tvMyQues;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPostNum;
    @NonNull
    public final TextView tvSoldNum;
    @NonNull
    public final TextView tvUpdate;
    @NonNull
    public final TextView tvUserMarkBelow;
    @NonNull
    public final TextView tvUserMarkTop;
    @NonNull
    public final TextView tvUserNickName;
    @NonNull
    public final TextView tvWebTest;
    @NonNull
    public final TextView tvZhuce;

    /**
     * Parameters arrive in the same order as the fields are declared and are copied one to one.
     * Many share a type, so swapping two RelativeLayout or TextView arguments would still compile
     * but bind the wrong views. The subclass call must be kept in step with this list.
     */
    protected MemberInfoBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                 ImageView chDynamics, ImageView chErroe, ImageView chFrovate, ImageView ivAnower, AvatarView ivAvatar,
                                 ImageView ivMemberCard, ImageView ivMemberinfoBrithday, ImageView ivMemberinfoMy, ImageView ivRepley,
                                 ImageView ivUpdate, TextView ivVip, View lineIndex4, LinearLayout rootLayout, View redDot,
                                 RelativeLayout relBoughtTrade, RelativeLayout relCenterFragmentTitle, RelativeLayout relIntegrationMarket,
                                 RelativeLayout relMyNote, RelativeLayout relPostTrade, RelativeLayout relSoldTrade, RelativeLayout relUserName,
                                 RelativeLayout rlAboutUs, RelativeLayout rlAppCommend, RelativeLayout rlAttentionBkt, RelativeLayout rlCollectExma,
                                 RelativeLayout rlCollectExmaepo, RelativeLayout rlDesc, RelativeLayout rlDynamics,
                                 RelativeLayout rlErroeText, RelativeLayout rlFeedback, RelativeLayout rlMemberinfoAvater,
                                 LinearLayout rlMemberinfoMeanu, LinearLayout rlMemberinfoName, RelativeLayout rlMyAccount, RelativeLayout rlMyAnswe,
                                 RelativeLayout rlMyFans, RelativeLayout rlMyFollow, RelativeLayout rlMyMember, RelativeLayout rlMyQues,
                                 RelativeLayout rlName, RelativeLayout rlName2, RelativeLayout rlShareBkt, RelativeLayout rlUpdate,
                                 TextView supplierListProductTv, TextView tvBoughtNum, TextView tvCoins, TextView tvCommentNum,
                                 TextView tvDesc, TextView tvDynamics, TextView tvErroe, TextView tvFrovate, TextView tvHost, TextView tvLearning,
                                 TextView tvMemberinfo1, ImageView tvMemberinfo2, TextView tvMyAnswe, TextView tvMyFans,
                                 TextView tvMyFollow, TextView tvMyQues, TextView tvName, TextView tvPostNum, TextView tvSoldNum,
                                 TextView tvUpdate, TextView tvUserMarkBelow, TextView tvUserMarkTop, TextView tvUserNickName,
                                 TextView tvWebTest, TextView tvZhuce) {
        // The ViewDataBinding constructor must run first. localFieldCount sizes its table of
        // observed fields, and the subclass passes 0 because it watches none.
        super(bindingComponent, root, localFieldCount);
        this.chDynamics = chDynamics;
        this.chErroe = chErroe;
        this.chFrovate = chFrovate;
        this.ivAnower = ivAnower;
        this.ivAvatar = ivAvatar;
        this.ivMemberCard = ivMemberCard;
        this.ivMemberinfoBrithday = ivMemberinfoBrithday;
        this.ivMemberinfoMy = ivMemberinfoMy;
        this.ivRepley = ivRepley;
        this.ivUpdate = ivUpdate;
        this.ivVip = ivVip;
        this.lineIndex4 = lineIndex4;
        this.rootLayout = rootLayout;
        this.redDot = redDot;
        this.relBoughtTrade = relBoughtTrade;
        this.relCenterFragmentTitle = relCenterFragmentTitle;
        this.relIntegrationMarket = relIntegrationMarket;
        this.relMyNote = relMyNote;
        this.relPostTrade = relPostTrade;
        this.relSoldTrade = relSoldTrade;
        this.relUserName = relUserName;
        this.rlAboutUs = rlAboutUs;
        this.rlAppCommend = rlAppCommend;
        this.rlAttentionBkt = rlAttentionBkt;
        this.rlCollectExma = rlCollectExma;
        this.rlCollectExmaepo = rlCollectExmaepo;
        this.rlDesc = rlDesc;
        this.rlDynamics = rlDynamics;
        this.rlErroeText = rlErroeText;
        this.rlFeedback = rlFeedback;
        this.rlMemberinfoAvater = rlMemberinfoAvater;
        this.rlMemberinfoMeanu = rlMemberinfoMeanu;
        this.rlMemberinfoName = rlMemberinfoName;
        this.rlMyAccount = rlMyAccount;
        this.rlMyAnswe = rlMyAnswe;
        this.rlMyFans = rlMyFans;
        this.rlMyFollow = rlMyFollow;
        this.rlMyMember = rlMyMember;
        this.rlMyQues = rlMyQues;
        this.rlName = rlName;
        this.rlName2 = rlName2;
        this.rlShareBkt = rlShareBkt;
        this.rlUpdate = rlUpdate;
        this.supplierListProductTv = supplierListProductTv;
        this.tvBoughtNum = tvBoughtNum;
        this.tvCoins = tvCoins;
        this.tvCommentNum = tvCommentNum;
        this.tvDesc = tvDesc;
        this.tvDynamics = tvDynamics;
        this.tvErroe = tvErroe;
        this.tvFrovate = tvFrovate;
        this.tvHost = tvHost;
        this.tvLearning = tvLearning;
        this.tvMemberinfo1 = tvMemberinfo1;
        this.tvMemberinfo2 = tvMemberinfo2;
        this.tvMyAnswe = tvMyAnswe;
        this.tvMyFans = tvMyFans;
        this.tvMyFollow = tvMyFollow;
        this.tvMyQues = tvMyQues;
        this.tvName = tvName;
        this.tvPostNum = tvPostNum;
        this.tvSoldNum = tvSoldNum;
        this.tvUpdate = tvUpdate;
        this.tvUserMarkBelow = tvUserMarkBelow;
        this.tvUserMarkTop = tvUserMarkTop;
        this.tvUserNickName = tvUserNickName;
        this.tvWebTest = tvWebTest;
        this.tvZhuce = tvZhuce;
    }


}
