/*
 * Shows a confirmation for accepting a best answer, with a name and coin count filled in when it
 * is built and click handlers for the confirm and cancel views supplied afterwards by the caller.
 */
package com.cybevel.cloudinstitute.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.dialog.BaseDialog;

/**
 * 确认采纳最佳答案弹窗
 */
public class AcceptDialog extends BaseDialog {

    private TextView mTvEnsure;//确认
    private TextView mTvCancel;//取消

    private String mName;
    private int mCoins;

    /**
     * Fields are assigned before initView runs, because initView reads mName and mCoins to fill
     * the text views.
     */
    public AcceptDialog(Context context, String name, int coins) {
        super(context);
        this.mCoins = coins;
        this.mName = name;
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_accept_bestanswer;
    }

    public void initView() {
        mTvEnsure = (TextView) mDialog.findViewById(R.id.tv_accept_best_ensure);
        mTvCancel = (TextView) mDialog.findViewById(R.id.tv_accept_best_cancle);
        TextView tvCoins = (TextView) mDialog.findViewById(R.id.tv_dialog_coins_count);
        TextView tvName = (TextView) mDialog.findViewById(R.id.tv_accept_best_name);
        tvName.setText(mName);
        // The count is turned into a String first, because TextView.setText(int) would treat the
        // number as a string resource id.
        tvCoins.setText(mCoins+"");
    }

    public void setCancelListener(View.OnClickListener listener){
        this.mTvCancel.setOnClickListener(listener);
    }

    public void setEnsureListener(View.OnClickListener listener){
        this.mTvEnsure.setOnClickListener(listener);
    }
}
