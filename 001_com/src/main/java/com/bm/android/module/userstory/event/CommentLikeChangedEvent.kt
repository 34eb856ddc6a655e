/*
 * Event that pairs a changed comment with an integer type for its like change.
 */
package com.bm.android.module.userstory.event

import cn.belvatix.be.model.comments.CommentsInfo

data class CommentLikeChangedEvent(val commentsInfo: CommentsInfo, val type: Int)
