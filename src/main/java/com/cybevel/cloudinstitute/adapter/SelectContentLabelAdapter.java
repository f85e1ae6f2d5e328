/*
 * A multi-select list of article categories in which tapping a row flips that item's selected
 * flag. The selection is stored on the item objects themselves. bindItem sets the text colour and
 * checkbox background from that flag, and a click flips it, calls the optional listener and
 * rebinds every row. getSelectedItems collects the selected items in list order.
 */
package com.cybevel.cloudinstitute.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.adapter.CommonRecyclerAdapter;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.yidian.data.SelectArticleCategoryData;

import java.util.ArrayList;
import java.util.List;

public class SelectContentLabelAdapter extends CommonRecyclerAdapter {

    /**
     * Optional; it is called on each toggle only when set.
     */
    private OnSelectChangedListener changeListener;

    public SelectContentLabelAdapter(Context context, int layoutResId, @Nullable List data) {
        super(context, layoutResId, data);
    }

    /**
     * Returns null when the adapter has no list, and an empty list when nothing is selected. Null
     * entries are skipped.
     */
    public ArrayList<SelectArticleCategoryData.SelectItemData> getSelectedItems() {
        List<SelectArticleCategoryData.SelectItemData> items = this.items;
        if (items == null) {
            return null;
        }
        ArrayList<SelectArticleCategoryData.SelectItemData> selectedItems = new ArrayList<>();
        SelectArticleCategoryData.SelectItemData itemData;
        for (Object item : items) {
            itemData = (SelectArticleCategoryData.SelectItemData) item;
            if (itemData != null) {
                boolean selected = itemData.isSelected();
                if (selected) {
                    selectedItems.add(itemData);
                }
            }
        }
        return selectedItems;
    }

    protected void bindItem(BaseViewHolder holder, final SelectArticleCategoryData.SelectItemData itemData) {
        super.convert(holder, itemData);
        View convertView = holder.getConvertView();
        // Captured at bind time. This stays correct because each click calls notifyDataSetChanged,
        // which rebinds the row with the new value.
        final boolean selected = itemData.isSelected();
        TextView tvCategoryName = holder.getView(R.id.tv_category_name);
        CheckBox chCategory = holder.getView(R.id.ch_category);

        itemData.getId();
        String name = itemData.getName();
        int backgroundResId;
        if (selected) {
            tvCategoryName.setTextColor(ColorUtil.getColor(R.color.y_article_blue));
            backgroundResId = R.drawable.btn_choice_square_pre;
        } else {
            tvCategoryName.setTextColor(ColorUtil.getColor(R.color.black));
            backgroundResId = R.drawable.btn_choice_square_nor;
        }
        chCategory.setBackgroundResource(backgroundResId);
        // An empty name leaves the text view as it was, without writing a value.
        if (!StringUtil.isEmpty(name)) {
            tvCategoryName.setText(name);
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped on the shared item, so getSelectedItems sees the change at
                // once.
                itemData.setSelected(!selected);
                if (changeListener != null) {
                    // The listener runs before the rebind, so anything it reads from the items
                    // already reflects the toggle.
                    changeListener.onSelectChanged();
                }
                notifyDataSetChanged();
            }
        });
    }

    public void setOnSelectChangedListener(OnSelectChangedListener listener) {
        changeListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, Object item) {
        bindItem(viewHolder, (SelectArticleCategoryData.SelectItemData) item);
    }

    public interface OnSelectChangedListener {
        void onSelectChanged();
    }
}
