/*
 * Sets the sleep-interpretation-toast flag on the user storage obtained from ProviderHelper; since
 * it suspends, it must be called from a coroutine.
 */
package com.bm.android.thermometer.module.analyze

import cn.belvatix.be.model.UserAppInfo

import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.bm.android.thermometer.user2.updateNewFlag

/**
 * 标记睡眠介绍弹窗已经展示过
 * */
suspend fun markSleepToastShown() {
    ProviderHelper
        .getUserStorage()
        .updateNewFlag(UserAppInfo.NewFlag.SLEEP_INTERPRETATION_TOAST)
}
