package com.bm.android.thermometer.analysis.sleep

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import cn.belvatix.be.model.ring.RingMainSleepTime
import cn.belvatix.be.model.ring.RingTemperatureData
import com.bm.android.thermometer.storage.temperature.Utils
import kotlin.math.roundToInt

@Composable
private fun SleepTemperatureChart(
    dayData: RingMainSleepTime?,
    sleepStartTime: Int,
    sleepInBedTime: Int,
    sleepTemperatureData: List<RingTemperatureData>?
) {
    // The charts are drawn only when there is a day record and at least one reading; otherwise the
    // empty view is shown.
    val isData = dayData != null && !sleepTemperatureData.isNullOrEmpty()
    if (isData) {
        // A single reading goes to the single-point view instead of the line chart.
        if (sleepTemperatureData!!.size == 1) {
            // Temperatures are kept in hundredths of a degree Celsius; convert when Fahrenheit is shown.
            val data = if (Utils.isUnitCentigrade(LocalContext.current)) {
                sleepTemperatureData[0]
            } else {
                RingTemperatureData().apply {
                    // Divide by 100 before converting and multiply by 100 after, so the value
                    // stays in hundredths. For example, 3650 is converted as 36.5.
                    temperature = (Utils.convertCelsiusToFahr(sleepTemperatureData[0].temperature / 100.0) * 100).roundToInt()
                    recordTime = sleepTemperatureData[0].recordTime
                }
            }
            SleepTemperatureSingleChartView(
                Modifier
                    .padding(top = 25.dp, bottom = 5.dp)
                    .fillMaxWidth(),
                sleepStartTime, sleepInBedTime, data,
                Utils.isUnitCentigrade(LocalContext.current)
            )
        } else {
            val list = if (!Utils.isUnitCentigrade(LocalContext.current)) {
                sleepTemperatureData.map {
                    RingTemperatureData().apply {
                        // toInt drops the fraction rather than rounding it.
                        temperature = (Utils.convertCelsiusToFahr(it.temperature / 100.0) * 100).toInt()
                        recordTime = it.recordTime
                    }
                }
            } else {
                sleepTemperatureData
            }
            SleepTemperatureChartView(
                Modifier
                    .padding(top = 25.dp, bottom = 5.dp)
                    .fillMaxWidth(),
                sleepStartTime, sleepInBedTime, list,
                Utils.isUnitCentigrade(LocalContext.current)
            )
        }
    } else {
        // The last flag is false only when day data exists but the temperature list is null.
        SleepTemperatureChartEmptyView(
            Modifier
                .padding(top = 25.dp, bottom = 5.dp)
                .fillMaxWidth(),
            if (Utils.isUnitCentigrade(LocalContext.current)) 3350 else 9200,
            if (Utils.isUnitCentigrade(LocalContext.current)) 3750 else 10000,
            if (Utils.isUnitCentigrade(LocalContext.current)) 100 else 200,
            dayData == null || sleepTemperatureData != null
        )
    }

}
