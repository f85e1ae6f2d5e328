/*
 * A custom title bar that inflates a data-bound layout and sends its five button clicks (back,
 * right text, other icon, share, index) through one listener object to optional callbacks set by
 * the host screen. Back goes on to the hosting Activity's onBackPressed unless the back callback
 * returns true. The other buttons skip taps that ClickUtil reports as fast repeats for that
 * button's id. Share asks its callback for a ShareBean and creates one ShareModel on first use,
 * which is reused later and needs activity results forwarded through setShareActivityResult.
 * Setters return this so calls can be chained, and every member that touches mBinding needs the
 * binding created outside edit mode.
 */
package com.cybevel.cloudinstitute.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.data.ShareBean;
import com.cybevel.cloudinstitute.databinding.LayoutBaseBinding;
import com.cybevel.cloudinstitute.model.ShareModel;
import com.cybevel.cloudinstitute.util.ClickUtil;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;

public class TitleBar extends FrameLayout {
    private boolean isShareCircle = true;
    private OnBackButtonListener mOnBackButtonListener;
    private OnOtherButtonListener mOnOtherButtonListener;
    private OnRightButtonListener mOnRightButtonListener;
    private OnShareButtonListener mOnShareButtonListener;
    private OnIndexButtonListener mOnIndexButtonListener;
    private LayoutBaseBinding mBinding;
    /**
     * Stays null until the first share click whose callback returns a non-null ShareBean, then is
     * reused; setShareActivityResult checks for null for that reason.
     */
    private ShareModel mShareModel;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Gives every TitleBar the same fixed id, whatever id the layout declares for it.
        setId(R.id.id_title_bar);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // In the layout editor only the plain layout is inflated and no binding or listener is
        // set, so mBinding stays null and the getters and setters that use it must not be called
        // there.
        if (isInEditMode()) {
            inflater.inflate(R.layout.titlebar_databinding, this);
            return;
        }
        // Attaching to this FrameLayout makes the inflated layout its child, and the binding gives
        // typed access to the child views used by the getters and setters below.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.titlebar_databinding, this, true);
        mBinding.setTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onBackClick(View view) {
                boolean isIntercept = false;
                if (mOnBackButtonListener != null) {
                    isIntercept = mOnBackButtonListener.onBack();
                }
                // A back callback that returns true has handled back itself, so the Activity's
                // back handling is skipped.
                if (isIntercept) {
                    return;
                }
                // The view's context must be an Activity for this cast to succeed; the share path
                // below relies on the same cast.
                Activity activity = (Activity) getContext();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }

            @Override
            public void onRightClick(View view) {
                // The callback runs only when a listener is set and ClickUtil.isFastDoubleClick
                // returns false for this button's own id, so repeats are judged per button.
                if (mOnRightButtonListener != null && !ClickUtil.isFastDoubleClick(R.id.tv_right)) {
                    mOnRightButtonListener.onClick();
                }
            }

            @Override
            public void onOtherClick(View view) {
                if (mOnOtherButtonListener != null && !ClickUtil.isFastDoubleClick(R.id.iv_other)) {
                    mOnOtherButtonListener.onClick();
                }
            }

            @Override
            public void onShareClick(final View view) {
                if (mOnShareButtonListener != null && !ClickUtil.isFastDoubleClick(R.id.iv_share)) {
                    ShareBean shareBean = mOnShareButtonListener.onClick();
                    // A null ShareBean lets the callback cancel the share, so no ShareModel is
                    // created or shown.
                    if (shareBean == null) {
                        return;
                    }
                    // The ShareModel is built once from the hosting Activity and the first bean;
                    // later clicks only swap in the new bean through resetShareBean before showing
                    // it with the clicked view.
                    if (mShareModel == null) {
                        mShareModel = new ShareModel((Activity) getContext(), shareBean);
                        mShareModel.setDismiss(true);
                    }
                    mShareModel.resetShareBean(shareBean);
                    mShareModel.show(view);
                }
            }

            @Override
            public void onIndexClick(View view) {
                if (mOnIndexButtonListener != null && !ClickUtil.isFastDoubleClick(R.id.iv_index)) {
                    mOnIndexButtonListener.onClick();
                }
            }
        });
    }

    public ImageView getBackButton() {
        return mBinding.menuIcon;
    }

    /**
     * Reads back the colour only when the container's background is a plain ColorDrawable, as
     * setBackgroundColor sets it; any other drawable kind returns Color.WHITE.
     */
    public int getBackgroundColor() {
        Drawable background = mBinding.container.getBackground();
        if (background instanceof ColorDrawable) {
            return ((ColorDrawable) background).getColor();
        }
        return Color.WHITE;
    }

    public ImageView getIndexView() {
        return mBinding.leftIcon;
    }

    public ImageView getOtherButton() {
        return mBinding.rightIcon;
    }

    /**
     * The right-hand text is held in the binding's titleText view, while the main title uses
     * subtitleText; setRightColor and setTitleColor follow the same mapping.
     */
    public TextView getRightTitleTextView() {
        return mBinding.titleText;
    }

    public ImageView getShareButton() {
        return mBinding.shareIcon;
    }

    public TextView getTitleTextView() {
        return mBinding.subtitleText;
    }

    public ImageView getWebCloseView() {
        return mBinding.moreIcon;
    }

    public void setBackPic(int resId) {
        mBinding.menuIcon.setImageResource(resId);
    }

    /**
     * Colours the inner container rather than this FrameLayout, which keeps getBackgroundColor
     * able to read the value back.
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        mBinding.container.setBackground(new ColorDrawable(backgroundColor));
    }

    @Override
    public void setBackgroundResource(int resId) {
        mBinding.container.setBackgroundResource(resId);
    }

    public void setIsCircle(boolean circle) {
        isShareCircle = circle;
    }

    public TitleBar setOnBackListener(OnBackButtonListener listener) {
        mOnBackButtonListener = listener;
        return this;
    }

    /**
     * Registering the index listener also makes the left icon visible.
     */
    public TitleBar setOnMenuButtonListener(OnIndexButtonListener listener) {
        mOnIndexButtonListener = listener;
        mBinding.leftIcon.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * The other button becomes visible only through this call, which also sets resId as its image.
     */
    public TitleBar setOnOtherButtonListener(int resId, OnOtherButtonListener listener) {
        mOnOtherButtonListener = listener;
        mBinding.rightIcon.setVisibility(View.VISIBLE);
        mBinding.rightIcon.setImageResource(resId);
        return this;
    }

    public TitleBar setOnRightButtonListener(OnRightButtonListener listener) {
        mOnRightButtonListener = listener;
        return this;
    }

    public TitleBar setOnShareButtonListener(OnShareButtonListener listener) {
        mOnShareButtonListener = listener;
        return this;
    }

    /**
     * The text goes through the binding's subtitle variable, while setTitle(CharSequence) uses the
     * title variable.
     */
    public TitleBar setRight(CharSequence text) {
        mBinding.setSubtitle(text);
        return this;
    }

    /**
     * colorId is a colour resource id resolved through ColorUtil, not a colour value;
     * setTitleBackground and setTitleColor take the same kind of argument.
     */
    public TitleBar setRightColor(int colorId) {
        mBinding.titleText.setTextColor(ColorUtil.getColor(colorId));
        return this;
    }

    /**
     * The host Activity must forward its activity results here for the share flow to receive them;
     * before the first share there is no ShareModel and nothing happens.
     */
    public void setShareActivityResult(int requestCode, int resultCode, Intent data) {
        if (mShareModel != null) {
            mShareModel.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Clears the frame first, so only the given view remains as the custom title.
     */
    public TitleBar setTitle(View view) {
        mBinding.frame.removeAllViews();
        mBinding.frame.addView(view);
        return this;
    }

    public TitleBar setTitle(CharSequence text) {
        mBinding.setTitle(text);
        return this;
    }

    public TitleBar setTitle(CharSequence text, boolean isTranslucentStatus) {
        mBinding.setTitle(text);
        // For a translucent status bar the back button, right text and share button become
        // INVISIBLE, keeping their space, and only the title stays visible.
        if (isTranslucentStatus) {
            setVisibility(View.INVISIBLE,
                    View.VISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE);
        }
        return this;
    }

    public TitleBar setTitleBackground(int colorId) {
        mBinding.container.setBackgroundColor(ColorUtil.getColor(colorId));
        return this;
    }

    public TitleBar setTitleColor(int colorId) {
        mBinding.subtitleText.setTextColor(ColorUtil.getColor(colorId));
        return this;
    }

    public void setTitlePaddingLeft(int paddingLeft) {
        // paddingLeft is given in dp and converted by DisplayUtils.dpToPx; the existing right
        // padding is kept and top and bottom padding are set to 0.
        mBinding.subtitleText.setPadding(DisplayUtils.dpToPx((float) paddingLeft), 0, mBinding.subtitleText.getPaddingRight(), 0);
    }

    /**
     * Colours the divider view with a raw colour value rather than a resource id.
     */
    public void setTitlebarViewBackgroundColor(int color) {
        mBinding.divider.setBackground(new ColorDrawable(color));
    }

    public void setViewLineVisible(int visible) {
        mBinding.divider.setVisibility(visible);
    }

    /**
     * Each argument is a View visibility constant, in the order back button, title, right text,
     * share button.
     */
    public void setVisibility(int backButton, int title,
                              int rightTitle, int shareBtn) {
        mBinding.menuIcon.setVisibility(backButton);
        mBinding.subtitleText.setVisibility(title);
        mBinding.titleText.setVisibility(rightTitle);
        mBinding.shareIcon.setVisibility(shareBtn);
    }

    public interface OnBackButtonListener {
        /**
         * Return true to consume the back tap, false to let the Activity handle it.
         */
        boolean onBack();
    }

    public interface OnIndexButtonListener {
        void onClick();
    }

    public interface OnOtherButtonListener {
        void onClick();
    }

    public interface OnRightButtonListener {
        void onClick();
    }

    public interface OnShareButtonListener {
        /**
         * Return the content to share, or null to cancel the share.
         */
        ShareBean onClick();
    }

    /**
     * The constructor hands one instance of this to the binding and maps each method to the
     * matching callback above.
     */
    public interface OnTitleBarListener {
        void onBackClick(View view);

        void onRightClick(View view);

        void onOtherClick(View view);

        void onShareClick(View view);

        void onIndexClick(View view);
    }
}
