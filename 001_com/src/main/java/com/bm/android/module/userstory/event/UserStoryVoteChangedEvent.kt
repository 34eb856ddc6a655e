package com.bm.android.module.userstory.event

import cn.belvatix.be.model.UserStory

/**
 * UserStory投票选项改变事件
 */
data class UserStoryVoteChangedEvent(val userStory: UserStory)
