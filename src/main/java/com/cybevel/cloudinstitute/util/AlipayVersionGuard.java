/*
 * Gates an Alipay payment on the version code given to the constructor: 1 calls the subclass's
 * checkAlipayEnable, and any other value shows a one-button notice asking the user to upgrade.
 * Constructing an instance is what runs the check.
 */
package com.cybevel.cloudinstitute.util;

import android.content.Context;
import android.content.DialogInterface;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.view.dialog.CustomDialog;

public abstract class AlipayVersionGuard {
    public AlipayVersionGuard(Context context, int versionCode) {
        boolean supportAlipay = versionCode == 1;
        if (!supportAlipay) {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setTitle("提示");
            builder.setMessage("当前版本不支持支付宝，请升级新版本后重新支付");
            builder.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            CustomDialog customDialog = builder.create();
            builder.setRightTextColor(R.color.c_vallue_integration);
            customDialog.show();
        }
        if (supportAlipay) {
            checkAlipayEnable();
        }
    }

    /**
     * Called from the superclass constructor, so the subclass's own field initializers have not
     * run yet when it executes.
     */
    public abstract void checkAlipayEnable();
}
