/*
 * Shows a grid of images taken from the paths of FileWidthHeightData items and loads each one
 * through GlideUtil. Paths that StringUtil.isRelativeApiPath accepts get ApiUrls.baseUrl in front;
 * other paths are loaded as they are.
 */
package com.cybevel.cloudinstitute.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.base.adapter.CommonRecyclerAdapter;
import com.cybevel.cloudinstitute.data.FileWidthHeightData;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;

import java.util.List;

public class GridImageShowAdapter extends CommonRecyclerAdapter {


    public GridImageShowAdapter(Context context, int layoutResId, @Nullable List data) {
        super(context, layoutResId, data);
    }

    protected void bindItem(BaseViewHolder holder, FileWidthHeightData itemData) {
        super.convert(holder, itemData);
        String filePath = itemData.getPath();
        // With an empty or missing path no load is started and the ImageView is left untouched.
        if (StringUtil.isEmpty(filePath)) {
            return;
        }
        ImageView imageView = holder.getView(R.id.imgItem);
        // Relative API paths are joined to the base URL; any other value, such as a full URL or a
        // local file, is used unchanged.
        String imageUrlPath = StringUtil.isRelativeApiPath(filePath) ? ApiUrls.baseUrl + filePath : filePath;
        GlideUtil.loadImage(context, imageUrlPath, imageView);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, Object item) {
        bindItem(viewHolder, (FileWidthHeightData) item);
    }

}
