/*
 * Callbacks for comment actions. Delete and reply receive the enclosing comment body, while
 * complaint receives only the comment.
 */
package com.bm.android.module.userstory.comment

import cn.belvatix.be.model.comments.CommentsInfo
import cn.belvatix.be.model.comments.CommentsInfoBody

interface CommentEditInterface {
    fun deleteComment(body: CommentsInfoBody, comment: CommentsInfo)
    fun replyComment(body: CommentsInfoBody, comment: CommentsInfo)
    fun complainComment(comment: CommentsInfo)
}
