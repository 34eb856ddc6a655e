package com.bm.android.module.userstory.event

/**
 * UserStory需要加载事件
 */
class UserStoryNeedLoadEvent
