package com.bm.android.module.userstory.event

import cn.belvatix.be.model.comments.CommentsInfo

/**
 * UserStory删除评论事件
 */
class UserStoryCommentDelete(val commentsInfo: CommentsInfo)
