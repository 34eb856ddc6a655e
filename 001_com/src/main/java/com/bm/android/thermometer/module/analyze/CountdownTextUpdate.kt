/*
 * Sets a text state to the time left until a fixed target time, formatted by
 * TimeUtil.getHourMinSecFormat.
 */
package com.bm.android.thermometer.module.analyze

import androidx.compose.runtime.MutableState
import com.basic.util.TimeUtil

internal class CountdownTextUpdate(
    private val countdownTargetTime: Long,
    private val text: MutableState<String>,
) : (Int) -> Unit {
    override fun invoke(tick: Int) {
        // The tick is ignored and the remaining time is recomputed from the clock on each call, so
        // after the target the difference is negative.
        text.value = TimeUtil.getHourMinSecFormat(
            countdownTargetTime - System.currentTimeMillis()
        )
    }
}
