/*
 * Renders comment rows with the author name, avatar, relative time, like count, role badge and
 * content. Each row also has a like control, and tapping the row passes its comment to an optional
 * reply listener. convert casts each item to CommentData, and bindItem runs the user-info, like
 * and row-click binders in that order. Tapping the name or the avatar opens UserHomeActivity with
 * the author id under "uid". The reply listener is read when a click happens, so rows bound before
 * setOnCommentClickListener still reach it.
 */
package com.cybevel.cloudinstitute.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.callback.OnCommentClickListener;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.base.adapter.CommonRecyclerAdapter;
import com.cybevel.cloudinstitute.data.CommentData;
import com.cybevel.cloudinstitute.data.UpVoteLinkData;
import com.cybevel.cloudinstitute.ui.activity.UserHomeActivity;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.cloudinstitute.view.UpVoteView;

import java.util.List;

public class CommentRecyclerAdapter extends CommonRecyclerAdapter {

    /**
     * May be null; the row click checks it and does nothing when no listener is set.
     */
    private OnCommentClickListener commentClickListener;

    public CommentRecyclerAdapter(Context context, int layoutResId, @Nullable List data) {
        super(context, layoutResId, data);
    }

    /**
     * A null image path shows the bundled default drawable. Any other value, including an empty
     * string, is appended to ApiUrls.baseUrl and loaded through GlideUtil.
     */
    private void loadAvatar(final CommentData data, final BaseViewHolder helper) {
        ImageView imageView = helper.getView(R.id.iv_avatar);
        if (data.getUser_img() == null) {
            imageView.setImageResource(R.drawable.answer_img_user_answer_user);
        } else {
            GlideUtil.loadDfaceImage(context, ApiUrls.baseUrl + data.getUser_img(),
                    imageView);
        }
    }

    private void bindUpVote(BaseViewHolder holder, CommentData itemData) {
        UpVoteView upVoteView = holder.getView(R.id.upvoteView_discuss);

        // A new link object is built on each bind, so the like view always gets this row's
        // comment, passed with false and 0.
        UpVoteLinkData upVoteLinkData = new UpVoteLinkData(false, 0, itemData);
        upVoteView.setUpVoteViewLink(upVoteLinkData);
    }

    private void bindCommentClick(BaseViewHolder holder, CommentData itemData) {
        LinearLayout comment_layout = holder.getView(R.id.comment_layout);
        comment_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentClickListener != null) {
                    // Passes the comment captured when the row was bound.
                    commentClickListener.startReply(itemData);
                }
            }
        });
    }

    private void bindUserInfo(BaseViewHolder holder, final CommentData item) {
        TextView user_name = holder.getView(R.id.user_name);
        TextView content = holder.getView(R.id.content);
        TextView iv_marke = holder.getView(R.id.iv_marke);
        TextView tv_time = holder.getView(R.id.tv_time);
        TextView zan_count = holder.getView(R.id.zan_count);
        ImageView iv_avatar = holder.getView(R.id.iv_avatar);
        user_name.setText(item.getUser_name());
        Spanned fromHtml;

        // A positive target user id marks a reply: the content is shown as HTML with a grey
        // "@name" prefix followed by the text in black. Zero or negative ids show the plain
        // content.
        if (item.getTo_user_id() > 0) {
            fromHtml = Html.fromHtml("<font color=\"#c8c8c8\"> @" + item.getTo_user_name() + "  </font>" + "<font color=\"#000000\">" + item.getContent() + "</font>");
            content.setText(fromHtml);

        } else {
            content.setText(item.getContent());
        }
        tv_time.setText(StringUtil.formatRelativeTime(item.getCreate_time()));
        zan_count.setText(String.valueOf(item.getTop_count()));
        // The badge is picked in this order: certified teacher, then assistant, then any VIP value
        // of 1 or more. For example, a user with both the teacher flag and the assistant flag set
        // to 1 gets the red "认证教师" badge. Only the first two badges set text; the VIP badge is
        // just an icon background with empty text.
        String marker = "";
        if (item.getIsCertifiedTeacher() == 1) {
            user_name.setTextColor(ColorUtil.getColor(R.color.warning_text_red));
            marker = "认证教师";
            iv_marke.setBackground(ColorUtil.getDrawable(R.drawable.ellplise_red));
            iv_marke.setTextColor(ColorUtil.getColor(R.color.white));
        } else if (item.getIsAssistant() == 1) {
            user_name.setTextColor(ColorUtil.getColor(R.color.tab_main_text_green));
            marker = "助理教师";
            iv_marke.setBackground(ColorUtil.getDrawable(R.drawable.ellplise_green));
            iv_marke.setTextColor(ColorUtil.getColor(R.color.white));
        } else if (item.getIsVip() >= 1) {
            user_name.setTextColor(ColorUtil.getColor(R.color.tab_main_text_orange));
            iv_marke.setBackground(ColorUtil.getDrawable(R.drawable.icon_vip_answer));
        } else {
            user_name.setTextColor(ColorUtil.getColor(R.color.text_nomarl));
            // The fallback branch resets the colour and background so a reused row view does not
            // keep an earlier badge.
            iv_marke.setBackground(null);
        }
        iv_marke.setText(marker);
        user_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the name and the avatar listeners build the same intent from the comment
                // captured for this row.
                Intent intent = new Intent(context, UserHomeActivity.class);
                intent.putExtra("uid", item.getUser_id());
                context.startActivity(intent);
            }
        });
        iv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UserHomeActivity.class);
                intent.putExtra("uid", item.getUser_id());
                context.startActivity(intent);
            }
        });
        //加载头像
        loadAvatar(item, holder);
    }

    /**
     * The base convert runs first, then user info, the like control and the row click are bound.
     */
    protected void bindItem(BaseViewHolder holder, CommentData item) {
        super.convert(holder, item);
        bindUserInfo(holder, item);
        bindUpVote(holder, item);
        bindCommentClick(holder, item);
    }

    public void setOnCommentClickListener(OnCommentClickListener commentClickListener) {
        this.commentClickListener = commentClickListener;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, Object item) {
        bindItem(viewHolder, (CommentData) item);
    }
}
