package com.bm.android.thermometer.module.home.newhome

import com.bm.android.thermometer.storage.mark.MarkEnum

// Stores the enter-cycle mark for the home page
internal suspend fun HomeNewFragment.setEnterCycleMark() {
    // Always stores 4 under HOME_ENTER_CYCLE, whatever was there before.
    markManager.setLongValue(MarkEnum.HOME_ENTER_CYCLE, 4L)
}

internal suspend fun HomeNewFragment.readEnterCycleMark(): Long {
    return markManager.getLongValue(MarkEnum.HOME_ENTER_CYCLE)
}
