/*
 * Binds each comment row from one list item in three parts: the user header with its follow button
 * hidden, the expandable comment body, and the upvote/reply bar. A row tap is forwarded to an
 * optional OnCommentClickListener. Expand state lives in expandStates, keyed by list position,
 * where true means collapsed. That map is handed to every CommentAllContentView, and the adapter
 * also listens to each row's expandable text, so the views and the adapter share one map.
 * commentType is read on every bind and on every expand event, so set it before rows are bound.
 */
package com.cybevel.cloudinstitute.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.adapter.CommonListAdapter;
import com.cybevel.cloudinstitute.base.adapter.ViewHolder;
import com.cybevel.cloudinstitute.data.CommentCommonContentData;
import com.cybevel.cloudinstitute.data.TimelineUpdatingCommentBean;
import com.cybevel.cloudinstitute.util.analysis.CommentEventReporter;
import com.cybevel.cloudinstitute.view.ExpandableTextView;
import com.cybevel.cloudinstitute.view.UserInfoView;
import com.cybevel.cloudinstitute.view.comment.CommentAllContentView;
import com.cybevel.cloudinstitute.view.comment.CommentUpVoteReplyView;

import java.util.List;

public class CommentAdapter extends CommonListAdapter<TimelineUpdatingCommentBean.AskMsgPageBean.ListBean> implements ExpandableTextView.OnExpandStateChangeListener {

    /**
     * Only values 1 and 3 map to analytics tags in reportExpandEvent; any other value reports
     * nothing. It is also passed to all three child views on every bind.
     */
    private int commentType = 1;
    /**
     * Keyed by row position, true meaning collapsed. The same instance is handed to each
     * CommentAllContentView, so updates made here are seen by the views on their next bind.
     */
    private SparseBooleanArray expandStates;
    private OnCommentClickListener itemClickListener;

    public CommentAdapter(Context context, List<TimelineUpdatingCommentBean.AskMsgPageBean.ListBean> datas, int layoutId) {
        super(context, datas, layoutId);
        // Seeds a collapsed entry for every starting position before the first bind reads the map.
        initExpandStates(datas);
    }

    /**
     * 上报用户点击全文或收起的log
     */
    private void reportExpandEvent(boolean isClose) {
        // The tag stays null when commentType is not 1 or 3, and the null check below then skips
        // reporting. For example, commentType 3 with isClose true reports the discuss "whole" tag.
        String eventTag = null;
        if (isClose) { // 全文
            if (commentType == 1) {
                eventTag = "bkt_dynamicdetailsreview_whole_click";
            } else if (commentType == 3) {
                eventTag = "bkt_discuss_whole_click";
            }
        } else {
            if (commentType == 1) {
                eventTag = "bkt_dynamicdetailsreview_open_click";
            } else if (commentType == 3) {
                eventTag = "bkt_discuss_open_click";
            }
        }

        if (eventTag != null) {
            CommentEventReporter.onEvent(eventTag);
        }
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setOnItemClickListener(OnCommentClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void convert(ViewHolder holder, final TimelineUpdatingCommentBean.AskMsgPageBean.ListBean item) {
        if (item == null) {
            return;
        }
        // The position at bind time is the key into expandStates, the tag on the text view and the
        // value handed to the click listener.
        final int position = holder.getPosition();
        int userId = item.getUser_id();
        int toUserId = item.getTo_user_id();
        String toContent = item.getTo_content();
        String content = item.getContent();
        String toUserName = item.getTo_user_name();
        //处理UserInfoView
        UserInfoView mUserInfoView;
        mUserInfoView = (UserInfoView) holder.findView(R.id.userInfoView);

        if (mUserInfoView != null) {
            mUserInfoView.getFollowButton().setVisibility(View.GONE);
            mUserInfoView.setData(item);
            mUserInfoView.setCommentType(commentType);
        }
        //处理commentAllContentView
        CommentCommonContentData commonContentData = new CommentCommonContentData(content,
                toContent, toUserId, userId, toUserName);
        CommentAllContentView commentAllContentView = (CommentAllContentView) holder.findView(R.id.commentAllView);
        commentAllContentView.setData(commonContentData, expandStates, position);
        commentAllContentView.setCommentType(commentType);
        commentAllContentView.getMyExpandView().setOnExpandStateChangeListener(this);
        // onExpandStateChanged receives only the TextView, so this tag is how it finds which
        // expandStates entry to update.
        commentAllContentView.getMyExpandView().setTag(position);

        //处理CommentUpVoteReplyView
        final CommentUpVoteReplyView commentUpVoteReplyView = (CommentUpVoteReplyView) holder.findView(R.id.commentUpVoteReply);
        commentUpVoteReplyView.setData(item);
        commentUpVoteReplyView.setCommentType(commentType);

        // 设置点击事件
        holder.getItemView().setTag(R.string.tag_key, item);
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, row taps do nothing.
                if (itemClickListener != null) {
                    itemClickListener.onCommentClick(item, position);
                }
            }
        });
    }

    /**
     * 初始化展开/收缩状态集合
     */
    public void initExpandStates(List<TimelineUpdatingCommentBean.AskMsgPageBean.ListBean> datas) {
        // Each call creates a new map, so passing a replacement list drops every old state and
        // marks positions 0 to size-1 collapsed; a null list leaves the map empty.
        expandStates = new SparseBooleanArray();
        if (datas == null) {
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            expandStates.put(i, true);//默认collapsed
        }
    }

    @Override
    public void onExpandStateChanged(TextView textView, boolean isExpanded) {
        // The tag is the row position stored during convert. The value is inverted because the map
        // records collapsed rather than expanded: expanding row 2 stores false at key 2.
        // isExpanded is passed in as isClose, so expanding reports the "whole" tag.
        Integer positon = (Integer) textView.getTag();
        expandStates.put(positon, !isExpanded);
        reportExpandEvent(isExpanded);
    }

    /**
     * 评论item的点击处理接口
     */
    public interface OnCommentClickListener {
        /**
         * 点击item的监听
         *
         * @param item     评论item数据
         */
        void onCommentClick(TimelineUpdatingCommentBean.AskMsgPageBean.ListBean item, int position);
    }
}
