/*
 * Renders each answer to one question as a row. A row shows the vote count, an author line (own
 * avatar and name, or a grey "reposted from" line with no avatar), collapsible plain-text content
 * that opens the answer detail on tap, and a grid of up to three images. bindAnswerItem first
 * stores the row's image views and image list in adapter fields, then calls updateImageGrid, which
 * reads them. The grid method is therefore only correct right after those fields are filled for
 * the same row. The question id from the constructor is shared by every row.
 */
package com.cybevel.yidian.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.base.adapter.CommonRecyclerAdapter;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.FileWidthHeightData;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.HtmlUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.cloudinstitute.view.text.CollapsibleTextView;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.QuesAnserTotalData;
import com.cybevel.yidian.ui.activity.YidianQuesAnswerDetailsActivity;
import com.cybevel.yidian.ui.activity.YidianQuesAnswerTotalActivity;

import java.util.List;

/**
 * 思考的问答列表Adapter
 */
public class QuesAnswerTotalAdapter extends CommonRecyclerAdapter {
    /**
     * Question id shared by all rows. It is sent to the detail screen together with each answer's
     * message id.
     */
    private String questionId;
    /**
     * This layout and the six image views below are overwritten on every bind and hold only the
     * most recently bound row's views. updateImageGrid must run before another row is bound.
     */
    private RelativeLayout mainImageLayout;
    private ImageView childImage1;
    private ImageView childImage2;
    private ImageView childImage3;
    private ImageView childImage4;
    private ImageView childImage5;
    private ImageView childImage6;
    private YidianQuesAnswerTotalActivity activity;

    public QuesAnswerTotalAdapter(Context context, int resId, @Nullable List<QuesAnserTotalData.QuesAnserTotalBean.AnswersBean> datas, String id, YidianQuesAnswerTotalActivity activity) {
        super(context, resId, datas);
        this.questionId = id;
        this.activity = activity;
    }

    /**
     * Image list of the row bound last; set in bindAnswerItem and read by updateImageGrid.
     */
    private List<FileWidthHeightData> imgitemsList;

    @Override
    public long getItemId(int position) {
        // The position serves as the item id, so ids shift when items are inserted or removed
        // above a row.
        return position;
    }

    protected void bindAnswerItem(BaseViewHolder holder, QuesAnserTotalData.QuesAnserTotalBean.AnswersBean dataItem) {
        super.convert(holder, dataItem);
        CollapsibleTextView tv_content = holder.getView(R.id.tv_content);
        TextView text_aggreNumber = holder.getView(R.id.text_aggreNumber);
        //画多张图片
        mainImageLayout = holder.getView(R.id.rl_header_main_img);
        childImage1 = holder.getView(R.id.rimg_child1);
        childImage2 = holder.getView(R.id.rimg_child2);
        childImage3 = holder.getView(R.id.rimg_child3);
        childImage4 = holder.getView(R.id.rimg_child4);
        childImage5 = holder.getView(R.id.rimg_child5);
        childImage6 = holder.getView(R.id.rimg_child6);
        ImageView imgAvatar = holder.getView(R.id.iv_avatar);
        TextView tvName = holder.getView(R.id.tv_name);
        //赞同个数
        int fabulous = dataItem.getEvaluateCount();
        // A count of zero hides the label. Any other count is shown followed by the agreement
        // text, e.g. 5 gives "5赞同".
        if (fabulous == 0) {
            text_aggreNumber.setVisibility(View.GONE);
        } else {
            text_aggreNumber.setText(fabulous + "赞同");
            text_aggreNumber.setVisibility(View.VISIBLE);
        }
        //用户的昵称
        String from = dataItem.getFrom();
        String userName = dataItem.getUserName();
        // The name is set only when present, shortened by ellipsize(30, ...) before display.
        if (!StringUtil.isEmpty(userName)) {
            String nickName = StringUtil.ellipsize(30, userName);
            tvName.setText(nickName);
        }
        String avatar = dataItem.getAvatar();
        // Relative avatar paths get ApiUrls.baseUrl in front before loading with the default-face
        // loader.
        if (StringUtil.isRelativeApiPath(avatar)) {
            avatar = ApiUrls.baseUrl + avatar;
        }
        GlideUtil.loadDfaceImage(context, avatar, imgAvatar);
        // New params on each bind so a left margin from an earlier row does not carry over; only
        // the non-repost branch adds one.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-empty source marks a repost. The name line is rewritten as "转载自 · source · name",
        // or without the name when it is empty, and the avatar is hidden.
        if (!StringUtil.isEmpty(from)) {
            String nickName;
            if (!StringUtil.isEmpty(userName)) {
                nickName = StringUtil.ellipsize(30, userName);
                tvName.setText("转载自 · " + from + " · " + nickName);
            } else {
                tvName.setText("转载自 · " + from);
            }
            tvName.setTextColor(ColorUtil.getColor(R.color.c_grey_16));
            //头像隐藏
            imgAvatar.setVisibility(View.GONE);
        } else {
            //头像显示
            layoutParams.leftMargin = 10;
            // The 10 set as leftMargin just above is in pixels, like all LayoutParams margins, and
            // spaces the black name from the visible avatar.
            tvName.setTextColor(ColorUtil.getColor(R.color.black));
            imgAvatar.setVisibility(View.VISIBLE);
        }
        tvName.setLayoutParams(layoutParams);
        String content = dataItem.getContent();
        // HTML is stripped before the emptiness check, so the check applies to the text that would
        // be shown.
        content = HtmlUtil.stripHtml(content);
        if (!StringUtil.isEmpty(content)) {
            //内容
            tv_content.setFullString(content);
            tv_content.setText(content);
            tv_content.setVisibility(View.VISIBLE);
            //跳转到问答详情界面
            tv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Runs on tap with the item captured at bind time; msgId and questionId
                    // together select the answer on the detail screen.
                    String msgId = dataItem.getMsgId();
                    Intent intent = YidianQuesAnswerDetailsActivity.newIntent(context, String.valueOf(questionId), String.valueOf(msgId));
                    context.startActivity(intent);
                }
            });
        } else {
            tv_content.setVisibility(View.GONE);
        }
        //图片
        imgitemsList = dataItem.getImg();
        // Must follow the field assignments above, since updateImageGrid reads mainImageLayout,
        // the child views and imgitemsList.
        updateImageGrid();
    }

    private void updateImageGrid() {
        // A null or empty list hides the whole image area; otherwise the count picks one of three
        // layouts.
        if (imgitemsList == null) {
            mainImageLayout.setVisibility(View.GONE);
        } else {
            int size = imgitemsList.size();
            if (size > 0) {
                mainImageLayout.setVisibility(View.VISIBLE);
                // One image uses full-width childImage1. Two images use childImage2 and
                // childImage3. Three or more use childImage4 to childImage6 and show only the
                // first three paths.
                switch (size) {
                    case 1:
                        String oneUrl = imgitemsList.get(0).getPath();
                        if (StringUtil.isRelativeApiPath(oneUrl)) {
                            oneUrl = ApiUrls.baseUrl + oneUrl;
                        }
                        int ITEM_WIDTH = DisplayUtils.getScreenWidth();
                        // The cast requires childImage1's parent to be a LinearLayout, while the
                        // other image views are cast to RelativeLayout params. A different parent
                        // throws ClassCastException.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childImage1.getLayoutParams();
                        // Height is width × 24/69, computed as double and truncated. A 1080-pixel
                        // screen gives 1080 / 69 × 24 ≈ 375.65, so 375 pixels.
                        layoutParams.height = (int) ((double) ITEM_WIDTH / 69 * 24);
                        layoutParams.width = ITEM_WIDTH;
                        childImage1.setVisibility(View.VISIBLE);
                        childImage2.setVisibility(View.GONE);
                        childImage3.setVisibility(View.GONE);
                        childImage4.setVisibility(View.GONE);
                        childImage5.setVisibility(View.GONE);
                        childImage6.setVisibility(View.GONE);
                        childImage1.setLayoutParams(layoutParams);
                        childImage1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        GlideUtil.loadImage(context, oneUrl, childImage1);
                        break;
                    case 2:
                        String twoUrl = imgitemsList.get(0).getPath();
                        String twoUrl2 = imgitemsList.get(1).getPath();
                        if (StringUtil.isRelativeApiPath(twoUrl)) {
                            twoUrl = ApiUrls.baseUrl + twoUrl;
                        }
                        if (StringUtil.isRelativeApiPath(twoUrl2)) {
                            twoUrl2 = ApiUrls.baseUrl + twoUrl2;
                        }
                        // Tile width is the screen width in dp minus 42 dp, split three ways and
                        // truncated. If pxToDp gives 360, then (360 − 42) / 3 = 106 dp, which the
                        // next line converts back to pixels.
                        int ITEM_WIDTH1 = (int) ((DisplayUtils.pxToDp(DisplayUtils.getScreenWidth()) - 42) / 3);
                        int itemwidth1 = DisplayUtils.dpToPx((float) ITEM_WIDTH1);
                        // Tiles keep a 110:70 shape using integer division, so a 318-pixel tile
                        // gets 318 × 70 / 110 = 202 pixels of height.
                        int itemHeight1 = itemwidth1 * 70 / 110;
                        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) childImage2.getLayoutParams();
                        layoutParams1.width = itemwidth1;
                        layoutParams1.height = itemHeight1;
                        childImage2.setLayoutParams(layoutParams1);
                        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) childImage3.getLayoutParams();
                        layoutParams2.width = itemwidth1;
                        layoutParams2.height = itemHeight1;
                        childImage3.setLayoutParams(layoutParams2);
                        // Views of the other layouts are hidden so a recycled row does not keep
                        // images from its previous item.
                        childImage1.setVisibility(View.GONE);
                        childImage2.setVisibility(View.VISIBLE);
                        childImage3.setVisibility(View.VISIBLE);
                        childImage4.setVisibility(View.GONE);
                        childImage5.setVisibility(View.GONE);
                        childImage6.setVisibility(View.GONE);
                        GlideUtil.loadImage(context, twoUrl, childImage2);
                        GlideUtil.loadImage(context, twoUrl2, childImage3);
                        break;
                    default:
                        String threeUrl = imgitemsList.get(0).getPath();
                        String threeUrl2 = imgitemsList.get(1).getPath();
                        String threeUrl3 = imgitemsList.get(2).getPath();
                        if (StringUtil.isRelativeApiPath(threeUrl)) {
                            threeUrl = ApiUrls.baseUrl + threeUrl;
                        }
                        if (StringUtil.isRelativeApiPath(threeUrl2)) {
                            threeUrl2 = ApiUrls.baseUrl + threeUrl2;
                        }
                        if (StringUtil.isRelativeApiPath(threeUrl3)) {
                            threeUrl3 = ApiUrls.baseUrl + threeUrl3;
                        }
                        // Same tile size as the two-image case, so rows with two and three images
                        // line up at equal widths.
                        int ITEM_WIDTH2 = (int) ((DisplayUtils.pxToDp(DisplayUtils.getScreenWidth()) - 42) / 3);
                        int itemwidth2 = DisplayUtils.dpToPx((float) ITEM_WIDTH2);
                        int itemHeight2 = itemwidth2 * 70 / 110;
                        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) childImage4.getLayoutParams();
                        layoutParams3.width = itemwidth2;
                        layoutParams3.height = itemHeight2;
                        childImage4.setLayoutParams(layoutParams3);
                        RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) childImage5.getLayoutParams();
                        layoutParams4.width = itemwidth2;
                        layoutParams4.height = itemHeight2;
                        childImage5.setLayoutParams(layoutParams4);
                        RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) childImage6.getLayoutParams();
                        layoutParams5.width = itemwidth2;
                        layoutParams5.height = itemHeight2;
                        childImage6.setLayoutParams(layoutParams5);
                        childImage1.setVisibility(View.GONE);
                        childImage2.setVisibility(View.GONE);
                        childImage3.setVisibility(View.GONE);
                        childImage4.setVisibility(View.VISIBLE);
                        childImage5.setVisibility(View.VISIBLE);
                        childImage6.setVisibility(View.VISIBLE);
                        GlideUtil.loadImage(context, threeUrl, childImage4);
                        GlideUtil.loadImage(context, threeUrl2, childImage5);
                        GlideUtil.loadImage(context, threeUrl3, childImage6);
                        break;
                }
            } else {
                mainImageLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // The cast assumes every list item is an answer bean.
        bindAnswerItem(baseViewHolder, (QuesAnserTotalData.QuesAnserTotalBean.AnswersBean) o);
    }
}
