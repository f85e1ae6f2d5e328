/*
 * Binds collected items of type 3 through the row's CombinationView; null items and items of other
 * types get only the base class binding.
 */
package com.cybevel.yidian.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.base.adapter.CommonRecyclerAdapter;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.MyCollectListData;
import com.cybevel.yidian.view.CombinationView;

import java.util.List;

public class ClassificCollectAdapter extends CommonRecyclerAdapter<MyCollectListData.CollectItemBean> {

    public ClassificCollectAdapter(Context context, int layoutResId, @Nullable List<MyCollectListData.CollectItemBean> data) {
        super(context, layoutResId, data);
    }

    protected void bindItem(BaseViewHolder helper, MyCollectListData.CollectItemBean item) {
        super.convert(helper, item);
        if(item == null){
            return;
        }
        int type = item.getType();
        if (type == 3) {
            CombinationView combinationView = helper.getView(R.id.combinaView);
            // Padding is set before bindCollect fills the view with the collected item.
            combinationView.setContentPadding();
            combinationView.bindCollect(context, item);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectListData.CollectItemBean item) {
        bindItem(helper, item);
    }
}
