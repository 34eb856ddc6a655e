/*
 * Maps an integer offset to the period's menstruationStartTime plus that offset. For example,
 * offset 3 gives the start value plus 3, boxed as Any.
 */
package com.bm.android.thermometer.analysis.sleep

import com.bm.android.base.compose.provider.ISleepCurveProvider
import kotlin.jvm.internal.Lambda

internal class PeriodMainSleepCurveMenstruationDay(
    private val periodInfo: ISleepCurveProvider.SleepCurvePeriodInfo
) : Lambda<Any>(1), Function1<Int, Any> {
    override fun invoke(it: Int): Any {
        return periodInfo.menstruationStartTime + it
    }
}
