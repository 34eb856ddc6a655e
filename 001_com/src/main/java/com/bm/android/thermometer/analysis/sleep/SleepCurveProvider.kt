/*
 * Supplies the period sleep curve composable through ISleepCurveProvider. It gets a
 * PeriodSleepViewModel and lays out the main curve, a 10dp gap and DeepLightDesc in a top-start
 * column. init does nothing here.
 */
package com.bm.android.thermometer.analysis.sleep

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import cn.belvatix.be.model.ring.RingSleepTimeData
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.provider.ISleepCurveProvider
import com.bm.android.thermometer.basic.entity.DataLoad

class SleepCurveProvider : ISleepCurveProvider {
    override fun init(context: Context) {
    }

    @Composable
    override fun PeriodSleepCurve(
        periodInfo: ISleepCurveProvider.SleepCurvePeriodInfo,
        defaultSelectItem: Int,
        emptyData: String,
        onItemClick: (Int, DataLoad<RingSleepTimeData>) -> Unit
    ) {
        // viewModel() returns the instance held by the current ViewModelStoreOwner, so state
        // survives recomposition.
        val viewModel = viewModel<PeriodSleepViewModel>()
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // All caller arguments are passed through unchanged; onItemClick gets an index and its
            // DataLoad.
            PeriodMainSleepCurve(periodInfo, defaultSelectItem, viewModel, emptyData, onItemClick)
            HeightSpace(10.dp)
            DeepLightDesc()
        }
    }
}
