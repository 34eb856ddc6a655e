/*
 * Declares an ARouter provider contract that lets other modules embed a composable period sleep
 * curve without depending on its implementation. Callers obtain the implementation through
 * getProvider and then call PeriodSleepCurve.
 */
package com.bm.android.base.compose.provider

import androidx.compose.runtime.Composable
import cn.belvatix.be.model.ring.RingSleepTimeData
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.basic.entity.DataLoad

interface ISleepCurveProvider : IProvider {

    data class SleepCurvePeriodInfo(
        val menstruationStartTime: Int,
        val periodDuration: Int
    )

    /**
     * Groups a period with a selected index and that selection's loading state. This is the same
     * index and state pair that onSelect delivers.
     */
    data class SleepDaySelectInfo(
        val periodInfo: SleepCurvePeriodInfo,
        val selectIndex: Int,
        val dataState: DataLoad<RingSleepTimeData>
    )

    @Composable
    fun PeriodSleepCurve(
        periodInfo: SleepCurvePeriodInfo,
        index: Int,
        label: String,
        onSelect: (Int, DataLoad<RingSleepTimeData>) -> Unit
    )

    companion object {
        /**
         * Resolves the implementation by route path. The safe cast returns null when the lookup
         * yields null or any object that is not an ISleepCurveProvider, so callers must handle a
         * missing curve.
         */
        fun getProvider(): ISleepCurveProvider? {
            return ARouter.getInstance().build("/Analysis/provider/PeriodSleepCurve")
                .navigation() as? ISleepCurveProvider
        }
    }

}
