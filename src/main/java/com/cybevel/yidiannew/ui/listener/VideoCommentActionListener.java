/*
 * Callbacks a comment row uses to ask its screen to reply, to delete a comment by id, or to praise
 * the comment at a list position.
 */
package com.cybevel.yidiannew.ui.listener;

import com.cybevel.yidiannew.data.VideoCommentItemBean;

/**
 * What a video comment row asks of its screen.
 */
public interface VideoCommentActionListener {
    void replyTo(VideoCommentItemBean bean);

    void deleteComment(int id);

    void praiseComment(int position, VideoCommentItemBean comment);
}
