/*
 * Counts down from remainTime's current value on the given scope. On each tick it writes the
 * activity's formatted text into countDownStr, and it clears that text when finished.
 */
package com.bm.android.prime.unsub.monthly

import androidx.compose.runtime.MutableState
import com.basic.util.countdown
import kotlinx.coroutines.CoroutineScope

/**
 * Subscribe part count down
 * */
internal suspend fun subscribeButtonCountdown(scope: CoroutineScope,
                                              remainTime: MutableState<Int>, activity: PrimePromotionActivity,
                                              countDownStr: MutableState<String>) {
    scope.countdown(remainTime.value, {
        countDownStr.value = activity.getPromotionCountDown(it)
    }, finish = {
        countDownStr.value = ""
    })
}
