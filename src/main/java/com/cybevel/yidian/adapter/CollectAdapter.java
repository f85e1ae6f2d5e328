/*
 * Shows collected items with one of two layouts, fixed per adapter instance: type 0 uses a
 * compilation card filled field by field, type 3 a CombinationView. The constructor registers only
 * the layout for the given type and stores that type in viewType. Binding switches on the stored
 * value rather than on each item. Compilation cards open the article detail screen when tapped.
 */
package com.cybevel.yidian.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.MyCollectListData;
import com.cybevel.yidian.ui.activity.NewYidianArticleDetailActivity;
import com.cybevel.yidian.view.CombinationView;
import com.cybevel.yidian.view.MyShadowLayout;

import java.util.List;

public class CollectAdapter extends BaseMultiItemQuickAdapter<MyCollectListData.CollectItemBean, BaseViewHolder> {

    //当前的类型
    private int viewType = 0;

    public CollectAdapter(@Nullable List<MyCollectListData.CollectItemBean> data, int type) {
        super(data);
        viewType = type;
        // Only one layout is registered, keyed by the same number as the type; any type other than
        // 0 or 3 registers no layout.
        switch (type) {
            case 0:
                //---------------------注册聚合目录的视图
                addItemType(0, R.layout.item_compilation);
                break;
            case 3:
                //---------------------注册分类文集的视图
                addItemType(3, R.layout.item_aggregation_item);
                break;
            default:
        }
    }

    /**
     * 聚合目录
     *
     * @param helper BaseViewHolder
     * @param item   MyCollectListData.CollectItemBean
     */
    private void bindCompilationItem(BaseViewHolder helper, MyCollectListData.CollectItemBean item) {
        if (item == null) {
            return;
        }
        String title = item.getTitle();
        String tagName = item.getTagName();
        String authorName = item.getAuthorName();
        String firstImg = item.getFirstImg();

        MyShadowLayout myShadowLayout = helper.getView(R.id.relRootCompilation);
        myShadowLayout.setShowSide(4369);
        switch (viewType) {
            case 0:
                View view = helper.getView(R.id.viewLineCompilation);
                view.setVisibility(View.GONE);

                // An empty title leaves the previous text, while an empty tag, author or image
                // hides its view instead.
                if (!StringUtil.isEmpty(title)) {
                    helper.setText(R.id.tvCompilationsTitle, title);
                }

                //标签
                TextView tvCompilationsMark = helper.getView(R.id.tvCompilationsMark);
                if (!StringUtil.isEmpty(tagName)) {
                    tvCompilationsMark.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tvCompilationsMark, tagName);
                } else {
                    tvCompilationsMark.setVisibility(View.GONE);
                }

                //编辑者
                TextView tvCompilationsContent = helper.getView(R.id.tvCompilationsContent);
                if (!StringUtil.isEmpty(authorName)) {
                    tvCompilationsContent.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tvCompilationsContent, authorName);
                } else {
                    tvCompilationsContent.setVisibility(View.GONE);
                }

                //图片
                ImageView imagePhoto = helper.getView(R.id.imgCompilations);
                // The image view is shown again before loading, because a recycled row may have
                // hidden it.
                if (!StringUtil.isEmpty(firstImg)) {
                    imagePhoto.setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(mContext, firstImg, imagePhoto);
                } else {
                    imagePhoto.setVisibility(View.GONE);
                }

                // Tapping anywhere on the row opens the article detail screen by the item's id.
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int id = item.getId();
                        NewYidianArticleDetailActivity.start(mContext, id);
                    }
                });
                break;
            case 3:
                //聚合条目
                CombinationView combinationView = helper.getView(R.id.combinaView);
                combinationView.bindCollect(mContext, item);
                combinationView.setContentPadding();
                break;
            default:
        }

    }

    protected void bindItem(BaseViewHolder helper, MyCollectListData.CollectItemBean item) {
        bindCompilationItem(helper, item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectListData.CollectItemBean item) {
        bindItem(helper, item);
    }
}
