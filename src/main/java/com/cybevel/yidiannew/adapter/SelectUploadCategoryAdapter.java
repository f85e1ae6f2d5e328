/*
 * Binds each upload category to a row of item_select_upload_category_layout. The name goes into
 * tvCategory, and the image goes into ivIcon through GlideUtil after a relative path is turned
 * into a full URL. convert only delegates to convertItem, so a subclass can override convertItem
 * to change how a row is bound.
 */
package com.cybevel.yidiannew.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.base.adapter.CommonRecyclerAdapter;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidiannew.data.UploadCategory;

import java.util.List;

/**
 * 选择上传类目
 */

public class SelectUploadCategoryAdapter extends CommonRecyclerAdapter<UploadCategory.UploadCategoryBean> {

    /**
     * Lists upload categories, each with a name and an optional icon.
     */
    public SelectUploadCategoryAdapter(Context context, @Nullable List<UploadCategory.UploadCategoryBean> data) {
        // The layout id passed here decides which row view every item is bound into, so ivIcon and
        // tvCategory must exist in that layout.
        super(context, R.layout.item_select_upload_category_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadCategory.UploadCategoryBean item) {
        convertItem(helper, item);
    }

    protected void convertItem(BaseViewHolder helper, final UploadCategory.UploadCategoryBean entity) {
        // Lets the base adapter bind the row first; the category-specific views are set after it.
        super.convert(helper, entity);
        ImageView ivIcon = helper.getView(R.id.ivIcon);
        TextView tvCategory = helper.getView(R.id.tvCategory);
        String name = entity.getName();
        // An empty name or image leaves the view as it is. A recycled row can then still show the
        // previous category's text or icon.
        if (!StringUtil.isEmpty(name)) {
            tvCategory.setText(name);
        }
        String img = entity.getImg();
        if (!StringUtil.isEmpty(img)) {
            // Only relative paths are prefixed with the API base URL. Absolute URLs are loaded as
            // given.
            if (StringUtil.isRelativeApiPath(img))
                img = ApiUrls.baseUrl + img;
            // The icon is made visible only here, when there is an image to load. A row without an
            // image keeps whatever visibility the layout or an earlier item gave it.
            ivIcon.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(context, img, ivIcon);
        }

    }
}
