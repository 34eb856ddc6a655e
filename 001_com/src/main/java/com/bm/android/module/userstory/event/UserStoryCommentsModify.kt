package com.bm.android.module.userstory.event

/**
 * 评论数量更改事件
 */
data class UserStoryCommentsModify(val userStoryId: Int, val count: Int)
