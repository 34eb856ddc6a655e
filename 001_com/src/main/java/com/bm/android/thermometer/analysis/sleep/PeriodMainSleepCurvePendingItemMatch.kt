/*
 * Predicate that is true when an index equals the pending item index in shared state. It reads
 * that state afresh on every call.
 */
package com.bm.android.thermometer.analysis.sleep

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class PeriodMainSleepCurvePendingItemMatch(
    private val pendingDisplayItemIndex: MutableState<Int>
) : Lambda<Boolean>(1), Function1<Int, Boolean> {
    override fun invoke(it: Int): Boolean {
        return pendingDisplayItemIndex.value == it
    }
}
