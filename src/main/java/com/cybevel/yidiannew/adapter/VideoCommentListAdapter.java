/*
 * Binds one video comment row per item: relative post time, author avatar and nickname, content
 * collapsed to two lines, an optional quoted "@name" line when the item answers another reply, a
 * like icon with its count, and a delete button shown only to the logged-in author. Reply, like
 * and confirmed delete go to the VideoCommentActionListener passed to the constructor, and avatar
 * or name taps open the author's homepage. Every tap reports an analytics event first, and all
 * listeners are set again on each bind, so a recycled row acts on the item it shows.
 */
package com.cybevel.yidiannew.adapter;

import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.util.analysis.DownloadEventReporter;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.cloudinstitute.view.ExpandableTextView;
import com.cybevel.yidian.R;
import com.cybevel.yidiannew.data.VideoCommentItemBean;
import com.cybevel.yidiannew.data.VideoCommentUserBean;
import com.cybevel.yidiannew.ui.listener.VideoCommentActionListener;
import com.cybevel.yidiannew.ui.activity.PersonalHomepageActivity;
import com.cybevel.yidiannew.view.dialog.AlertDialogBuilder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class VideoCommentListAdapter extends BaseQuickAdapter<VideoCommentItemBean, BaseViewHolder> {
    /**
     * Receives reply, like and delete requests from every row; set once by the constructor.
     */
    private VideoCommentActionListener actionListener;

    public VideoCommentListAdapter(VideoCommentActionListener actionListener, @Nullable List<VideoCommentItemBean> data) {
        super(R.layout.fragment_video_comment_item, data);
        this.actionListener = actionListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoCommentItemBean item) {
        convertComment(helper, item);
    }

    protected void convertComment(BaseViewHolder viewHolder, VideoCommentItemBean item) {
        // The whole item goes to the listener so it knows which comment is being answered.
        viewHolder.getView(R.id.tv_rely).setOnClickListener(v -> {
            DownloadEventReporter.reportEvent("yidian_videocomments_reply_click");
            actionListener.replyTo(item);
        });

        RoundedImageView ivAvatar = viewHolder.getView(R.id.iv_avatar);
        TextView tvName = viewHolder.getView(R.id.tv_name);

        ExpandableTextView tvContent = viewHolder.getView(R.id.tv_content);
        TextView tvDelete = viewHolder.getView(R.id.tv_delete);
        ImageView ivLike = viewHolder.getView(R.id.iv_like);
        TextView tvLikeCount = viewHolder.getView(R.id.tv_like_count);
        TextView tvDate = viewHolder.getView(R.id.tv_date);
        tvDate.setText(TimeUtils.getFriendlyTimeSpanByNow(item.getCreateTime()));
        ivAvatar.setOnClickListener(v -> {
            DownloadEventReporter.reportEvent("yidian_videocomments_headnickname_click");
            PersonalHomepageActivity.start(mContext, item.getUserId());
        });
        tvName.setOnClickListener(v -> {
            DownloadEventReporter.reportEvent("yidian_videocomments_headnickname_click");
            PersonalHomepageActivity.start(mContext, item.getUserId());
        });
        VideoCommentUserBean commentUserBean = item.getUser();
        if (commentUserBean != null) {
            // The avatar is requested as ApiUrls.baseUrl followed by the stored path.
            GlideUtil.loadDfaceImage(mContext, ApiUrls.baseUrl + commentUserBean.getAvatar(), ivAvatar);
            tvName.setText(commentUserBean.getNickname());
        }
        tvContent.setText(item.getContent());
        // Collapsing after an expand restores the two-line limit and end ellipsis, so a collapsed
        // comment looks the same as on first bind.
        tvContent.setOnExpandStateChangeListener((textView, isExpanded) -> {
            if (!isExpanded) {
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setMaxLines(2);
            }
        });
        // Set on each bind so a recycled row that was expanded starts collapsed again.
        tvContent.getTextView().setMaxLines(2);
        TextView tvReplyAtSource = viewHolder.getView(R.id.tv_rely_at_source);
        boolean isReplyToReply = false;
        // The row counts as a reply to a reply only when both the quoted name and the quoted text
        // exist, and that flag picks the wording of the delete prompt.
        if (item.getAtName() != null && item.getAtContent() != null) {
            tvReplyAtSource.setVisibility(View.VISIBLE);
            String atName = item.getAtName();
            SpannableString spannableString = new SpannableString("@" + atName);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_4d));
            // The colour covers the whole "@name" run, e.g. "@abc" gets the span over indices 0 to
            // 4, while the text appended next stays in the default colour.
            spannableString.setSpan(colorSpan, 0, spannableString.length(), Spanned.SPAN_COMPOSING);
            tvReplyAtSource.setText(spannableString);
            tvReplyAtSource.append(item.getAtContent());
            isReplyToReply = true;
        } else {
            // Hiding and clearing keeps a recycled row from showing the quote of the comment it
            // displayed before.
            tvReplyAtSource.setVisibility(View.GONE);
            tvReplyAtSource.setText("");
        }
        BaseApplication baseApplication = BaseApplication.getInstance();
        boolean isLoggedIn = baseApplication.isLoggedIn();
        int loginUid = baseApplication.getUserId();
        // INVISIBLE rather than GONE keeps the button's space, so rows by other users line up with
        // the author's own.
        tvDelete.setVisibility(isLoggedIn && loginUid == item.getUserId() ? View.VISIBLE : View.INVISIBLE);
        // The flag is reassigned above, so the lambda needs this effectively final copy.
        boolean finalIsReplyToReply = isReplyToReply;
        // Only the "删除" button deletes, passing the comment id; "取消" has no handler.
        tvDelete.setOnClickListener(view1 -> new AlertDialogBuilder(mContext).create()
                .setMessage(finalIsReplyToReply ? "确认要删除该回复吗？" : "确定删除该评论内容", true)
                .setNegativeButtonWithColor(R.color.text_10, "删除", view -> actionListener.deleteComment(item.getId()))
                .setPositiveButtonWithColor(R.color.black_c, "取消", null, true)
                .show());

        // A stored like only shows while logged in; logged-out viewers see every comment with the
        // unliked icon and colour.
        ivLike.setImageResource(isLoggedIn && item.getIsPraise() == 1 ? R.drawable.icon_comment_praise_sel : R.drawable.icon_comment_praise_nor);
        tvLikeCount.setTextColor(mContext.getResources().getColor(isLoggedIn && item.getIsPraise() == 1 ? R.color.color_text_comment_like : R.color.text_6));
        tvLikeCount.setText(String.valueOf(item.getPraiseNum()));

        ivLike.setOnClickListener(v -> {
            DownloadEventReporter.reportEvent("yidian_videocomments_givethethumbsup_click");
            // The position is read at tap time, so it follows any move since binding; RecyclerView
            // reports NO_POSITION (-1) while the row is being removed.
            actionListener.praiseComment(viewHolder.getAdapterPosition(), item);
        });
    }
}
