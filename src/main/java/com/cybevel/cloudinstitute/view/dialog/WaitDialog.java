/*
 * A non-cancelable, untitled wait dialog whose layout holds a message TextView and a GIF loading
 * animation played at double speed. Every constructor calls init, which builds the content once,
 * and onCreate then limits the window width on large screens. The show and hide helpers either
 * pass the request to a Context that implements DialogControl or act on a given WaitDialog.
 * Helpers that take a WaitDialog return false when they acted and true when it was null. The
 * message text can be set, and shown or removed, after construction.
 */
package com.cybevel.cloudinstitute.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.view.dialog.entiy.DialogControl;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * <p>
 * 用途：等待对话框<br />
 */
public class WaitDialog extends Dialog {

    /**
     * Assigned in init, which every constructor calls, so the message setters can rely on it being
     * present.
     */
    private TextView mMessageTv;

    public WaitDialog(Context context) {
        super(context);
        init(context);
    }

    public WaitDialog(Context context, int theme) {
        super(context, theme);
        init(context);
    }

    protected WaitDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(Context context) {
        setCancelable(false);
        // requestWindowFeature must run before setContentView, so the title is removed before the
        // inflated view is attached.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_wait, null);
        mMessageTv = (TextView) view.findViewById(R.id.waiting_tv);
        GifImageView gifImageView = (GifImageView) view.findViewById(R.id.gif_loading);
        // The cast requires the layout's loading image to be a GIF; setSpeed(2.0F) then plays it
        // at twice its normal rate.
        GifDrawable drawable = (GifDrawable) gifImageView.getDrawable();
        drawable.setSpeed(2.0F);
        setContentView(view);
    }

    /**
     * Only a context implementing DialogControl reacts; any other context makes this a no-op.
     */
    public static void show(Context context) {
        if (context instanceof DialogControl) {
            ((DialogControl) context).showWaitDialog();
        }
    }

    /**
     * A false result means the dialog was shown, and true means null was passed and nothing
     * happened.
     */
    public static boolean show(WaitDialog waitDialog) {
        if (waitDialog != null) {
            waitDialog.show();
            return false;
        }

        return true;
    }

    public boolean dismiss(WaitDialog waitDialog) {
        if (waitDialog != null) {
            waitDialog.dismiss();
            return false;
        }

        return true;
    }

    public void displayMessage() {
        mMessageTv.setVisibility(View.VISIBLE);
    }

    public void hide(Context context) {
        if (context instanceof DialogControl) {
            ((DialogControl) context).hideWaitDialog();
        }
    }

    /**
     * Unlike dismiss, hide keeps the dialog so it can be shown again. It uses the same false/true
     * result as show.
     */
    public boolean hide(WaitDialog waitDialog) {
        if (waitDialog != null) {
            waitDialog.hide();
            return false;
        }

        return true;
    }

    public void hideMessage() {
        mMessageTv.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Because init made the dialog non-cancelable, super.onBackPressed does not cancel it, so
        // the dismiss call is what closes it on Back.
        super.onBackPressed();
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 平板上将Dialog宽度限制为360dp以内
        if (DisplayUtils.isLargeScreen()) {
            int width = DisplayUtils.dpToPx(360.0F);
            // The 360dp cap applies only when it is narrower than the screen; otherwise the window
            // keeps its default width.
            if (width < DisplayUtils.getScreenWidth()) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.width = width;
                getWindow().setAttributes(lp);
            }
        }
    }

    public void setMessage(int stringResId) {
        mMessageTv.setText(stringResId);
    }

    public void setMessage(String message) {
        mMessageTv.setText(message);
    }
}
