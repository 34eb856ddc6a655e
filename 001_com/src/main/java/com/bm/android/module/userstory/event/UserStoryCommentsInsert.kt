package com.bm.android.module.userstory.event

import cn.belvatix.be.model.comments.CommentsInfo

/**
 * UserStory新增评论事件
 */
class UserStoryCommentsInsert(val commentsInfo: CommentsInfo)
