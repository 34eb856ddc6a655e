package com.bm.android.thermometer.analysis.sleep

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.belvatix.be.model.ring.RingAwakeTime
import cn.belvatix.be.model.ring.RingDeepSleepTime
import cn.belvatix.be.model.ring.RingMainSleepTime
import cn.belvatix.be.model.ring.RingSleepTimeData
import com.base.strings.femometer.R
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.theme.getMyColorTheme

// Light sleep is whatever lies between start and end outside the deep sleep and awake segments.
private fun generateLightSplit(
    startTime: Int,
    endTime: Int,
    deepSleepTimeList: List<RingDeepSleepTime>?,
    awakeTimeList: List<RingAwakeTime>?,
): List<SleepSegmentInfo> {
    val negativeSplitTimeList = mutableListOf<SleepSegmentInfo>()
    deepSleepTimeList?.takeIf { it.isNotEmpty() }?.let {
        it.forEach { deepTime ->
            negativeSplitTimeList.add(SleepSegmentInfo(deepTime.startTime, deepTime.endTime))
        }
    }
    awakeTimeList?.takeIf { it.isNotEmpty() }?.let {
        it.forEach { awakeTime ->
            negativeSplitTimeList.add(SleepSegmentInfo(awakeTime.startTime, awakeTime.endTime))
        }
    }
    if (negativeSplitTimeList.size > 1) {
        // The gap walk below only works on segments in ascending start order, so deep and awake
        // segments from the two lists are merged before it.
        negativeSplitTimeList.sortBy { it.startTime }
    }
    val resultSplitTimeList = mutableListOf<SleepSegmentInfo>()
    var curStartTime = startTime
    // Each gap before a segment becomes light sleep. For example, start 100, end 500, deep 150–200
    // and awake 300–320 give light 100–150, 200–300 and 320–500.
    negativeSplitTimeList.forEach {
        // A segment starting at or before the cursor adds no gap, so back-to-back segments produce
        // no zero-length light segment.
        if (it.startTime > curStartTime) {
            resultSplitTimeList.add(SleepSegmentInfo(curStartTime, it.startTime))
        }
        curStartTime = it.endTime
    }
    // The tail after the last segment is light sleep. With no segments at all, the whole start–end
    // range is one light segment.
    if (curStartTime < endTime) {
        resultSplitTimeList.add(SleepSegmentInfo(curStartTime, endTime))
    }
    return resultSplitTimeList
}

@Composable
fun SleepConditionView(data: RingSleepTimeData?, mainSleepTime: RingMainSleepTime?, inbedTime: Int) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .background(getMyColorTheme().milkSurfaceBg, RoundedCornerShape(15.dp))
            .padding(start = 15.dp, top = 15.dp, end = 15.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.sleepcontent_contributors),
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            color = getMyColorTheme().textMain
        )
        HeightSpace(10.dp)
        val dividerColor = getMyColorTheme().dividerColor
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 17.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                modifier = Modifier.weight(1f).padding(end = 15.dp),
                text = stringResource(R.string.sleep_cycle_total_sleep),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                color = getMyColorTheme().textMain
            )
            // A "--" placeholder is shown when no sleep data exists, here and for nap duration
            // below.
            Text(
                text = if (data != null) getSleepTimeStr(data.totalSleepDuration) else "--",
                fontSize = 15.sp,
                color = getMyColorTheme().textSub
            )
        }
        Divider(color = dividerColor, thickness = 0.5.dp)
        // In-bed details need both a main sleep record and a positive in-bed time; otherwise the
        // placeholder row keeps the layout.
        if (mainSleepTime != null && inbedTime > 0) {
            SleepInBedTimeInfo(inbedTime, mainSleepTime)
        } else {
            SleepNonInBedTimeInfo()
        }
        Divider(color = dividerColor, thickness = 0.5.dp)
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 17.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                modifier = Modifier.weight(1f).padding(end = 15.dp),
                text = stringResource(R.string.sleep_cycle_nap),
                fontSize = 15.sp,
                color = getMyColorTheme().textMain
            )
            Text(
                text = if (data != null) getSleepTimeStr(data.napDuration) else "--",
                fontSize = 15.sp,
                color = getMyColorTheme().textSub
            )
        }
    }
}
