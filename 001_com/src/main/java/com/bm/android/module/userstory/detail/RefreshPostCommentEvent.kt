package com.bm.android.module.userstory.detail

/**
 * Desc 刷新Post Comment 页面
 */
data class RefreshPostCommentEvent(val isHot: Boolean)
