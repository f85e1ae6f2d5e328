/*
 * Wraps an ExpandableTextView inflated from a layout and hands it out through getExpandView, so
 * that its owner can set text together with expanded state. The setContent method writes only
 * non-empty text. The comment type is stored here but does not change what is shown.
 */
package com.cybevel.cloudinstitute.view.comment;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.view.ExpandableTextView;

/**
 * @ClassName: CommentShrinkView
 * @Description: 评论伸缩布局
 */
public class CommentShrinkView extends LinearLayout {

    private ExpandableTextView mExpandView;
    /**
     * Stays -1 until setCommentType is called.
     */
    private int mCommentType = -1;

    private Context mContext;

    public CommentShrinkView(Context context) {
        this(context, null);
    }

    public CommentShrinkView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentShrinkView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initView();
    }

    private void initView() {
        // Inflating with this as root attaches the layout under this view, so findViewById on the
        // result reaches the expandable text.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_expand_list_view, this);
        mExpandView = (ExpandableTextView) contentView.findViewById(R.id.expand_text_view);
    }

    public ExpandableTextView getExpandView() {
        return mExpandView;
    }

    public void setCommentType(int commentType) {
        mCommentType = commentType;
    }

    /**
     * Null or empty content leaves the previous text in place; to clear the text, call
     * getExpandView().setText with an empty string.
     */
    public void setContent(String content) {
        if (!StringUtil.isEmpty(content)) {
            mExpandView.setText(content);
        }
    }
}
