/*
 * Volume counterpart of the spotting colour table. invoke builds a new map from the three
 * SpottingInfo.Volume values, in the order light, medium, heavy. Each value maps to a SymptomInfo
 * that holds the volume's value as type, plus a flow icon and a volume label string.
 */
package com.bm.android.thermometer.module.calendar.record.show

import cn.belvatix.be.model.bodystatus.SpottingInfo

import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo

/**
 * Used as a function, so SpottingVolumeMap() returns a freshly built map on each call rather than
 * a shared instance.
 */
internal object SpottingVolumeMap : () -> Map<SpottingInfo.Volume, SymptomInfo> {
    override fun invoke(): Map<SpottingInfo.Volume, SymptomInfo> {
        // select is false for every volume, so none starts selected.
        return mapOf(
            SpottingInfo.Volume.LIGHT to SymptomInfo(
                type = SpottingInfo.Volume.LIGHT.value,
                select = false,
                normalIcon = R.drawable.log_period_flow_light,
                nameRes = R.string.volume_common_light
            ),
            SpottingInfo.Volume.MEDIUM to SymptomInfo(
                type = SpottingInfo.Volume.MEDIUM.value,
                select = false,
                normalIcon = R.drawable.log_period_flow_medium,
                nameRes = R.string.volume_common_medium
            ),
            SpottingInfo.Volume.HEAVY to SymptomInfo(
                type = SpottingInfo.Volume.HEAVY.value,
                select = false,
                normalIcon = R.drawable.log_period_flow_heavy,
                nameRes = R.string.volume_common_heavy
            )
        )
    }

}
