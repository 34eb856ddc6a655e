/*
 * Links each listed CervicalPosition.Feel, FIRM, MEDIUM and SOFT, to a SymptomInfo holding the
 * feel's value, false, an icon drawable and a label string.
 */
package com.bm.android.thermometer.bodystatus.controller

import cn.belvatix.be.model.bodystatus.CervicalPosition

import com.bm.android.thermometer.bodystatus.R
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.base.strings.femometer.R as StringsR

/**
 * Invoking CmFeelMap() returns the whole table, and the object keeps no state between calls.
 */
internal object CmFeelMap : () -> Map<CervicalPosition.Feel, SymptomInfo> {
    /**
     * mapOf keeps the written order, so iteration yields FIRM, MEDIUM, SOFT, and a Feel not listed
     * gets null from get.
     */
    override fun invoke(): Map<CervicalPosition.Feel, SymptomInfo> = mapOf(
        CervicalPosition.Feel.FIRM to SymptomInfo(
            CervicalPosition.Feel.FIRM.value,
            false,
            R.drawable.log_cervical_firmness_icon_cp_firm,
            StringsR.string.cmfirmness_firm
        ),
        CervicalPosition.Feel.MEDIUM to SymptomInfo(
            CervicalPosition.Feel.MEDIUM.value,
            false,
            R.drawable.log_cervical_firmness_icon_cp_moderation,
            StringsR.string.cmfirmness_medium
        ),
        CervicalPosition.Feel.SOFT to SymptomInfo(
            CervicalPosition.Feel.SOFT.value,
            false,
            R.drawable.log_cervical_firmness_icon_cp_soft,
            StringsR.string.cmfirmness_soft
        )
    )
}
