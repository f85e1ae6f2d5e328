// Stand-in for PictureSelector 2.x (com.luck.picture.lib, the project's copy), not the library: a
// dialog explaining a denied permission with a button to the app's system settings page.
package com.luck.picture.lib.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class PermissionSettingDialog extends AlertDialog {

    public PermissionSettingDialog(final Context context) {
        super(context);
        setButton(BUTTON_POSITIVE, "去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.getPackageName(), null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        setButton(BUTTON_NEGATIVE, "取消", (DialogInterface.OnClickListener) null);
    }

    public void setSettingContent(String content) {
        setMessage(content);
    }
}
