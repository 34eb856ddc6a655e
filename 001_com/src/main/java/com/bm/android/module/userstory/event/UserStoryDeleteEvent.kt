package com.bm.android.module.userstory.event

import cn.belvatix.be.model.UserStory

/**
 * UserStory删除事件
 */
class UserStoryDeleteEvent(val userStory: UserStory)
