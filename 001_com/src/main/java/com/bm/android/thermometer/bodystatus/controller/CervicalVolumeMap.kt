/*
 * Maps the three cervical mucus volumes, LIGHT, MEDIUM and HEAVY, to SymptomInfo entries built
 * from each volume's value, false, an icon drawable and a label string.
 */
package com.bm.android.thermometer.bodystatus.controller

import cn.belvatix.be.model.bodystatus.CervicalMucus

import com.bm.android.thermometer.bodystatus.R
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.base.strings.femometer.R as StringsR

/**
 * The object is a () -> Map and is read by calling CervicalVolumeMap().
 */
internal object CervicalVolumeMap : () -> Map<CervicalMucus.Volume, SymptomInfo> {
    /**
     * Each call returns a new read-only map, iterated in the written order LIGHT, MEDIUM, HEAVY.
     */
    override fun invoke(): Map<CervicalMucus.Volume, SymptomInfo> = mapOf(
        CervicalMucus.Volume.LIGHT to SymptomInfo(
            CervicalMucus.Volume.LIGHT.value,
            false,
            R.drawable.log_cm_flow_light,
            StringsR.string.volume_common_light
        ),
        CervicalMucus.Volume.MEDIUM to SymptomInfo(
            CervicalMucus.Volume.MEDIUM.value,
            false,
            R.drawable.log_cm_flow_medium,
            StringsR.string.volume_common_medium
        ),
        CervicalMucus.Volume.HEAVY to SymptomInfo(
            CervicalMucus.Volume.HEAVY.value,
            false,
            R.drawable.log_cm_flow_heavy,
            StringsR.string.volume_common_heavy
        ),
    )
}
