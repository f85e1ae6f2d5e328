/*
 * A dialog that blocks publishing an article in one of two modes. The last show method called
 * before display picks the mode: showSingleTip for too few subjects, or showIncomplete for one
 * subject left unfinished. Each mode stores an index in selectedIndex and rewrites the title, the
 * confirm caption and whether the indicator is visible. A tap on confirm dismisses the dialog and,
 * when the index is not negative, passes the index to the OnConsummateListener given at
 * construction.
 */
package com.cybevel.yidian.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cybevel.cloudinstitute.base.dialog.BaseDialog;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.yidian.R;

/**
 * 发布文章完善问题弹窗
 */
public class ConsummateDialog extends BaseDialog implements View.OnClickListener {

    private TextView confirmView;

    private TextView indicateView;

    private TextView titleView;

    // 填写不完整/弹窗显示的题目索引
    private int selectedIndex = -1;

    private OnConsummateListener listener;

    private Context context;

    public ConsummateDialog(Context mContext, OnConsummateListener listener) {
        super(mContext);
        this.context = mContext;
        this.listener = listener;
        initViews();
    }

    private void initViews() {
        confirmView = (TextView) mDialog.findViewById(R.id.tvConsummate);
        indicateView = (TextView) mDialog.findViewById(R.id.tvIndicate);
        titleView = (TextView) mDialog.findViewById(R.id.tvConsummateTitle);
        confirmView.setOnClickListener(this);
    }

    /**
     * 显示问题不足够
     * @param subjectCount
     */
    public void showSingleTip(int subjectCount) {
        // The count is stored as the index that is handed back, so showSingleTip(3) leads to
        // onConsummateConfirm(3) on confirm.
        selectedIndex = subjectCount;
        indicateView.setVisibility(View.GONE);
        confirmView.setText("确定");
        String tipString = "至少创建5道题才可以发表";
        // The character range 4 to 7 of the fixed tip is passed to setColoredText with the blue
        // article color.
        StringUtil.setColoredText(R.color.y_article_blue, 4, 7, titleView, tipString);
    }

    /**
     * 问题未完成完善
     * @param title 题目不完全
     * @param tabIndex 索引
     */
    public void showIncomplete(String title, int tabIndex) {
        selectedIndex = tabIndex;
        indicateView.setVisibility(View.VISIBLE);
        confirmView.setText("去完善");
        String tipString;
        // The colored range runs from 0 to the title's length. For the title "Q2", characters 0 to
        // 2 are colored. With an empty title, the range is 0 to 0 over the bare suffix.
        if (!StringUtil.isEmpty(title)) {
            tipString = title + "还没完成填写";
        } else {
            tipString = "还没完成填写";
        }
        StringUtil.setColoredText(R.color.y_article_blue, 0,
                StringUtil.isEmpty(title) ? 0 : title.length(), titleView, tipString);
    }

    /**
     * 设置弹窗的宽度
     * @return int 弹窗宽度
     */
    @Override
    public int getDialogWidth() {
        return DisplayUtils.dpToPx(280f);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_consummate_article;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvConsummate:
                // 完善资料
                dismiss();
                // selectedIndex starts at -1, so if neither show method ran, confirm only
                // dismisses.
                if (selectedIndex > -1) {
                    listener.onConsummateConfirm(selectedIndex);
                }
                break;
        }
    }

    public interface OnConsummateListener {
        /**
         * 确定去完善答案
         * @param subjectIndex 题目索引
         */
        void onConsummateConfirm(int subjectIndex);
    }
}
