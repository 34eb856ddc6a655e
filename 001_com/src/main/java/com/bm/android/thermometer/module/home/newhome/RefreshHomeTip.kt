/*
 * Loads the home tip for the user's type and the current period's stage into homeTip.
 */
package com.bm.android.thermometer.module.home.newhome

import com.bm.android.thermometer.period.PeriodInfoManager

suspend fun HomeNewFragment.refreshHomeTip() {
    // Without a current period, the existing tip is left unchanged.
    val currentPeriod = PeriodInfoManager.instance.currentPeriod ?: return
    homeTip.value = homeRepo.getHomeTip(userStorage.type.toInt(), currentPeriod.metaInfo.stage.value)
}
