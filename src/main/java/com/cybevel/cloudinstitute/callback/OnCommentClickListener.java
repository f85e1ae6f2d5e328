/*
 * Single-method callback; startReply receives the CommentData that its caller chose as the reply
 * target.
 */
package com.cybevel.cloudinstitute.callback;

import com.cybevel.cloudinstitute.data.CommentData;

/**
 * Told which comment of a question's comment list was tapped, to start a reply to it.
 */
public interface OnCommentClickListener {
    void startReply(CommentData comment);
}
