package com.bm.android.thermometer.module.calendar.record.show

import cn.belvatix.be.model.bodystatus.SpottingInfo

import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo

/**
 * Called like a function, and each call returns a new map in listed order, LIGHT to HEAVY. A
 * volume not listed has no entry, so a lookup returns null.
 */
internal object SpottingVolumeMap : () -> Map<SpottingInfo.Volume, SymptomInfo> {
    override fun invoke(): Map<SpottingInfo.Volume, SymptomInfo> {
        // hasNote is false for every volume, so none offers a note.
        return mapOf(
            SpottingInfo.Volume.LIGHT to SymptomInfo(
                key = SpottingInfo.Volume.LIGHT.value,
                hasNote = false,
                logIcon = R.drawable.log_period_flow_light,
                symptomList = R.string.volume_common_light
            ),
            SpottingInfo.Volume.MEDIUM to SymptomInfo(
                key = SpottingInfo.Volume.MEDIUM.value,
                hasNote = false,
                logIcon = R.drawable.log_period_flow_medium,
                symptomList = R.string.volume_common_medium
            ),
            SpottingInfo.Volume.HEAVY to SymptomInfo(
                key = SpottingInfo.Volume.HEAVY.value,
                hasNote = false,
                logIcon = R.drawable.log_period_flow_heavy,
                symptomList = R.string.volume_common_heavy
            )
        )
    }

}
