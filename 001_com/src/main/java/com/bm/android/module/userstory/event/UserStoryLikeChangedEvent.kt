/*
 * Event that pairs a user story with an integer type for its like change.
 */
package com.bm.android.module.userstory.event

import cn.belvatix.be.model.UserStory

data class UserStoryLikeChangedEvent(val userStory: UserStory, val type: Int)
