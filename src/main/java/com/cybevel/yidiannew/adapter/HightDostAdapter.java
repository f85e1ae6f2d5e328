/*
 * Binds `StrengthsBean` rows with optional text and an optional image. The text view shows only
 * non-empty text. The image view shows only for URL or relative-API-path values, and a relative
 * path is prefixed with `ApiEndpoints.baseUrl` before Glide loads it with the `img_bg`
 * placeholder.
 */
package com.cybevel.yidiannew.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.base.adapter.CommonRecyclerAdapter;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidiannew.data.StrengthsBean;

public class HightDostAdapter extends CommonRecyclerAdapter {

    protected void bindStrength(BaseViewHolder helper, StrengthsBean strengthsBean) {
        super.convert(helper, strengthsBean);

        TextView tvStrengths = helper.getView(R.id.tvStrengths);
        AppCompatImageView ivStrengths = helper.getView(R.id.ivStrengths);
        String text = strengthsBean.getText();
        String img = strengthsBean.getImg();

        // Empty text hides the view instead of leaving a recycled row's old text.
        if (!StringUtil.isEmpty(text)){
            tvStrengths.setText(text);
            tvStrengths.setVisibility(View.VISIBLE);
        } else {
            tvStrengths.setVisibility(View.GONE);
        }

        // The image view is shown only for URL-form values and relative API paths. The load below still runs either way.
        if (StringUtil.isUrl(img) || StringUtil.isRelativeApiPath(img)) {
            ivStrengths.setVisibility(View.VISIBLE);
        } else {
            ivStrengths.setVisibility(View.GONE);
        }

        // A relative path p becomes `ApiEndpoints.baseUrl` + p; any other value is passed to Glide
        // as it is.
        String imgUrl = StringUtil.isRelativeApiPath(img) ? ApiEndpoints.baseUrl + img : img;
        GlideUtil.loadUrl(context, imgUrl, R.drawable.img_bg, ivStrengths);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindStrength(helper, (StrengthsBean) item);
    }

    /**
     * Passes null, 0 and null to the base constructor; being protected, it can be called only from
     * subclasses or this package.
     */
    protected HightDostAdapter() {
        super(null, 0, null);
    }
}
