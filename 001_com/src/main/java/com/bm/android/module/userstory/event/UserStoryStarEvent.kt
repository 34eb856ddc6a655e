package com.bm.android.module.userstory.event

/**
 * Desc 在Story页面点击Star后发出的Event，
 */
class UserStoryStarEvent(val tribeId: Int, val isStar: Boolean, val isDetail: Boolean)
