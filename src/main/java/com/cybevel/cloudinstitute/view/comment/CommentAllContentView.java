/*
 * Shows one comment row: the comment body in an expandable text view held by the shrink view, and
 * an optional quoted reply line beneath it. setData fills both parts from a
 * CommentCommonContentData. It passes the list position and a SparseBooleanArray on to the
 * expandable text. The comment type is passed on to the shrink view and not kept here.
 */
package com.cybevel.cloudinstitute.view.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.data.CommentCommonContentData;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.view.ExpandableTextView;

/**
 * @ClassName: CommentAllContentView
 * @Description: 回复总布局
 */
public class CommentAllContentView extends LinearLayout {
    private CommentShrinkView mShrinkView;
    private TextView mTvReplyContent;

    private Context mContext;

    public CommentAllContentView(Context context) {
        this(context, null);
    }

    public CommentAllContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentAllContentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initView();
    }

    private void initView() {
        // Passing this as root attaches the layout's children to this LinearLayout, so the lookups
        // below search that attached tree.
        View view = inflate(mContext, R.layout.view_comment_all_content, this);
        mShrinkView = (CommentShrinkView) view.findViewById(R.id.shrinkView);
        mTvReplyContent = (TextView) view.findViewById(R.id.tvReplyContent);
    }

    /**
     * Delegates to the shrink view, so the returned view is the same one setData writes into.
     */
    public ExpandableTextView getMyExpandView() {
        return mShrinkView.getExpandView();
    }

    public void setCommentType(int commentType) {
        mShrinkView.setCommentType(commentType);
    }

    public void setData(CommentCommonContentData data, SparseBooleanArray sparseBooleanArray, int position) {
        if (data == null) {
            return;
        }
        String content = data.getContent();
        String toContent = data.getToContent();
        String toUserName = data.getToUserName();

        // Empty content clears the old text from both views. The array and
        // position let the expandable text record expanded state per list position.
        if (!StringUtil.isEmpty(content)) {
            // setContent and the setText call below write the same text; only the second one
            // carries the expanded-state array and position.
            mShrinkView.setContent(content);
            ExpandableTextView expandView = mShrinkView.getExpandView();
            expandView.setText(content, sparseBooleanArray, position);
        } else {
            // setContent ignores empty strings, so this call leaves the old text; the clearing is
            // done by the setText on the next line.
            mShrinkView.setContent("");
            mShrinkView.getExpandView().setText("", sparseBooleanArray, position);
        }

        // If toContent is set but toUserName is empty, the reply line shows toContent alone.
        if (!StringUtil.isEmpty(toContent)) {
            mTvReplyContent.setVisibility(VISIBLE);
            if (!StringUtil.isEmpty(toUserName)) {
                String reply = "@" + toUserName + ":" + toContent;
                mTvReplyContent.setText(reply);
                // For toUserName "abc" and toContent "ok", reply is "@abc:ok", index is 4, and the
                // characters 0 to 4, "@abc", get the topic colour.
                int index = reply.indexOf(":");
                StringUtil.setColoredText(R.color.c_topic_blue, 0, index, mTvReplyContent, reply);
            } else {
                mTvReplyContent.setText(toContent);
            }
        } else {
            // GONE rather than INVISIBLE, so a view filled again for an item with no quoted reply
            // takes no space for the line.
            mTvReplyContent.setVisibility(GONE);
        }
    }
}
