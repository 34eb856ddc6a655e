/*
 * Holds the home list view-type constants and a function that works out the current cycle phase on
 * an IO coroutine. It stores the localized phase name under CURRENT_PHASE. All times are epoch
 * seconds, and nothing is stored when there is no current period.
 */
@file:JvmName("HomeViewModelKt")

package com.bm.android.thermometer.module.home

import android.icu.util.Calendar
import com.base.strings.femometer.R
import com.basic.application.BaseApplication
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.ProviderHelper
import kotlinx.coroutines.Dispatchers

const val ITEM_COURSE = 1
const val ITEM_LOG = 2


/**
 * 设置当前节点名
 */
fun setCurrentPhaseName() {
    LoginScope.launchWithCatch(Dispatchers.IO) {
        val storageManager = ProviderHelper.getMarkManager()
        val context = BaseApplication.instance
        PeriodInfoManager.getInstance().currentPeriod?.also {
            val periodStartTime = it.menstruationStartTime
            // One day (86400 s) is added because until excludes its end.
            val periodEndTime = it.menstruationEndTime + 24 * 60 * 60
            val ovulationTime = it.ovulationTime
            val ovulationEndTime = it.ovulationTime + 24 * 60 * 60
            val periodExpireTime = it.menstruationStartTime + it.periodDuration * 24 * 60 * 60
            // Converts milliseconds to seconds to match the period fields.
            val time = (Calendar.getInstance().timeInMillis / 1000).toInt()
            // The ranges are tested in order. Any time before the period start or after
            // periodExpireTime falls back to the period phase name.
            val menstruation = when (time) {
                in periodStartTime until periodEndTime -> // 经期
                    context.getString(R.string.mood_analysis_current_period_phase)
                in periodEndTime until ovulationTime -> // 卵泡期
                    context.getString(R.string.mood_analysis_current_follicular_phase)
                in ovulationTime until ovulationEndTime -> // 排卵日
                    context.getString(R.string.analysis_cycle_ovulation_day)
                in ovulationEndTime..periodExpireTime -> // 黄体期
                    context.getString(R.string.current_cycle_conception_rate_luteal)
                else -> context.getString(R.string.mood_analysis_current_period_phase)
            }
            storageManager.setExtraString(MarkEnum.CURRENT_PHASE, menstruation)
        }
    }
}
