/*
 * Links each listed CervicalPosition.OpenStatus, CLOSED, MEDIUM and OPEN, to a SymptomInfo with
 * the status's value, false, an icon drawable and a label string.
 */
package com.bm.android.thermometer.bodystatus.controller

import cn.belvatix.be.model.bodystatus.CervicalPosition

import com.bm.android.thermometer.bodystatus.R
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.base.strings.femometer.R as StringsR

/**
 * Invoking CmOpenMap() returns the whole table, and the object keeps no state between calls.
 */
internal object CmOpenMap : () -> Map<CervicalPosition.OpenStatus, SymptomInfo> {
    /**
     * A fresh read-only map is built on every call, iterated as CLOSED, MEDIUM, OPEN, and an
     * unlisted status gets null from get.
     */
    override fun invoke(): Map<CervicalPosition.OpenStatus, SymptomInfo> = mapOf(
        CervicalPosition.OpenStatus.CLOSED to SymptomInfo(
            CervicalPosition.OpenStatus.CLOSED.value,
            false,
            R.drawable.log_cervical_openness_icon_cp_close,
            StringsR.string.cmopenness_closed
        ),
        CervicalPosition.OpenStatus.MEDIUM to SymptomInfo(
            CervicalPosition.OpenStatus.MEDIUM.value,
            false,
            R.drawable.log_cervical_openness_icon_cp_halfopen,
            StringsR.string.cmopenness_medium
        ),
        CervicalPosition.OpenStatus.OPEN to SymptomInfo(
            CervicalPosition.OpenStatus.OPEN.value,
            false,
            R.drawable.log_cervical_openness_icon_cp_open,
            StringsR.string.cmopenness_open
        )
    )
}
