/*
 * Pairs a CustomReminder.Repeat value with the string resource id for its label.
 */
package com.bm.android.thermometer.reminder.ui

import cn.belvatix.be.model.CustomReminder

data class RepeatData(val code: CustomReminder.Repeat,val resId:Int)
