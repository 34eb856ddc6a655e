package com.bm.android.module.userstory.event

/**
 * UserStory发生变化事件
 */
class UserStoryChangedEvent
