/*
 * Binds compilation search results. Each result is copied into an AggregationsBean with its tag
 * shown and the current keyword attached, and handed to the row's CombinationView to draw. Padding
 * around the view then depends on the row's position and the list size.
 */
package com.cybevel.yidian.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.AggregationsBean;
import com.cybevel.yidian.data.SearchClassificBean;
import com.cybevel.yidian.view.CombinationView;

import java.util.List;

public class YidianHomeChildSearchClassificAdapter extends BaseQuickAdapter {
    private String keyword;

    public YidianHomeChildSearchClassificAdapter(@Nullable List data) {
        super(R.layout.item_aggregation_item, data);
    }

    protected void convertClassific(BaseViewHolder holder, SearchClassificBean.DataBean.ItemsBean classificList) {
        if (classificList == null) {
            return;
        }
        // A fresh bean is built on every bind, so the view always gets the keyword most recently
        // set through setKeyword.
        AggregationsBean aggregationsBean = new AggregationsBean();
        aggregationsBean.setClassification(classificList.getClassify().getName());
        aggregationsBean.setContent(classificList.getContent());
        aggregationsBean.setTitle(classificList.getTitle());
        aggregationsBean.setStudyNumber(classificList.getStudyNumber());
        aggregationsBean.setYTutors(classificList.getTutors());
        aggregationsBean.setId(classificList.getId());
        aggregationsBean.setShowTag(true);
        aggregationsBean.setKeyword(keyword);
        CombinationView combinaView = holder.getView(R.id.combinaView);
        combinaView.bindData(mContext, aggregationsBean);


        // Padding values: 13dp for the bottom below each row, and 14dp for the sides and the outer
        // edges.
        int op01 = DisplayUtils.dpToPx(13.0F);
        int op02 = DisplayUtils.dpToPx(14.0F);
        DisplayUtils.dpToPx(0.0F);
        int adapterPosition = holder.getAdapterPosition();
        int itemCount = mData.size();
        // A single row gets 14dp on all sides. With several rows, the first gets 14dp top and 13dp
        // bottom, and the rest get no top padding and 13dp bottom. The bottom padding is therefore
        // the only gap between rows.
        if (itemCount > 0) {
            if (itemCount == 1) {
                //只有一条,有上有下
                combinaView.setContentPadding(op02, op02, op02, op02);
            } else {
                //多条，第一条，有上有下
                if (adapterPosition == 0) {
                    combinaView.setContentPadding(op02, op02, op02, op01);
                } else {
                    combinaView.setContentPadding(op02, 0, op02, op01);
                }
            }
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items must be compilation search beans; any other type fails this cast.
        SearchClassificBean.DataBean.ItemsBean classificList = (SearchClassificBean.DataBean.ItemsBean) item;
        convertClassific(helper, classificList);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
