package com.bm.android.thermometer.bodystatus.controller

import cn.belvatix.be.model.bodystatus.SpottingInfo

import com.bm.android.thermometer.bodystatus.R
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.base.strings.femometer.R as StringsR

//月经量
internal object SymptomInfoHelperSpottingVolumeMap : () -> Map<SpottingInfo.Volume, SymptomInfo> {
    /**
     * Each call returns a new map of three flow levels, light, medium and heavy, in that order.
     * Each level starts with select = false and uses its Volume's value as id.
     */
    override fun invoke(): Map<SpottingInfo.Volume, SymptomInfo> = mapOf(
            SpottingInfo.Volume.LIGHT to
                    SymptomInfo(SpottingInfo.Volume.LIGHT.value, select = false,
                            normalIcon = R.drawable.log_period_flow_light,
                            nameRes = StringsR.string.volume_common_light),
            SpottingInfo.Volume.MEDIUM to
                    SymptomInfo(SpottingInfo.Volume.MEDIUM.value, select = false,
                            normalIcon = R.drawable.log_period_flow_medium,
                            nameRes = StringsR.string.volume_common_medium),
            SpottingInfo.Volume.HEAVY to
                    SymptomInfo(SpottingInfo.Volume.HEAVY.value, select = false,
                            normalIcon = R.drawable.log_period_flow_heavy,
                            nameRes = StringsR.string.volume_common_heavy)
    )
}
