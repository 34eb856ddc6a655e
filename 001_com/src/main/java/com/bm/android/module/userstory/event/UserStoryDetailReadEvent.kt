package com.bm.android.module.userstory.event

/**
 * 阅读数量更改事件
 */
data class UserStoryDetailReadEvent(val UserStoryId: Int)
