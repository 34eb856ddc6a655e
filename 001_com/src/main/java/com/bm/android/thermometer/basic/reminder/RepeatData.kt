/*
 * Pairs a repeat option with the string resource that labels it.
 */
package com.bm.android.thermometer.basic.reminder

import cn.belvatix.be.model.CustomReminder

data class RepeatData(
  val code: CustomReminder.Repeat,
  val resId: Int
)
