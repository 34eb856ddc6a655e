/*
 * Pairs a topic with a mutable selection flag that the adapters read and toggle.
 */
package com.bm.android.module.userstory.home.yourtopics

import cn.belvatix.be.model.UserStoryTag

data class TribeTagWrapper(val data: UserStoryTag, var isSelected: Boolean)
