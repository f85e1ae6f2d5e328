/*
 * Shows a list of aggregation beans; the base class binding runs first, then each row's
 * CombinationView draws the bean.
 */
package com.cybevel.yidian.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.base.adapter.CommonRecyclerAdapter;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.AggregationsBean;
import com.cybevel.yidian.view.CombinationView;

import java.util.List;

public class AggregationListAdapter extends CommonRecyclerAdapter<AggregationsBean> {

    public AggregationListAdapter(Context context, int layoutResId, @Nullable List<AggregationsBean> data) {
        super(context, layoutResId, data);
    }

    protected void bindItem(BaseViewHolder helper, AggregationsBean item) {
        super.convert(helper, item);
        CombinationView combinaView = helper.getView(R.id.combinaView);
        // Content padding is applied before bindData fills the view with the aggregation's data.
        combinaView.setContentPadding();
        combinaView.bindData(context,item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AggregationsBean item) {
        bindItem(helper, item);
    }
}
