/*
 * Maps each listed cervical-mucus volume to its SymptomInfo: the volume's value, false, a flow
 * drawable and a shared volume_common string. The object is stateless and is read by invoking it.
 */
package com.bm.android.thermometer.module.calendar.record.show

import cn.belvatix.be.model.bodystatus.CervicalMucus

import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo

internal object SymptomInfoHelperCervicalVolumeMap2 : () -> Map<CervicalMucus.Volume, SymptomInfo> {
    /**
     * Each call returns a new map iterated LIGHT, MEDIUM, HEAVY; a Volume outside these three
     * yields null from get.
     */
    override fun invoke(): Map<CervicalMucus.Volume, SymptomInfo> = mapOf(
            (CervicalMucus.Volume.LIGHT to
                    SymptomInfo(CervicalMucus.Volume.LIGHT.value,
                            false,
                            R.drawable.log_cm_flow_light,
                            R.string.volume_common_light)),
            (CervicalMucus.Volume.MEDIUM to
                    SymptomInfo(CervicalMucus.Volume.MEDIUM.value,
                            false,
                            R.drawable.log_cm_flow_medium,
                            R.string.volume_common_medium)),
            (CervicalMucus.Volume.HEAVY to
                    SymptomInfo(CervicalMucus.Volume.HEAVY.value,
                            false,
                            R.drawable.log_cm_flow_heavy,
                            R.string.volume_common_heavy))
    )
}
