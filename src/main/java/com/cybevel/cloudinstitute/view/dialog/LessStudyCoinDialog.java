/*
 * Shows a low-coin notice with cancel and recharge text buttons and the user's remaining coin
 * count. The constructor stores the count before initView so the label can include it. Callers
 * attach both click handlers afterwards.
 */
package com.cybevel.cloudinstitute.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.dialog.BaseDialog;

public class LessStudyCoinDialog extends BaseDialog {
    private TextView mTextCancel;
    private TextView mTextEnsure;
    private int mRestGolds;


    public LessStudyCoinDialog(Context context, int restGolds) {
        super(context);
        this.mRestGolds = restGolds;
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_study_lesscoin;
    }

    public void initView() {
        mTextCancel = (TextView) mDialog.findViewById(R.id.tv_cancle);
        mTextEnsure = (TextView) mDialog.findViewById(R.id.tv_recharge);

        TextView tvRestCoins = (TextView) mDialog.findViewById(R.id.tv_dialog_coins_value);
        // For restGolds 30 the label reads 悬赏（可用学金币30）.
        tvRestCoins.setText("悬赏（可用学金币" + mRestGolds + "）");
    }

    public void setCancelListener(View.OnClickListener listener) {
        // No dismiss is set up here, so the cancel button does nothing until a listener is
        // supplied.
        mTextCancel.setOnClickListener(listener);
    }

    public void setRechargeListener(View.OnClickListener listener) {
        mTextEnsure.setOnClickListener(listener);
    }
}
