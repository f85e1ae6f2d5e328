/*
 * Renders the list of report reasons. Rows of type "1" are toggles: a tap flips the bean's checked
 * flag and redraws, and the check icon is visible only while checked. Rows of type "2" are links:
 * a tap clears every check, opens the report article screen with the row's name and the stored
 * report type, and posts a LoginEvent on the EventBus. The divider under the last row is hidden.
 */
package com.cybevel.yidian.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.base.adapter.CommonListAdapter;
import com.cybevel.cloudinstitute.base.adapter.ViewHolder;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.ReportListData;
import com.cybevel.yidian.event.LoginEvent;
import com.cybevel.yidian.ui.activity.ReportArticleActivity;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 举报原因adpter
 *
 */
public class ReportAdapter extends CommonListAdapter<ReportListData.DataBean> {

    /**
     * Passed to the report screen on a type "2" tap; it stays 0 unless setReportType is called
     * first.
     */
    private int reportType;

    public ReportAdapter(Context context, List<ReportListData.DataBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final ReportListData.DataBean bean) {
        RelativeLayout relReportItem = (RelativeLayout) holder.findView(R.id.relReportIem);
        TextView name = (TextView) holder.findView(R.id.tvReportType);
        final ImageView imgReportIcon = (ImageView) holder.findView(R.id.imgReportIcon);
        // Captured at bind time; the toggle writes !checked, which stays current because
        // notifyDataSetChanged rebinds the row with a fresh value.
        final boolean checked = bean.isChecked();
        final String reportName = bean.getName();
        final String type = bean.getType();
        // An empty name leaves whatever text the row view already shows.
        if (!StringUtil.isEmpty(reportName)) {
            name.setText(reportName);
        }

        if (!StringUtil.isEmpty(type)) {
            // Types other than "1" and "2" leave the icon untouched.
            if (type.equals("1")) {
                imgReportIcon.setImageResource(R.drawable.menu_icon_ye);
                if (checked) {
                    imgReportIcon.setVisibility(View.VISIBLE);
                } else {
                    imgReportIcon.setVisibility(View.INVISIBLE);
                }
            } else if (type.equals("2")) {
                imgReportIcon.setImageResource(R.drawable.icon_right_arrow);
            }
        }

        relReportItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(type)) {
                    bean.setChecked(!checked);
                    notifyDataSetChanged();
                } else if ("2".equals(type)) {
                    clearChecked();
                    ReportArticleActivity.start(context, reportName, reportType);
                    EventBus.getDefault().post(new LoginEvent());
                }
            }
        });

        // Only the last row hides its divider; e.g. with 5 reasons, position 4 hides it and
        // positions 0 to 3 show it.
        if (holder.getPosition() == list.size() - 1) {
            holder.findView(R.id.viewItemReport).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.viewItemReport).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets every bean's flag and redraws once; a null list is a no-op.
     */
    private void clearChecked() {
        if (list == null) {
            return;
        }

        int size = list.size();
        for (int i = 0; i < size; i++) {
            list.get(i).setChecked(false);
        }
        notifyDataSetChanged();
    }

    public void setReportType(int reportType){
        this.reportType = reportType;
    }
}
