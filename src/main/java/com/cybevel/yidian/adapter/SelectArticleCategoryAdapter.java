/*
 * Single-choice list of article categories. Each row shows a name and a checkbox styled by the
 * item's selected flag, and tapping a row makes that category the selected one. Selection lives in
 * the data items themselves: selectItem rewrites each item's flag and then redraws the list. A
 * listener set through setListener is told about each tap.
 */
package com.cybevel.yidian.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.base.adapter.CommonRecyclerAdapter;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.SelectArticleCategoryData;

import java.util.List;

/**
 * 文章分类选择Adapter（单选）
 */

public class SelectArticleCategoryAdapter extends CommonRecyclerAdapter {

    private CategoryChangeListener listener;

    public SelectArticleCategoryAdapter(Context context, int resId, @Nullable List datas) {
        super(context, resId, datas);
    }

    protected void bindCategoryItem(BaseViewHolder holder, SelectArticleCategoryData.SelectItemData item) {
        super.convert(holder, item);
        View itemView = holder.getConvertView();
        TextView tvCategoryName = (TextView) holder.getView(R.id.tv_category_name);
        CheckBox ch_category = (CheckBox) holder.getView(R.id.ch_category);
        String name = item.getName();
        if (!StringUtil.isEmpty(name)) {
            tvCategoryName.setText(name);
        }
        tvCategoryName.setBackground(null);
        // The flag is captured at bind time and passed to selectItem, so the click acts on the
        // state shown when the row was bound.
        boolean isSelected = item.isSelected();
        ch_category.setChecked(isSelected);
        if (isSelected) {
            tvCategoryName.setTextColor(ColorUtil.getColor(R.color.y_article_blue));
            ch_category.setBackgroundResource(R.drawable.btn_choice_round_pre);
        } else {
            tvCategoryName.setTextColor(ColorUtil.getColor(R.color.black));
            ch_category.setBackgroundResource(R.drawable.btn_choice_round_nor);
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectItem(item, isSelected);
            }
        });
    }

    private void selectItem(SelectArticleCategoryData.SelectItemData item, boolean select) {

        // Called before the null checks and before any flag changes, so it runs on every tap and
        // still sees the old selection.
        if (listener != null) {
            listener.onSelectionChanged();
        }
        if (item == null)
            return;
        if (items == null)
            return;
        // For an item that is in the list, the loop below sets the final flag by id. Tapping an
        // already selected row therefore leaves it selected.
        item.setSelected(!select);
        int msgId = item.getId();
        // Matching is by id: each entry with the tapped id becomes selected and all others are
        // cleared, and null entries are skipped.
        for (int i = 0, size = items.size(); i <size; i++) {
            SelectArticleCategoryData.SelectItemData itemObj = (SelectArticleCategoryData.SelectItemData) items.get(i);
            if (itemObj == null) {
                continue;
            }
            int id = itemObj.getId();
            if (id == msgId) {
               itemObj.setSelected(true);
            } else {
                itemObj.setSelected(false);
            }
        }
        // A full redraw rebinds every row with the new flags and new click handlers.
        notifyDataSetChanged();
    }

    public void setListener(CategoryChangeListener listener) {
        this.listener = listener;
    }

    public interface CategoryChangeListener {
        void onSelectionChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindCategoryItem(baseViewHolder, (SelectArticleCategoryData.SelectItemData) o);
    }
}
