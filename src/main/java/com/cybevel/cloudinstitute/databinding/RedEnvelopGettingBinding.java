/*
 * Abstract binding for a red envelope dialog that keeps final references to its views and holds
 * one bindable value, a click listener. A subclass resolves the views and passes them to the
 * constructor, and its setClickListener implementation receives the listener. The constructor
 * never assigns clickListener, so the field stays null until a subclass stores a value in it.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base binding for the red envelope dialog; its one variable is the click listener of the five
 * share images.
 */
public abstract class RedEnvelopGettingBinding extends ViewDataBinding {

    /**
     * Protected so the subclass that implements setClickListener can store the value and read it
     * when binding.
     */
    protected View.OnClickListener clickListener;

    @NonNull
    public final ImageView icPakageCancle;
    @NonNull
    public final ImageView imageView5;
    /**
     * A RoundedImageView from the roundedimageview library; since it extends ImageView, setting an
     * image works as on a plain ImageView.
     */
    @NonNull
    public final RoundedImageView ivAvatar;
    @NonNull
    public final LinearLayout ll1Gold;
    @NonNull
    public final LinearLayout ll2Integral;
    @NonNull
    public final LinearLayout ll3Experience;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llGoMore;
    @NonNull
    public final LinearLayout llRedEnvelop;
    @NonNull
    public final LinearLayout btnShare;
    @NonNull
    public final RelativeLayout llTop;
    /**
     * The five click images are declared third, fourth, second, fifth, first. Code that walks them
     * in number order must name each field rather than rely on declaration order.
     */
    @NonNull
    public final ImageView thirdClickImage;
    @NonNull
    public final ImageView fourthClickImage;
    @NonNull
    public final ImageView secondClickImage;
    @NonNull
    public final ImageView fifthClickImage;
    @NonNull
    public final ImageView firstClickImage;
    @NonNull
    public final TextView tv1Gold;
    @NonNull
    public final TextView tv2Integral;
    @NonNull
    public final TextView tv3Experience;
    @NonNull
    public final TextView tvPrizeAmount;
    /**
     * A TextView, not a Button, so Button-specific behaviour does not apply to it.
     */
    @NonNull
    public final TextView btnClose;
    @NonNull
    public final TextView tvGoMore;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvRules;
    @NonNull
    public final TextView tvRulesMore;

    /**
     * Arguments are stored by position in the order listed, which for the click images is not
     * numeric. A subclass passing them in numeric order would still compile but swap the images
     * between fields.
     */
    protected RedEnvelopGettingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView icPakageCancle
            , ImageView imageView5
            , RoundedImageView ivAvatar
            , LinearLayout ll1Gold
            , LinearLayout ll2Integral
            , LinearLayout ll3Experience
            , LinearLayout llContent
            , LinearLayout llGoMore
            , LinearLayout llRedEnvelop
            , LinearLayout btnShare
            , RelativeLayout llTop
            , ImageView thirdClickImage
            , ImageView fourthClickImage
            , ImageView secondClickImage
            , ImageView fifthClickImage
            , ImageView firstClickImage
            , TextView tv1Gold
            , TextView tv2Integral
            , TextView tv3Experience
            , TextView tvPrizeAmount
            , TextView btnClose
            , TextView tvGoMore
            , TextView tvNickname
            , TextView tvRules
            , TextView tvRulesMore) {
        super(bindingComponent, root, localFieldCount);
        this.icPakageCancle = icPakageCancle;
        this.imageView5 = imageView5;
        this.ivAvatar = ivAvatar;
        this.ll1Gold = ll1Gold;
        this.ll2Integral = ll2Integral;
        this.ll3Experience = ll3Experience;
        this.llContent = llContent;
        this.llGoMore = llGoMore;
        this.llRedEnvelop = llRedEnvelop;
        this.btnShare = btnShare;
        this.llTop = llTop;
        this.thirdClickImage = thirdClickImage;
        this.fourthClickImage = fourthClickImage;
        this.secondClickImage = secondClickImage;
        this.fifthClickImage = fifthClickImage;
        this.firstClickImage = firstClickImage;
        this.tv1Gold = tv1Gold;
        this.tv2Integral = tv2Integral;
        this.tv3Experience = tv3Experience;
        this.tvPrizeAmount = tvPrizeAmount;
        this.btnClose = btnClose;
        this.tvGoMore = tvGoMore;
        this.tvNickname = tvNickname;
        this.tvRules = tvRules;
        this.tvRulesMore = tvRulesMore;
    }

    /**
     * The annotation allows null, so implementations must handle a call that clears the listener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
