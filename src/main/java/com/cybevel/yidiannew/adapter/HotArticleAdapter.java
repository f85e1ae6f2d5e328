/*
 * Binds a home-screen hot-article list of at most six rows into item_hot_article views.
 * getItemCount caps the row count, and convertItem, reached through convert, fills each row with
 * its title and a rank badge styled by position. When more than one row shows, the last visible
 * row is turned into a "view all" entry instead of an article. The click listener repeats the same
 * last-row test: that row opens HotArticleTotalActivity, and every other row reports an analytics
 * event and opens the article detail page.
 */
package com.cybevel.yidiannew.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.base.adapter.CommonRecyclerAdapter;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.analysis.AdEventReporter;
import com.cybevel.yidian.R;
import com.cybevel.yidian.ui.activity.NewYidianArticleDetailActivity;
import com.cybevel.yidiannew.data.HotArticleContent;
import com.cybevel.yidiannew.ui.activity.HotArticleTotalActivity;

import java.util.List;

/**
 * @Description 热门文章的adapter
 */
public class HotArticleAdapter extends CommonRecyclerAdapter<HotArticleContent> {
    public HotArticleAdapter(Context context, @Nullable List<HotArticleContent> data) {
        super(context, R.layout.item_hot_article, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotArticleContent item) {
        convertItem(helper, item);
    }

    @Override
    public int getItemCount() {
        // With no backing list the base count is used; otherwise the list is cut to six rows, so a
        // ten-item list shows rows 0 to 5.
        if (items == null)
            return super.getItemCount();
        return Math.min(6, items.size());
    }

    protected void convertItem(BaseViewHolder helper, final HotArticleContent entity) {
        super.convert(helper, entity);

        TextView text_title = helper.getView(R.id.text_title);
        TextView tv_number = helper.getView(R.id.tv_number);
        View hotPoint = helper.getView(R.id.hot_point);
        View tv_arrow = helper.getView(R.id.tv_arrow);
        String title = entity.getTitle();
        if (!StringUtil.isEmpty(title)) {
            text_title.setText(title);
            text_title.setVisibility(View.VISIBLE);
        } else {
            text_title.setVisibility(View.INVISIBLE);
        }

        // Index of the last visible row: six items give 5, four give 3, and one gives 0, which the
        // later "position > 0" test excludes so a single article is never replaced by the link.
        int position = Math.min(6, items.size()) - 1;

        // Badges cover only rows 0 to 4: the top three get distinct filled shapes with white
        // digits, and rows 3 and 4 get a light shape with gray digits. Row 5 can only be the "view
        // all" row, which sets its own look below.
        if (helper.getAdapterPosition() == 0) {
            tv_number.setBackground(ColorUtil.getDrawable(R.drawable.shape_article_number));
            tv_number.setText("1");
            tv_number.setTextColor(ColorUtil.getColor(R.color.white));
        } else if (helper.getAdapterPosition() == 1) {
            tv_number.setBackground(ColorUtil.getDrawable(R.drawable.shape_article_number_gray));
            tv_number.setText("2");
            tv_number.setTextColor(ColorUtil.getColor(R.color.white));
        } else if (helper.getAdapterPosition() == 2) {
            tv_number.setText("3");
            tv_number.setBackground(ColorUtil.getDrawable(R.drawable.shape_article_number_gray_hool));
            tv_number.setTextColor(ColorUtil.getColor(R.color.white));
        } else if (helper.getAdapterPosition() == 3) {
            tv_number.setText("4");
            tv_number.setBackground(ColorUtil.getDrawable(R.drawable.shape_article_number_gray_light));
            tv_number.setTextColor(ColorUtil.getColor(R.color.bg_Gray_light9));
        } else if (helper.getAdapterPosition() == 4) {
            tv_number.setText("5");
            tv_number.setBackground(ColorUtil.getDrawable(R.drawable.shape_article_number_gray_light));
            tv_number.setTextColor(ColorUtil.getColor(R.color.bg_Gray_light9));
        }

        // The last visible row overwrites the title and badge set above: with four items, row 3
        // first gets badge "4" and then becomes the link with an empty badge, an arrow and the hot
        // dot.
        if (helper.getAdapterPosition() == position && position > 0) {
            text_title.setText("查看全部热榜");
            tv_arrow.setVisibility(View.VISIBLE);
            tv_number.setText("");
            tv_number.setBackground(ColorUtil.getDrawable(R.drawable.shape_article_number_gray_light));
            tv_number.setTextColor(ColorUtil.getColor(R.color.bg_Gray_light9));
            hotPoint.setVisibility(View.VISIBLE);

        } else {
            // Other rows hide the dot and arrow explicitly because a recycled view may still show
            // them from an earlier link row.
            hotPoint.setVisibility(View.INVISIBLE);
            tv_arrow.setVisibility(View.INVISIBLE);
        }

        // The adapter position is read again at click time but compared with the last-row index
        // fixed at bind time; the article id comes from this row's entity.
        helper.getConvertView().setOnClickListener((View v) -> {
            if (helper.getAdapterPosition() == position && position > 0) {
                AdEventReporter.onEvent("yidian_home_articlehotlist_checkoutallthehotlists_click");
                Intent intent = new Intent(context, HotArticleTotalActivity.class);
                context.startActivity(intent);
            } else {
                AdEventReporter.onEvent("yidian_home_titleofarticle_articletitle_click", entity.getId());
                NewYidianArticleDetailActivity.start(context, entity.getId());
            }
        });
    }
}
