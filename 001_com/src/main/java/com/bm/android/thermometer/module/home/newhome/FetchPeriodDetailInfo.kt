/*
 * Fetches period detail info from the shared manager instance, passing null; the result may be
 * null.
 */
package com.bm.android.thermometer.module.home.newhome

import cn.belvatix.be.model.PeriodDetailInfo

import com.bm.android.thermometer.period.PeriodInfoManager

fun fetchPeriodDetailInfo(): PeriodDetailInfo? = PeriodInfoManager.instance.getPeriodDetailInfo(null)
