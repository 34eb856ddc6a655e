/*
 * Pairs a viewed user's id with a follow flag in one immutable value.
 */
package com.bm.android.module.userstory.center

data class ChangeFollowStatusEvent(
    val viewUserId: Int,
    val followStatus: Boolean,
)
