/*
 * Builds WaitDialog instances that already carry their message. Each call makes a new dialog,
 * which the caller must show and later dismiss.
 */
package com.cybevel.cloudinstitute.view.dialog;

import android.content.Context;

/**
 * 创建等待对话框
 */
public class DialogHelper {

    public static WaitDialog getWaitDialog(Context context, String message) {
        WaitDialog dialog = new WaitDialog(context);
        dialog.setMessage(message);
        return dialog;
    }

    public static WaitDialog getWaitDialog(Context context, int messageResId) {
        return getWaitDialog(context, context.getString(messageResId));
    }
}
