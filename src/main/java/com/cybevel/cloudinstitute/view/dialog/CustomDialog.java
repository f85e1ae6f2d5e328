/*
 * Builds a fixed-width themed dialog from an inflated layout with a title, a message or custom
 * body, and up to three buttons, plus two static shortcuts for a one-button notice. Builder keeps
 * text and listeners in its fields until create(). create() then inflates the layout, binds the
 * views, hides whatever was not configured and returns the dialog without showing it. The color
 * and size setters act on views that exist only after create(), so they must be called after it,
 * and they affect the most recently created dialog. showCopyDialog and showIndicateDialog both go
 * through Builder and show the result at once.
 */
package com.cybevel.cloudinstitute.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;

@Deprecated
@SuppressLint("WrongViewCast")
public class CustomDialog extends Dialog {

    /**
     * Uses the platform default dialog theme, whereas Builder.create() uses the two-argument
     * constructor with its own style.
     */
    public CustomDialog(Context context) {
        super(context);
    }

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }


    /**
     * 显示对话框，确认时可将内容复制到剪贴板
     */
    public static void showCopyDialog(final boolean isCopy, final Context context, String title, final String content) {
        // Only a positive button is set, so create() hides the cancel and neutral buttons and
        // gives the confirm button the single-button background.
        Builder builder = new Builder(context);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                //将文本内容设置到系统剪贴板
                if (isCopy && !StringUtil.isEmpty(content)) {
                    // The text is copied only when isCopy is true and StringUtil.isEmpty reports
                    // content as not empty; otherwise pressing confirm just closes the dialog.
                    ClipData clip = ClipData.newPlainText("text", content);
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(clip);
                    ToastUtils.showToast(context, "复制成功");
                }
                // The listener has to dismiss the dialog itself, because create() adds an
                // automatic dismiss only when no listener is given.
                dialogInterface.dismiss();
            }
        });
        // create() only builds the dialog, so show() is needed to display it.
        builder.create().show();
    }


    /**
     * 提示对话框，无复制功能
     */
    public static void showIndicateDialog(final Context context, final String title, final String content) {
        // Gives the same dialog as showCopyDialog with copying turned off, so confirm only
        // dismisses.
        showCopyDialog(false, context, title, content);
    }


    /**
     * Holds the dialog's configuration until create(). The text and listener setters may be called
     * in any order before that, and each returns this for chaining. The view fields stay null
     * until create() assigns them.
     */
    public static class Builder {
        private DialogInterface.OnClickListener mConfirmListener;
        private DialogInterface.OnClickListener mCancelListener;
        private DialogInterface.OnClickListener mNeutralListener;
        private String mConfirmBtnText;
        private String mCancelBtnText;
        private String mNeutralBtnText;
        private Context context;
        private String title;
        private String message;

        private View contentView;

        private Button mBtnLeft;
        private Button mBtnRight;
        private Button mBtnMedium;

        private TextView mTvTitle;
        private TextView mTvMessage;
        private LinearLayout mLinearLine;
        private LinearLayout mLinearSecondLine;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog title from resource
         */
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * Set the Dialog title from String
         */

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * mTvTitle is assigned only in create(), so this must be called after create(); colorRes
         * is resolved through ColorUtil.getColor.
         */
        public Builder setTitleColor(int colorRes) {
            mTvTitle.setTextColor(ColorUtil.getColor(colorRes));
            return this;
        }

        /**
         * Set the Dialog message from String
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Like setTitleColor, this works on a view that is bound only in create().
         */
        public Builder setMessageColor(int colorRes) {
            mTvMessage.setTextColor(ColorUtil.getColor(colorRes));
            return this;
        }

        public Builder setMessageTextSize(int textSize) {
            // The int widens to the float overload of TextView.setTextSize, which reads it as
            // scaled pixels; create() must have run first.
            mTvMessage.setTextSize(textSize);
            return this;
        }

        /**
         * The left button is the cancel button, which is bound in create().
         */
        public Builder setLeftTextColor(int colorRes) {
            mBtnLeft.setTextColor(ColorUtil.getColor(colorRes));
            return this;
        }

        /**
         * The right button is the confirm button, which is bound in create().
         */
        public Builder setRightTextColor(int colorRes) {
            mBtnRight.setTextColor(ColorUtil.getColor(colorRes));
            return this;
        }

        /**
         * Set the Dialog message from resource
         */
        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * Set a custom view as the Dialog body, used when no message is set
         */
        public Builder setContentView(View v) {
            // This view is ignored when a message is also set, because create() checks message
            // first.
            this.contentView = v;
            return this;
        }


        /**
         * Set the positive button resource and it's listener
         */
        public Builder setPositiveButton(int positiveButtonText, DialogInterface.OnClickListener listener) {
            this.mConfirmBtnText = (String) context.getText(positiveButtonText);
            this.mConfirmListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.mConfirmBtnText = positiveButtonText;
            this.mConfirmListener = listener;
            return this;
        }

        /**
         * Set the negative button resource and it's listener
         */
        public Builder setNegativeButton(int i, DialogInterface.OnClickListener listener) {
            this.mCancelBtnText = (String) context.getText(i);
            this.mCancelListener = listener;
            return this;
        }

        public Builder setNegativeButton(String i, DialogInterface.OnClickListener listener) {
            this.mCancelBtnText = i;
            this.mCancelListener = listener;
            return this;
        }

        /**
         * Set the Neutral button resource and it's listener
         */
        public Builder setNeutralButton(int i, DialogInterface.OnClickListener listener) {
            this.mNeutralBtnText = (String) context.getText(i);
            this.mNeutralListener = listener;
            return this;
        }

        public Builder setNeutralButton(String i, DialogInterface.OnClickListener listener) {
            this.mNeutralBtnText = i;
            this.mNeutralListener = listener;
            return this;
        }

        /**
         * Create the custom dialog
         */
        @SuppressLint("WrongViewCast")
        public CustomDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // instantiate the dialog with the custom Theme
            final CustomDialog dialog = new CustomDialog(context,
                    R.style.mystyle);
            // The layout is inflated with no parent, so the params passed to addContentView give
            // its size: full width, wrapped height.
            View layout = inflater.inflate(R.layout.customdialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The view fields are reassigned on every create(), so later setter calls target the
            // newest dialog.
            mTvTitle = ((TextView) layout.findViewById(R.id.title));
            mTvMessage = ((TextView) layout.findViewById(R.id.message));
            mBtnRight = ((Button) layout.findViewById(R.id.confirm_btn));
            mBtnMedium = ((Button) layout.findViewById(R.id.neutral_btn));
            mBtnLeft = ((Button) layout.findViewById(R.id.cancel_btn));
            mLinearLine = (LinearLayout) layout.findViewById(R.id.single_line);
            mLinearSecondLine = (LinearLayout) layout.findViewById(R.id.second_line);

            // set the dialog title
            mTvTitle.setText(title);
            // The title is drawn bold through the paint's fake-bold flag instead of a bold
            // typeface.
            mTvTitle.getPaint().setFakeBoldText(true);
            // A null or whitespace-only title hides the title view, and the message text is
            // centered instead.
            if (title == null || title.trim().length() == 0) {
                mTvTitle.setVisibility(View.GONE);
                mTvMessage.setGravity(Gravity.CENTER);
            }
            // set the neutral button, shown only when all three buttons are set
            if (mNeutralBtnText != null && mConfirmBtnText != null && mCancelBtnText != null) {
                // Reached only when the neutral, confirm and cancel texts are all set.
                mBtnMedium.setText(mNeutralBtnText);
                // With a listener, a click is forwarded with BUTTON_NEUTRAL and the dialog stays
                // open unless the listener dismisses it; without one, a click simply dismisses.
                if (mNeutralListener != null) {
                    mBtnMedium.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            mNeutralListener.onClick(dialog,
                                    DialogInterface.BUTTON_NEUTRAL);
                        }
                    });
                } else {
                    mBtnMedium.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
            } else {
                // The middle button and the single_line divider are hidden whenever any of the
                // three texts is missing, for example with only confirm and cancel set.
                mBtnMedium.setVisibility(View.GONE);
                mLinearLine.setVisibility(View.GONE);
            }

            if (mConfirmBtnText != null) {
                // set the confirm button
                mBtnRight.setText(mConfirmBtnText);
                // As with the neutral button, a given listener gets BUTTON_POSITIVE and must
                // dismiss the dialog itself.
                if (mConfirmListener != null) {
                    mBtnRight.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            mConfirmListener.onClick(dialog,
                                    DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                } else {
                    mBtnRight.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
            } else {
                // if no confirm button just set the visibility to GONE
                mBtnRight.setVisibility(View.GONE);
                mLinearSecondLine.setVisibility(View.GONE);
                // The cancel button is left standing alone, so it switches to the single-button
                // background.
                mBtnLeft.setBackgroundResource(R.drawable.single_btn_select);
            }
            //set the cancel button
            if (mCancelBtnText != null) {
                mBtnLeft.setText(mCancelBtnText);
                // A given listener gets BUTTON_NEGATIVE and must dismiss the dialog itself.
                if (mCancelListener != null) {
                    mBtnLeft.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            mCancelListener.onClick(dialog,
                                    DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                } else {
                    mBtnLeft.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
            } else {
                // if no cancel button just set the visibility to GONE
                mBtnLeft.setVisibility(View.GONE);
                mLinearSecondLine.setVisibility(View.GONE);
                // When both the confirm and cancel texts are null, this branch and the one above
                // both run, and no button is shown at all.
                mBtnRight.setBackgroundResource(R.drawable.single_btn_select);
            }
            // set the content message
            if (message != null) {
                mTvMessage.setText(message);
            } else if (contentView != null) {
                // if no message set
                // add the contentView to the dialog body
                ViewGroup messageParent = (ViewGroup) mTvMessage.getParent();
                // The custom view takes the message view's exact index in its parent, sized to
                // wrap its content. Afterwards mTvMessage is detached, so getMessageView and
                // setMessageColor act on a view that is no longer on screen.
                int messageIndex = messageParent.indexOfChild(mTvMessage);
                messageParent.removeView(mTvMessage);
                messageParent.addView(
                        contentView, messageIndex, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            dialog.setContentView(layout);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The window width is fixed at 250dp, converted to pixels by DisplayUtils.dpToPx,
            // whatever the screen size.
            lp.width = DisplayUtils.dpToPx(250.0F);
            dialogWindow.setAttributes(lp);
            return dialog;
        }

        public TextView getMessageView() {
            return mTvMessage;
        }
    }
}
