/*
 * Maps each listed cervical openness status to its SymptomInfo, built from the status value,
 * false, an openness drawable and a cmopenness string. The object holds no state and is read by
 * invoking it.
 */
package com.bm.android.thermometer.module.calendar.record.show

import cn.belvatix.be.model.bodystatus.CervicalPosition

import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo

internal object SymptomInfoHelperCmOpenMap2 : () -> Map<CervicalPosition.OpenStatus, SymptomInfo> {
    /**
     * A fresh map is built per call and iterated CLOSED, MEDIUM, OPEN, and MEDIUM shows the
     * cp_halfopen drawable. An OpenStatus that is not listed returns null.
     */
    override fun invoke(): Map<CervicalPosition.OpenStatus, SymptomInfo> = mapOf(
            (CervicalPosition.OpenStatus.CLOSED to
                    SymptomInfo(CervicalPosition.OpenStatus.CLOSED.value,
                            false,
                            R.drawable.log_cervical_openness_icon_cp_close,
                            R.string.cmopenness_closed)),
            (CervicalPosition.OpenStatus.MEDIUM to
                    SymptomInfo(CervicalPosition.OpenStatus.MEDIUM.value,
                            false,
                            R.drawable.log_cervical_openness_icon_cp_halfopen,
                            R.string.cmopenness_medium)),
            (CervicalPosition.OpenStatus.OPEN to
                    SymptomInfo(CervicalPosition.OpenStatus.OPEN.value,
                            false,
                            R.drawable.log_cervical_openness_icon_cp_open,
                            R.string.cmopenness_open))

    )
}
