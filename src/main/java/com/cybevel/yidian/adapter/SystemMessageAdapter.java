/*
 * Renders system notification rows with title, content, relative time, an optional image, and a
 * detail button whose visibility depends on the item's detail type. Tapping the card dispatches on
 * the same type to a web page, an article, a compilation, a challenge, an answer or a video. The
 * video case first fetches the video in loadVideoDetail and opens the player only after the
 * response arrives. Unhandled types ask the user to update the app.
 */
package com.cybevel.yidian.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.adapter.CommonRecyclerAdapter;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.InformationData;
import com.cybevel.cloudinstitute.ui.activity.CommonWebViewActivity;
import com.cybevel.cloudinstitute.util.ClickUtil;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.ui.activity.CompilationsActivity;
import com.cybevel.yidian.ui.activity.NewYidianArticleDetailActivity;
import com.cybevel.yidian.ui.activity.YidianArticleDetailActivity;
import com.cybevel.yidian.ui.activity.YidianMatchActivity;
import com.cybevel.yidian.ui.activity.YidianQuesAnswerDetailsActivity;
import com.cybevel.yidiannew.data.VideoBean;
import com.cybevel.yidiannew.data.VideoSingleReponse;
import com.cybevel.yidiannew.ui.activity.VideoPlayListActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息Adapter（信息提醒）
 */

public class SystemMessageAdapter extends CommonRecyclerAdapter {

    public SystemMessageAdapter(Context context, int resId, @Nullable List datas) {
        super(context, resId, datas);
    }

    protected void convertInfoItem(BaseViewHolder holder, InformationData infoItem) {
        super.convert(holder, infoItem);
        bindInfoItem(holder, infoItem);
    }

    private void bindInfoItem(BaseViewHolder holder, InformationData dataItem) {
        String itemTitle = dataItem.getTitle();
        String itemContent = dataItem.getContent();
        if (!StringUtil.isEmpty(itemTitle)) {
            holder.setText(R.id.title, itemTitle);
        }
        if (!StringUtil.isEmpty(itemContent)) {
            holder.setText(R.id.content, itemContent);
        }
        String create_time = dataItem.getCreate_time();
        if (!StringUtil.isEmpty(create_time)) {
            // The raw creation time is turned into relative text by StringUtil before display.
            create_time = StringUtil.formatRelativeTime(create_time);
            holder.setText(R.id.create_time, create_time);
        }

        TextView content = holder.getView(R.id.content);
        RelativeLayout rlBtnDetail = holder.getView(R.id.rl_info_detail);
        RoundedImageView img_item = holder.getView(R.id.imgItem);
        CardView ll_sysInfo_item_total = holder.getView(R.id.ll_sysInfo_item);//totalItem

        String url = dataItem.getUrl();
        // Emptiness is recorded before the base URL is prefixed, and the click handler decides on
        // this flag.
        boolean urlIsEmpty = StringUtil.isEmpty(url);
        if (StringUtil.isRelativeApiPath(url)) {
            url = ApiUrls.baseUrl + url;
        }
        int uid = BaseApplication.getInstance().getUserId();
        int category_id = 0;
        String detailUrl = url + "?uid=" + uid + "&category_id=" + category_id;

        String img_url = dataItem.getImg();
        int look_detail_type = dataItem.getLook_detail_type();
        // Type 0 hides the button and lets the content wrap over several lines. Type 1 shows the
        // button only when there is a URL, and type 2 always shows it. Other types leave its
        // visibility unchanged.
        if (look_detail_type == 0) {
            rlBtnDetail.setVisibility(View.GONE);
            //无展开显示全部
            content.setSingleLine(false);
        } else if (look_detail_type == 1) {
            //有URL链接的，有进入详情按钮，点击跳转到H5
            if (StringUtil.isEmpty(url)) {
                rlBtnDetail.setVisibility(View.GONE);
            } else {
                rlBtnDetail.setVisibility(View.VISIBLE);
            }
        } else if (look_detail_type == 2) {
            rlBtnDetail.setVisibility(View.VISIBLE);
        }
        // Without an image the content gets a 20 dp bottom margin; with one, the bottom margin is
        // 0. The other three margins are the same in both cases.
        if (StringUtil.isEmpty(img_url)) {
            img_item.setVisibility(View.GONE);
            ColorUtil.setMargins(content, DisplayUtils.dpToPx(20), DisplayUtils.dpToPx(12), DisplayUtils.dpToPx(28), DisplayUtils.dpToPx(20));
        } else {
            img_item.setVisibility(View.VISIBLE);
            GlideUtil.loadImageWithPlaceholder(context, img_url, img_item, R.drawable.topic_detail_background);
            ColorUtil.setMargins(content, DisplayUtils.dpToPx(20), DisplayUtils.dpToPx(12), DisplayUtils.dpToPx(28), 0);
        }
        ll_sysInfo_item_total.setOnClickListener(v -> {
            // Taps on this view within 1000 ms of the previous one are ignored.
            if (ClickUtil.isFastDoubleClick(v, 1000))
                return;

            // Types 0, 2 and 4 do nothing on tap, and type 1 with an empty URL does nothing
            // either.
            if (look_detail_type == 0) {
                return;
            } else if (look_detail_type == 1) {
                //URL链接直接跳转链接网页
                if (!urlIsEmpty) {
                    // Relative links go through ApiEndpoints.baseUrl here, not the
                    // ApiUrls.baseUrl used for display.
                    if (StringUtil.isRelativeApiPath(dataItem.getUrl())) {
                        //支持内部跳转链接
                        String targetUrl = ApiEndpoints.baseUrl + dataItem.getUrl();
                        // Every link opened this way gets the title "VIP购买页", whatever the page.
                        CommonWebViewActivity.startWebViewWithShare(context, "VIP购买页", "", targetUrl, true);
                    } else {
                        CommonWebViewActivity.startWebViewWithShare(context, "VIP购买页", "", dataItem.getUrl(), true);
                    }
                    return;
                }
            } else if (look_detail_type == 2) {
                //什么都不做
                return;
            } else if (look_detail_type == 3) {
                //新闻详情
                YidianArticleDetailActivity.launch(context, dataItem.key_id);
                return;
            } else if (look_detail_type == 4) {
                return;
            } else if (look_detail_type == 6) {
                //挑战赛
                YidianMatchActivity.launch(context, "", "", dataItem.getUrl());
                return;
            } else if (look_detail_type == 10) {
                //视频
                loadVideoDetail(dataItem.getKey_id());

            } else if (look_detail_type == 7) {
                //新简报文章详情
                int articleId = dataItem.getKey_id();
                // Types 7 and 11 both use key_id, as an article id and as a compilation id
                // respectively; type 5 uses it as the question id.
                NewYidianArticleDetailActivity.start(context, articleId);
            } else if (look_detail_type == 11) {
                //简报详情
                int aggId = dataItem.getKey_id();
                CompilationsActivity.launch(context, aggId);

            }  else if (look_detail_type == 5){
                Intent intent = YidianQuesAnswerDetailsActivity.newIntent(context,String.valueOf(dataItem.key_id));
                context.startActivity(intent);
            } else {
                // Any type not handled above, such as 8, 9 or 12, reaches this branch.
                ToastUtils.showToast(context, "请升级App");
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        convertInfoItem(baseViewHolder, (InformationData) o);
    }

    /**
     * Fetches one video by id together with the current user id, then opens the play list screen
     * with just that video at index 0.
     */
    private void loadVideoDetail(int videoId) {
        HttpParamsMap mapJson = new HttpParamsMap();
        mapJson.put("userId", String.valueOf(BaseApplication.getInstance().getUserId()));
        mapJson.put("id", String.valueOf(videoId));
        HttpUtil.get(ApiEndpoints.videoBaseUrl, mapJson, new HttpUtil.ResponseCallback<VideoSingleReponse>() {
            @Override
            public void onResponse(VideoSingleReponse response) {

                // Code 1 with data opens the player, and code 20002 shows a deleted-video toast.
                // Other codes, a null data field and network errors leave the screen unchanged.
                if (response != null && response.getCode() == 1) {

                    VideoBean data = response.getData();
                    if (data == null){
                        return;
                    }
                    List<VideoBean> videoList = new ArrayList<>();

                    videoList.add(data);
                    VideoPlayListActivity.startPlayList(context, videoList, 0, false);

                } else if (response != null && response.getCode() == 20002) {
                    ToastUtils.showToast(context, "该视频已被删除!");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });

    }
}
