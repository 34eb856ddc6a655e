/*
 * Links each listed CervicalPosition.Position, LOW, MEDIUM and HIGH, to a SymptomInfo with the
 * position's value, false, an icon drawable and a label string.
 */
package com.bm.android.thermometer.bodystatus.controller

import cn.belvatix.be.model.bodystatus.CervicalPosition

import com.bm.android.thermometer.bodystatus.R
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.base.strings.femometer.R as StringsR

/**
 * Invoking CmPositionMap() returns the whole table, and the object keeps no state between calls.
 */
internal object CmPositionMap : () -> Map<CervicalPosition.Position, SymptomInfo> {
    /**
     * A fresh read-only map is built on every call, iterated as LOW, MEDIUM, HIGH, and an unlisted
     * position gets null from get.
     */
    override fun invoke(): Map<CervicalPosition.Position, SymptomInfo> = mapOf(
        CervicalPosition.Position.LOW to SymptomInfo(
            CervicalPosition.Position.LOW.value,
            false,
            R.drawable.log_cervical_height_icon_cp_low,
            StringsR.string.cmposition_low
        ),
        CervicalPosition.Position.MEDIUM to SymptomInfo(
            CervicalPosition.Position.MEDIUM.value,
            false,
            R.drawable.log_cervical_height_icon_cp_mid,
            StringsR.string.cmposition_medium
        ),
        CervicalPosition.Position.HIGH to SymptomInfo(
            CervicalPosition.Position.HIGH.value,
            false,
            R.drawable.log_cervical_height_icon_cp_high,
            StringsR.string.cmposition_high
        )
    )
}
