/*
 * Binds tutor entries to list rows. convert casts each item to a tutor bean and passes it to
 * convertTutor, which lets the common base bind first and then fills the name, avatar, edge
 * padding and click handling. A click that does not come within 500 ms of the previous one logs an
 * analytics event with the tutor id and opens the tutor detail screen.
 */
package com.cybevel.yidian.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.base.adapter.CommonRecyclerAdapter;
import com.cybevel.cloudinstitute.util.ClickUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.analysis.MineEventReporter;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.TutorData;
import com.cybevel.yidian.ui.activity.TutorDetailActivity;

import java.util.List;

//导师列表适配器
public class TutorAdapter extends CommonRecyclerAdapter {

    /**
     * The data list goes to the common base adapter; bindTutor later compares row positions
     * against the size of the base's item list.
     */
    public TutorAdapter(Context context, @LayoutRes int layoutResId, @Nullable List data) {
        super(context, layoutResId, data);
    }

    private void bindTutor(BaseViewHolder holder, TutorData.DataBean.YTutorsBean tutor) {
        TextView tvItemName = holder.getView(R.id.tvItemName);
        ImageView imgItemTutor = holder.getView(R.id.imgItemTutor);
        View itemView = holder.getConvertView();
        String name = tutor.getName();
        String headimgurl = tutor.getHeadimgurl();
        // Name and avatar are written only when non-empty, so an empty value leaves whatever a
        // recycled row showed before.
        if (!StringUtil.isEmpty(name)) {
            tvItemName.setText(name);
        }
        if (!StringUtil.isEmpty(headimgurl)) {
            GlideUtil.loadImage(context, headimgurl, imgItemTutor);
        }


        int adapterPosition = holder.getAdapterPosition();
        LinearLayout linearTutorRoot = holder.getView(R.id.linearTutorRoot);
        // Padding is chosen by position: the first row gets 15dp on the left, the last gets 8dp
        // left and 15dp right, and all others get 8dp left only. With a single item, position 0
        // takes the first branch, so that row gets no right padding.
        if (adapterPosition == 0) {
            linearTutorRoot.setPadding(DisplayUtils.dpToPx(15.0F), 0, 0, 0);
        } else if (adapterPosition == items.size() - 1){
            linearTutorRoot.setPadding(DisplayUtils.dpToPx(8.0F), 0, DisplayUtils.dpToPx(15.0F), 0);
        } else {
            linearTutorRoot.setPadding(DisplayUtils.dpToPx(8.0F), 0, 0, 0);
        }

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within 500 ms on the same view are dropped, so one quick double tap cannot
                // open the detail screen twice.
                if (ClickUtil.isFastDoubleClick(v, 500L)) {
                    return;
                }
                //导师统计
                int tutor_id = tutor.getId();
                MineEventReporter.logEventValue("bkt_interestlearning_compilations_teachers_click", tutor_id);
                Intent intent = new Intent(context, TutorDetailActivity.class);
                // The detail screen receives the tutor id under the "tutorId" extra.
                intent.putExtra("tutorId", tutor_id);
                context.startActivity(intent);
            }
        });
    }

    protected void convertTutor(BaseViewHolder holder, TutorData.DataBean.YTutorsBean tutor) {
        // Base binding runs before the tutor fields are filled.
        super.convert(holder, tutor);
        bindTutor(holder, tutor);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items must be tutor beans; any other type fails this cast.
        TutorData.DataBean.YTutorsBean tutor = (TutorData.DataBean.YTutorsBean)item;
        convertTutor(helper, tutor);
    }
}
