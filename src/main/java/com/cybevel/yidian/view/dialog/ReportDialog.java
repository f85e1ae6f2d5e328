/*
 * A bottom sheet that lists report reasons fetched from ReportApi and submits the checked ones for
 * one piece of content. Construction inflates the view and starts loading the reason list at once.
 * loadCallback then refills the reports list given to ReportAdapter and tells the adapter to
 * redraw. A tap on the sure button runs submit, which joins the checked reason names, shows a wait
 * dialog and sends them with substanceId. submitCallback closes the wait dialog, then closes the
 * sheet on success or leaves it open on failure so the user can try again.
 */
package com.cybevel.yidian.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.cybevel.cloudinstitute.util.ActivityStateUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.view.dialog.DialogHelper;
import com.cybevel.cloudinstitute.view.dialog.WaitDialog;
import com.cybevel.yidian.R;
import com.cybevel.yidian.adapter.ReportAdapter;
import com.cybevel.yidian.api2.ReportApi;
import com.cybevel.yidian.data.DeliverReportContent;
import com.cybevel.yidian.data.ReportListData;

import java.util.ArrayList;

/**
 * 举报页弹窗
 */
public class ReportDialog extends Dialog implements View.OnClickListener {

    private Context context;

    private ReportAdapter adapter;

    private ReportApi reportModel;

    private Button submitButton;

    private ListView listView;

    private WaitDialog waitDialog;

    private ArrayList<ReportListData.DataBean> reports;

    private TextView titleView;

    // 内容id
    private int substanceId;

    public ReportDialog(@NonNull Context context) {
        this(context, R.style.MyDialogStyle);
    }

    public ReportDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // reports is created before the adapter because the adapter is built from it.
        reports = new ArrayList<>();
        adapter = new ReportAdapter(this.context, reports, R.layout.item_report_1);
        reportModel = new ReportApi(context);
        // reportModel must exist before initViews, because initViews ends by calling loadReports.
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // If the inflater or the window is missing, construction stops here. The views stay
        // unwired and no load is started.
        if (null == inflater) {
            return;
        }
        final View view = inflater.inflate(R.layout.dialog_report, null);
        setContentView(view);
        // The back key is ignored, while a tap outside the sheet closes it.
        setCancelable(false);
        setCanceledOnTouchOutside(true);

        if (null == getWindow()) {
            return;
        }

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The window fills the screen width, sits at the bottom and uses the AnimBottom animation
        // style.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
        getWindow().setWindowAnimations(R.style.AnimBottom);

        listView = (ListView) view.findViewById(R.id.lvReport);
        titleView = (TextView) view.findViewById(R.id.tvReportTitle);
        submitButton = (Button) view.findViewById(R.id.btnSure);
        submitButton.setOnClickListener(this);
        listView.setAdapter(adapter);
        listView.setDivider(null);
        loadReports();
    }


    /**
     * 加载举报问题
     */
    private void loadReports() {
        reportModel.loadReportList(loadCallback);
    }

    /**
     * 提交举报
     */
    private void submit() {
        String selectedReason = getSelectedReasons();
        // With nothing checked, the user gets a toast, and no wait dialog or request is made.
        if (!StringUtil.isEmpty(selectedReason)) {
            waitDialog = DialogHelper.getWaitDialog(context, "正在提交举报问题");
            waitDialog.show();

            DeliverReportContent bean = new DeliverReportContent();
            // The title is sent empty, and the content is the comma-joined reason names.
            bean.setTitle("");
            bean.setContent(getSelectedReasons());
            bean.setSubstanceId(substanceId);
            reportModel.submitReport(bean, submitCallback);

        } else {
            ToastUtils.showToast(context, "请输入举报问题！");
        }
    }

    /**
     * 获取选择的举报原因
     */
    public String getSelectedReasons() {
        String reasonStr = "";
        // The adapter's list is cast to ArrayList, so getList must return one or this throws
        // ClassCastException.
        ArrayList<ReportListData.DataBean> reportList
                = (ArrayList<ReportListData.DataBean>) adapter.getList();
        if (null == reportList) {
            return reasonStr;
        }
        ArrayList<String> reasons = new ArrayList<>();

        // Null entries, unchecked entries and entries whose name StringUtil.isEmpty rejects are
        // skipped.
        int length = reportList.size();
        for (int i = 0; i < length; i++) {
            ReportListData.DataBean data = reportList.get(i);
            if (null != data) {
                if (data.isChecked()) {
                    String reason = data.getName();
                    if (!StringUtil.isEmpty(reason)) {
                        reasons.add(reason);
                    }
                }
            }
        }

        // A comma goes after every name but the last. Checked names "A" and "C" give "A,C", one
        // name gives just "A", and none gives "".
        int reasonLen = reasons.size();
        for (int i = 0; i < reasonLen; i++) {
            String item = reasons.get(i);
            if (!StringUtil.isEmpty(item)) {
                if (i == reasonLen - 1) {
                    reasonStr += item;
                } else {
                    reasonStr += item + ",";
                }
            }
        }
        return reasonStr;
    }

    /**
     * 设置举报内容id
     * @param substanceId 内容id
     */
    public void setSubstanceId(int substanceId) {
        this.substanceId = substanceId;
        // The same id is also forwarded to the adapter as its report type.
        adapter.setReportType(substanceId);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSure:
                submit();
                break;
            default:
                break;
        }
    }

    //提交举报
    private ReportApi.ReportCallback submitCallback = new ReportApi.ReportCallback() {
        @Override
        public void onSuccess() {
            // Both callbacks do nothing when ActivityStateUtil says the context's activity is no
            // longer alive.
            if (!ActivityStateUtil.isActivityAlive(context)) {
                return;
            }
            if (waitDialog != null && waitDialog.isShowing()) {
                waitDialog.dismiss();
            }
            ToastUtils.showToast(context, "提交成功！");
            // On success the sheet closes. On failure it stays open with the same checks so the
            // user can resubmit.
            dismiss();
        }

        @Override
        public void onFailure() {
            if (!ActivityStateUtil.isActivityAlive(context)) {
                return;
            }
            if (waitDialog != null && waitDialog.isShowing()) {
                waitDialog.dismiss();
            }
            ToastUtils.showToast(context, "提交失败，请重新选择提交！");
        }
    };

    //获取举报列表
    private ReportApi.ReportListCallback loadCallback = new ReportApi.ReportListCallback() {
        @Override
        public void onSuccess(ReportListData bean) {
            if (!ActivityStateUtil.isActivityAlive(context)) {
                return;
            }
            ArrayList<ReportListData.DataBean> list = (ArrayList<ReportListData.DataBean>)
                    bean.getData();
            // A null or empty response keeps the current list, so a reload never blanks reasons
            // already shown.
            if (list != null && list.size() > 0) {
                reports.clear();
                reports.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFailure() {
        }
    };
}
