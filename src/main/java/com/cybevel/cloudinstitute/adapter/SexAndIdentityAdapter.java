/*
 * A single-choice list of gender or identity options; the tapped option becomes the only focused
 * item and is submitted at once. Each bean's focus flag decides whether its checkbox is checked
 * and which text colour it gets. A click focuses the item, and updateFocus matches items by name
 * to clear the others and rebind. For category codes 1 and 2 the click then calls submitChange on
 * the hosting ModifyGenderActivity with the code, label and category code.
 */
package com.cybevel.cloudinstitute.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.adapter.CommonRecyclerAdapter;
import com.cybevel.cloudinstitute.data.SexAndIdentityBean;
import com.cybevel.cloudinstitute.ui.activity.ModifyGenderActivity;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.StringUtil;

import java.util.List;

public class SexAndIdentityAdapter extends CommonRecyclerAdapter {

    public SexAndIdentityAdapter(Context context, @LayoutRes int layoutResId, @Nullable List data) {
        super(context, layoutResId, data);
    }

    // 更新焦点
    private void updateFocus(String name){
        List<SexAndIdentityBean> items = this.items;
        if (items != null) {
            int size = items.size();
            SexAndIdentityBean sexAndIdentityBean;
            for (int i = 0; i < size; i++) {
                sexAndIdentityBean = items.get(i);
                String itemName = sexAndIdentityBean.getName();
                if (!StringUtil.isEmpty(itemName)) {
                    if (itemName.equals(name)) {
                        sexAndIdentityBean.setFocus(true);
                    } else {
                        sexAndIdentityBean.setFocus(false);
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    protected void bindItem(BaseViewHolder holder, final SexAndIdentityBean item) {
        super.convert(holder, item);
        // A null item is skipped after the base bind.
        if (null == item) {
            return;
        }
        String name = "";
        name = item.getName();
        if (!StringUtil.isEmpty(name)) {
            holder.setText(R.id.tv_category_name, name);

        } else {
            // An empty or null name becomes "", so the label captured below is never null.
            name = "";
        }
        RelativeLayout relSexIdentity = (RelativeLayout) holder.getView(R.id.rel_sex_identity);
        // Captured so the click can check the box before the rebind.
        final CheckBox checkBox = relSexIdentity.findViewById(R.id.ch_category);
        if(item.isFocus()){
            checkBox.setChecked(true);
            holder.setTextColor(R.id.tv_category_name, ColorUtil.getColor(R.color.y_bg_main_blue));
        }else {
            holder.setTextColor(R.id.tv_category_name, ColorUtil.getColor(R.color.text_0));
            checkBox.setChecked(false);

        }
        final String label = name;
        holder.setOnClickListener(R.id.rel_sex_identity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox.setChecked(true);
                item.setFocus(true);
                updateFocus(label);
                // The adapter's context must be a ModifyGenderActivity, otherwise this cast throws
                // ClassCastException. Category codes other than 1 and 2 update focus but submit
                // nothing.
                if (item.getCategory_code() == 1) {
                    ((ModifyGenderActivity)context).submitChange(item.getCode(),label,item.getCategory_code());
                } else if (item.getCategory_code() == 2) {
                    ((ModifyGenderActivity)context).submitChange(item.getCode(),label,item.getCategory_code());
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindItem(holder, (SexAndIdentityBean) item);
    }
}
