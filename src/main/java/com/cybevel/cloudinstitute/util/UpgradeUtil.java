/*
 * Shows the level-up dialog for a Base response, filled with the new level, the gold reward, the
 * discount and the experience multiplier.
 */
package com.cybevel.cloudinstitute.util;

import android.content.Context;
import android.view.View;

import com.cybevel.cloudinstitute.data.Base;
import com.cybevel.cloudinstitute.view.dialog.UpgradedDialog;

public class UpgradeUtil {

    public static void showUpgradeDialog(final Context context, Base base) {
        if (base == null) {
            return;
        }
        // The dialog appears only when isUpgrade and code are both 1 and ActivityStateUtil reports
        // the context's activity alive.
        if (base.getIsUpgrade() == 1) {
            if (base.getCode() == 1 && ActivityStateUtil.isActivityAlive(context)) {
                // The discount value is multiplied by ten before StringUtil.trimTrailingZeros and
                // the 折购买 suffix; a value of 0.8, for instance, is the string "8.0" before that
                // call.
                new UpgradedDialog(context).builder()
                        .setLevel(base.getCurrentLevel())
                        .setMsgGold(base.getUpgradeGoldValue() + "学金币")
                        .setDiscount(StringUtil.trimTrailingZeros(String.valueOf(base.getDiscountGoldValue() * 10)) + "折购买")
                        .setExperience(base.getAdditionExperienceValue() + "倍经验加成")
                        .setConfirmButton(new View.OnClickListener() {
                            // The confirm handler is empty, so a tap runs no extra code here.
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .show();
            }
        }
    }

}
